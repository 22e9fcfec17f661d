/*
 * A step carries only its Polyline and nothing else.
 */
package com.zalderio.vikelaialibraryguide.data.route

data class Step(
    val polyline: Polyline
)
