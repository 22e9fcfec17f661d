/*
 * Wraps a list of Route objects as one container.
 */
package com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses

data class Areas(
    val routes: List<Route>
)
