/*
 * Carries a distance as display text plus an integer value.
 */
package com.zalderio.vikelaialibraryguide.data.route

data class Distance(
    val text: String,
    val value: Int
)
