/*
 * Holds an end point as latitude and longitude doubles.
 */
package com.zalderio.vikelaialibraryguide.data.route

data class EndLocation(
    val lat: Double,
    val lng: Double
)
