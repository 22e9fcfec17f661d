/*
 * Keeps per-marker state beside a map Marker: category ids, a filter flag, a distance flag and the
 * selection flag.
 */
package com.zalderio.vikelaialibraryguide.data.route

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker

/**
 * A map marker with its two icons; click and unclick swap the icon.
 */
class MyMarker(val marker: Marker, private val selected: Bitmap, private val unselected: Bitmap, val category: List<Int>) {

    /**
     * Written only by click and unclick, so it matches the icon they last set.
     */
    var clicked = false
        private set
    var filteredOut = false
    private var isTooFar = false
    val tooFar: Boolean
        get() = isTooFar

    /**
     * Only flips the flag; the icon stays as it is.
     */
    fun setTooFar(tooFar: Boolean) {
        isTooFar = tooFar
    }

    fun click() {
        clicked = true
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(selected))
    }

    fun unclick() {
        clicked = false
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(unselected))
    }
}
