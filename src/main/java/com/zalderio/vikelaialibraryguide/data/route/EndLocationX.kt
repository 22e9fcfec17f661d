/*
 * Holds the same lat/lng pair as EndLocation, kept as a separate type.
 */
package com.zalderio.vikelaialibraryguide.data.route

data class EndLocationX(
    val lat: Double,
    val lng: Double
)
