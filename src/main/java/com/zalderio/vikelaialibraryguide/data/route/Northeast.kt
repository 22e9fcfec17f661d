/*
 * Holds one latitude and longitude pair as two Double values.
 */
package com.zalderio.vikelaialibraryguide.data.route

data class Northeast(
    val lat: Double,
    val lng: Double
)
