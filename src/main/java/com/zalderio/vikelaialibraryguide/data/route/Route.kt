/*
 * A route is its list of legs, each holding its steps.
 */
package com.zalderio.vikelaialibraryguide.data.route

data class Route(
    val legs: List<Leg>
)
