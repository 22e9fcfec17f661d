/*
 * Groups a route response: geocoded waypoints, candidate routes and a status string.
 */
package com.zalderio.vikelaialibraryguide.data.route

data class ApiResponse(
    val geocoded_waypoints: List<GeocodedWaypoint>,
    val routes: List<Route>,
    val status: String
)
