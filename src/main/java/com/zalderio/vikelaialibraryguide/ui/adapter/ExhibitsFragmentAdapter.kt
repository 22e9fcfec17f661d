/*
 * Shows routes as cards. Each card has the route title, a subtitle made of the route's poi count
 * and a localized word from MuseumInfo, and the first multimedia file of the route's first poi,
 * read from the assets under dir/. Routes are held by an AsyncListDiffer that matches items by
 * route id and compares contents with ==. onBindViewHolder and getItemCount read its currentList.
 * Clicking a card passes the bound route to the listener stored by setOnItemClickListener, if one
 * is set.
 */
package com.zalderio.vikelaialibraryguide.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.data.jsonClasses.info.MuseumInfo
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route
import com.zalderio.vikelaialibraryguide.databinding.ExhibitFragmentItemBinding

/**
 * The postcard areas: title, number of postcards and the first image of the area's first poi.
 */
class ExhibitsFragmentAdapter(private val language: Language, private val museumInfo: MuseumInfo) : RecyclerView.Adapter<ExhibitsFragmentAdapter.RouteHolder>() {
    private var onItemClickListener: ((Route) -> Unit)? = null

    inner class RouteHolder(val binding: ExhibitFragmentItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<Route>() {
        override fun areItemsTheSame(oldItem: Route, newItem: Route): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Route, newItem: Route): Boolean = oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteHolder {
        val binding = ExhibitFragmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RouteHolder(binding)
    }

    override fun onBindViewHolder(holder: RouteHolder, position: Int) {
        val route = differ.currentList[position]
        val binding = holder.binding
        binding.title.text = route.title.getText(language)
        // For a route with 4 pois, the subtitle is 4, a space, and carte_postale in the adapter's
        // language.
        binding.subtitle.text = "${route.pois.size} ${museumInfo.carte_postale.getText(language)}"
        // A route with no pois, or whose first poi has no multimedia, leaves the image view as it
        // is.
        route.pois.firstOrNull()?.multimedia?.firstOrNull()?.let {
            val ims = holder.itemView.context.assets.open("dir/" + it.info.filename)
            binding.imageView.setImageDrawable(Drawable.createFromStream(ims, null))
        }
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(route)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun setOnItemClickListener(listener: (Route) -> Unit) {
        onItemClickListener = listener
    }
}
