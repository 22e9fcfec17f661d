/*
 * Has the same text-plus-integer shape as Distance, but is a separate type.
 */
package com.zalderio.vikelaialibraryguide.data.route

data class DistanceX(
    val text: String,
    val value: Int
)
