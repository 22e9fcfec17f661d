/*
 * Four navigation origins, as plain constants with no fields or behaviour.
 */
package com.zalderio.vikelaialibraryguide.data.enums

enum class NavigateFrom {
    TOUR, GOOGLE_MAPS, MUSEUM_MAP, GOOGLE_MAPS_GUIDE
}
