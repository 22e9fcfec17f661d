/*
 * Three marker states; the order of declaration fixes each constant's ordinal.
 */
package com.zalderio.vikelaialibraryguide.data.enums

enum class MarkerState {
    VISIT, UNVISITED, CLICKED
}
