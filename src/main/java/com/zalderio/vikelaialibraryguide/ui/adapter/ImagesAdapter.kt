/*
 * Shows a list of drawables as image rows and reports a tap on any row through one optional
 * callback that takes no arguments.
 */
package com.zalderio.vikelaialibraryguide.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalderio.vikelaialibraryguide.databinding.ImageItemBinding

class ImagesAdapter(private var image: ArrayList<Drawable>) : RecyclerView.Adapter<ImagesAdapter.ImagesHolder>() {
    /**
     * This is null until setOnItemClickListener is called, and taps before then do nothing.
     */
    private var onItemClickListener: (() -> Unit)? = null

    inner class ImagesHolder(val binding : ImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesHolder {
        val binding = ImageItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ImagesHolder(binding)
    }

    override fun onBindViewHolder(holder: ImagesHolder, position: Int) {
        val binding = holder.binding
        val itemView = holder.itemView

        binding.imageView.setImageDrawable(image[position])

        // The field is read at tap time, so a callback set after binding still fires. No position
        // is passed, so every row triggers the same action.
        itemView.setOnClickListener {
            onItemClickListener?.invoke()
        }
    }

    override fun getItemCount(): Int {
        return image.size
    }

    fun setOnItemClickListener(listener: () -> Unit) {
        onItemClickListener = listener
    }
}
