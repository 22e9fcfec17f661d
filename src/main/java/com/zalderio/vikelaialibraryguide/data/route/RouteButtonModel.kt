/*
 * Pairs a button title and category with Int values for both states.
 */
package com.zalderio.vikelaialibraryguide.data.route

data class RouteButtonModel(
    val title: String,
    val unselected: Int,
    val selected: Int,
    val category: Int
)
