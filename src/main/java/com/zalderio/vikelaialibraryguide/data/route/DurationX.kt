/*
 * Mirrors Duration's text-and-integer shape as a distinct, non-interchangeable type.
 */
package com.zalderio.vikelaialibraryguide.data.route

data class DurationX(
    val text: String,
    val value: Int
)
