/*
 * Loads marker images from the app's assets as ARGB_8888 bitmaps, with one set for the map and one
 * for the tour. Each method turns a state into a folder name read from string resources, then
 * opens the PNG named by the marker id inside it. The asset folder names must therefore match
 * those strings, and every id needs a PNG in each state folder its method can reach.
 */
package com.zalderio.vikelaialibraryguide.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.data.enums.MarkerState

object DrawMarker {

    fun getMapMarker(context: Context, id:String, isSelected:Boolean): Bitmap {
        // For example, id "5001" with isSelected true opens markers/map/<selected
        // string>/5001.png.
        val state = if(isSelected) context.getString(R.string.selected) else context.getString(R.string.unselected)

        val assetManager = context.assets
        val istr = assetManager.open("markers/map/${state}/$id.png")
        val bitmap = BitmapFactory.Options().run {
            inPreferredConfig = Bitmap.Config.ARGB_8888
            // `use` closes the asset stream once decoding finishes, even if decoding throws.
            istr.use { BitmapFactory.decodeStream(it, null, this) }
        }
        // decodeStream returns null when the data can't be decoded, and the non-null assertion
        // then throws a NullPointerException.
        return bitmap!!
    }

    fun getTourMarker(context: Context, id:String, markerState: MarkerState): Bitmap {
        // The `when` has a branch for each MarkerState value shown. CLICKED reads the same
        // selected folder name that map markers use.
        val state = when (markerState) {
            MarkerState.UNVISITED -> context.getString(R.string.unselected)
            MarkerState.CLICKED -> context.getString(R.string.selected)
            MarkerState.VISIT -> context.getString(R.string.visited)
        }

        val assetManager = context.assets
        val istr = assetManager.open("markers/tour/${state}/$id.png")
        val bitmap = BitmapFactory.Options().run {
            inPreferredConfig = Bitmap.Config.ARGB_8888
            istr.use { BitmapFactory.decodeStream(it, null, this) }
        }
        return bitmap!!
    }
}
