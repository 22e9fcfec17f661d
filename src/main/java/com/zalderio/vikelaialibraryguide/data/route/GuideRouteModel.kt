/*
 * Bundles three texts with two View click handlers for one guide route item.
 */
package com.zalderio.vikelaialibraryguide.data.route

import android.view.View

data class GuideRouteModel(
    val title: String,
    val description: String,
    val recommend: String,
    val applyClickListener: View.OnClickListener,
    val xClickListener: View.OnClickListener
)
