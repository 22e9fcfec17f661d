/*
 * Carries a duration as display text alongside an integer value.
 */
package com.zalderio.vikelaialibraryguide.data.route

data class Duration(
    val text: String,
    val value: Int
)
