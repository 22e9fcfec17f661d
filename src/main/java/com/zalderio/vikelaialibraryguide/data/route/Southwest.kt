/*
 * Stores a latitude and longitude as a pair of Doubles.
 */
package com.zalderio.vikelaialibraryguide.data.route

data class Southwest(
    val lat: Double,
    val lng: Double
)
