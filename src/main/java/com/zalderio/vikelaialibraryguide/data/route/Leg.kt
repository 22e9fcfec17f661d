/*
 * A leg is a list of Step values, kept in list order.
 */
package com.zalderio.vikelaialibraryguide.data.route

data class Leg(
    val steps: List<Step>
)
