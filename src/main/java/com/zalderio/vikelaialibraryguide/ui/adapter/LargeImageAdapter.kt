/*
 * Shows a list of drawables in the large image item layout, one image per row, with no click
 * handling.
 */
package com.zalderio.vikelaialibraryguide.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalderio.vikelaialibraryguide.databinding.LargeImageItemBinding

class LargeImageAdapter(private var image: ArrayList<Drawable>) :
    RecyclerView.Adapter<LargeImageAdapter.ImagesHolder>() {
    inner class ImagesHolder(val binding: LargeImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesHolder {
        val binding =
            LargeImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImagesHolder(binding)
    }

    /**
     * Only the drawable is replaced on bind. The list is read by position, so the adapter must be
     * told before the list shrinks below getItemCount.
     */
    override fun onBindViewHolder(holder: ImagesHolder, position: Int) {
        holder.binding.imageView.setImageDrawable(image[position])
    }

    override fun getItemCount(): Int {
        return image.size
    }
}
