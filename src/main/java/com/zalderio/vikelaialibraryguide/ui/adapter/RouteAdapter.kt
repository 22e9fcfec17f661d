/*
 * Shows the route category buttons and uses them as a single-choice filter over map markers. Each
 * bound holder is recorded in items, which unclickAll and the click handler walk to reset every
 * row's text color, icon and clicked flag. Selecting a row marks markers outside its category as
 * filtered out and hides them, and tapping the selected row again clears the filter. Visibility
 * changes only for markers whose tooFar is false, so distance and category are tracked as separate
 * flags.
 */
package com.zalderio.vikelaialibraryguide.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zalderio.vikelaialibraryguide.data.route.MyMarker
import com.zalderio.vikelaialibraryguide.data.route.RouteButtonModel
import com.zalderio.vikelaialibraryguide.databinding.GoogleMapsRouteMenuItemBinding

class RouteAdapter(private val mList: List<RouteButtonModel>, private val markers: ArrayList<MyMarker>) : RecyclerView.Adapter<RouteAdapter.ViewHolder>() {

    /**
     * Holders in bind order. Each entry at index i is reset using mList[i].
     */
    val items: ArrayList<ViewHolder> = ArrayList()

    /**
     * Returns every tracked row to the unselected look without changing marker visibility or
     * filter flags.
     */
    fun unclickAll(){
        items.forEachIndexed { index, viewHolder ->
            viewHolder.titleView.setTextColor(Color.BLACK)
            viewHolder.imageView.setImageResource(mList[index].unselected)
            viewHolder.clicked = false
        }
    }

    inner class ViewHolder(val binding: GoogleMapsRouteMenuItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val titleView: TextView = binding.routeButtonText
        val imageView: ImageView = binding.routeButtonImage
        val view: ConstraintLayout = binding.routeCategoryItemButton
        var clicked: Boolean = false
    }

    /**
     * clicked is reset with the icon, so a recycled holder does not keep the state of the row it
     * showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mList[position]
        // A holder is added only when position equals the current count. Each position is
        // therefore recorded at most once, when rows are first bound in order.
        if (position == items.size) items.add(holder)
        holder.titleView.text = model.title
        holder.imageView.setImageResource(model.unselected)
        holder.clicked = false

        holder.view.setOnClickListener {
            if (!holder.clicked) {
                items.forEachIndexed { index, viewHolder ->
                    viewHolder.imageView.setImageResource(mList[index].unselected)
                    viewHolder.titleView.setTextColor(Color.BLACK)
                    viewHolder.clicked = false
                }
                // Example: if the row's category is X, a marker whose category contains X gets
                // filteredOut false and stays visible unless it is too far. A marker without X is
                // flagged and hidden.
                markers.forEach { marker ->
                    marker.filteredOut =
                        !(marker.category.contains(model.category))
                    if(!marker.tooFar){
                        marker.marker.isVisible = marker.category.contains(model.category)
                    }
                }

                holder.titleView.setTextColor(Color.RED)
                holder.imageView.setImageResource(model.selected)
                holder.clicked = true
            } else {
                // Deselecting clears filteredOut on all markers. Markers that are too far keep
                // their current visibility.
                markers.forEach { marker ->
                    marker.filteredOut = false
                    if(!marker.tooFar){
                        marker.marker.isVisible = true
                    }
                }

                holder.titleView.setTextColor(Color.BLACK)
                holder.imageView.setImageResource(model.unselected)
                holder.clicked = false
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GoogleMapsRouteMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }
}
