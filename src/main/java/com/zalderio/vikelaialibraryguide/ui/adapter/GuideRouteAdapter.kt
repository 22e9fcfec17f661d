/*
 * Shows a list of GuideRouteModel entries as route menu rows. Each row shows the model's
 * recommendation, title and description text, and its select and cancel buttons are wired to the
 * click listeners the model carries. The adapter keeps no selection state of its own, so what a
 * click does is decided entirely by the listeners supplied in each model.
 */
package com.zalderio.vikelaialibraryguide.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.zalderio.vikelaialibraryguide.data.route.GuideRouteModel
import com.zalderio.vikelaialibraryguide.databinding.GoogleMapsGiudeRouteMenuItemsBinding

class GuideRouteAdapter(private val mList: List<GuideRouteModel>) : RecyclerView.Adapter<GuideRouteAdapter.ViewHolder>() {

    val holderList: ArrayList<ViewHolder> = ArrayList()

    inner class ViewHolder(val binding: GoogleMapsGiudeRouteMenuItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        val titleView: TextView = binding.guideRouteTitle
        val infoView: TextView = binding.guideRouteInfo
        val recommend: TextView = binding.guideRouteFeedback
        val applyButton: AppCompatButton = binding.guideRouteSelectButton
        val cancelButton: ImageButton = binding.guideRouteCancel
    }

    /**
     * Listeners are set again on every bind, which replaces the previous ones. A recycled row
     * therefore drops the last model's handlers and takes those of the model at this position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mList[position]
        holder.recommend.text = model.recommend
        holder.titleView.text = model.title
        holder.infoView.text = model.description
        holder.applyButton.setOnClickListener(model.applyClickListener)
        holder.cancelButton.setOnClickListener(model.xClickListener)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GoogleMapsGiudeRouteMenuItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }
}
