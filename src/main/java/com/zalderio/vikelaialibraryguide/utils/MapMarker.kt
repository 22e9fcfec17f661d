package com.zalderio.vikelaialibraryguide.utils

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/**
 * x and y are kept as doubles apart from the view's own float position.
 */
class MapMarker(context: Context, private val x: Double, private val y: Double, val name: String):
    AppCompatImageView(context) {

    /**
     * Named apart from View.getX, which returns the view's own float position.
     */
    fun getMapX(): Double {
        return x
    }

    fun getMapY(): Double {
        return y
    }
}
