/*
 * Shows the start screen pages from a list of StartScreenModel entries. Each page's title and
 * description are rendered in the one language fixed when the adapter is built, together with the
 * page's image resource.
 */
package com.zalderio.vikelaialibraryguide.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.data.jsonClasses.info.StartScreenModel
import com.zalderio.vikelaialibraryguide.databinding.StartScreenItemBinding

/**
 * The language is a val read on every bind, so showing another language needs a new adapter.
 */
class StartScreenAdapter(private var startScreenModel : ArrayList<StartScreenModel>, private val language : Language) :
    RecyclerView.Adapter<StartScreenAdapter.StartScreenHolder>() {

    inner class StartScreenHolder(val binding : StartScreenItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StartScreenHolder {
        val binding = StartScreenItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StartScreenHolder(binding)
    }

    override fun onBindViewHolder(holder: StartScreenHolder, position: Int) {
        val binding = holder.binding

        binding.title.text = startScreenModel[position].title.getText(language)
        binding.description.text = startScreenModel[position].description.getText(language)
        // image is used as a drawable resource id.
        binding.image.setImageResource(startScreenModel[position].image)
    }

    override fun getItemCount(): Int {
        return startScreenModel.size
    }
}
