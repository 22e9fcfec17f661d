package com.zalderio.vikelaialibraryguide.utils

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/**
 * x and y are kept as doubles apart from the view's own float position.
 */
class MapMarker(context: Context, private val x: Double, private val y: Double, val name: String):
    AppCompatImageView(context) {

    /**
     * Named with _2 so it does not clash with View.getX, which returns a float.
     */
    fun getX_2(): Double {
        return x
    }

    fun getY_2(): Double {
        return y
    }
}
