/*
 * Shows a tour's pois in list order as cards. Each card has the poi's title, the name and icon of
 * its first category, and its first multimedia file read from the assets under dir/. Each poi
 * whose state is MarkerState.VISIT is also covered by a fade-out frame. Rows come from an
 * AsyncListDiffer keyed on poi id, with contents compared by ==. Clicks go to the listener set by
 * setOnItemClickListener.
 */
package com.zalderio.vikelaialibraryguide.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.data.enums.MarkerState
import com.zalderio.vikelaialibraryguide.data.jsonClasses.info.Categories
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi
import com.zalderio.vikelaialibraryguide.databinding.TourFragmentItemBinding

/**
 * The tour's pois in order; a visited poi is shown faded.
 */
class TourAdapter(private val language: Language, private val categories: Categories) : RecyclerView.Adapter<TourAdapter.PoiHolder>() {
    private var onItemClickListener: ((Poi) -> Unit)? = null
    /**
     * Indexed by the poi's first category minus one, the same offset used for
     * categories.categories.
     */
    private val icons = listOf(R.drawable.ic_architecture_category, R.drawable.ic_history_category, R.drawable.ic_everyday_life_category)

    inner class PoiHolder(val binding: TourFragmentItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<Poi>() {
        override fun areItemsTheSame(oldItem: Poi, newItem: Poi): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Poi, newItem: Poi): Boolean = oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiHolder {
        val binding = TourFragmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PoiHolder(binding)
    }

    override fun onBindViewHolder(holder: PoiHolder, position: Int) {
        val poi = differ.currentList[position]
        val binding = holder.binding
        binding.title.text = poi.title?.getText(language)
        // The first category number must be at least 1 and within both lists. For example, a first
        // category of 3 reads categories.categories[2] and icons[2].
        binding.sectionText.text = categories.categories[poi.category[0] - 1].getText(language)
        binding.firstIcon.setImageResource(icons[poi.category[0] - 1])
        // The first image of the poi is its picture in the list.
        poi.multimedia?.firstOrNull()?.let {
            val ims = holder.itemView.context.assets.open("dir/" + it.info.filename)
            binding.imageView.setImageDrawable(Drawable.createFromStream(ims, null))
        }
        // Set on every bind, either visible or gone, so a recycled row never keeps the frame of
        // the poi it showed before.
        binding.fadeOutFrame.visibility = if (poi.state == MarkerState.VISIT) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(poi)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun setOnItemClickListener(listener: (Poi) -> Unit) {
        onItemClickListener = listener
    }
}
