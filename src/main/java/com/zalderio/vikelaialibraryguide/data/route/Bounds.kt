/*
 * Pairs northeast and southwest corners that together bound an area.
 */
package com.zalderio.vikelaialibraryguide.data.route

data class Bounds(
    val northeast: Northeast,
    val southwest: Southwest
)
