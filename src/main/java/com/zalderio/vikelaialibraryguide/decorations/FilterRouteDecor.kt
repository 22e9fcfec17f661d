/*
 * Spaces list items by 8 dp: every item gets it on the right and the first item also on the left.
 */
package com.zalderio.vikelaialibraryguide.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the category filter buttons.
 */
class FilterRouteDecor() : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // At density 2.0 this is 16 px; toInt truncates any fraction.
        val space = (8 * view.resources.displayMetrics.density).toInt()
        outRect.left = if (parent.getChildAdapterPosition(view) == 0) space else 0
        outRect.right = space
    }
}
