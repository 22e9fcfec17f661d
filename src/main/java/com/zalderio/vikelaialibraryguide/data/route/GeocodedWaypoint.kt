/*
 * Describes one waypoint by its geocoder status, place id and list of type strings.
 */
package com.zalderio.vikelaialibraryguide.data.route

data class GeocodedWaypoint(
    val geocoder_status: String,
    val place_id: String,
    val types: List<String>
)
