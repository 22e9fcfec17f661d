/*
 * Keeps a step's point data as one String, not parsed here.
 */
package com.zalderio.vikelaialibraryguide.data.route

data class Polyline(
    val points: String
)
