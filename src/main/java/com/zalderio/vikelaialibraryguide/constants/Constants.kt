/*
 * Holds app-wide constants: service URLs, a map intent URI, an asset path, map tiling and zoom
 * values, package names, image paths and a phone URI.
 */
package com.zalderio.vikelaialibraryguide.constants

object Constants {
    const val BASE_URL = "https://maps.googleapis.com/maps/api/"
    const val VIKELAIA_URL = "https://www.vendor.example/"
    const val UNI_SYSTEM_URL = "https://www.vendor.example/"
    /**
     * A geo URI with 0,0 coordinates and a q parameter asks the map app to search the address
     * rather than open a point.
     */
    const val URI_MAP = "geo:0.0, 0.0?q=Example Street 1, Example City 000 00"

    const val FILE_PATH = "data/Vicky.json"

    const val MAP_FULL_WIDTH = 2478
    const val MAP_FULL_HEIGHT = 1284
    const val MAP_TILE_SIZE = 2048
    const val MAP_LEVEL_COUNT = 2
    /**
     * The start scale equals the minimum scale.
     */
    const val MAP_MIN_SCALE = 1F
    const val MAP_MAX_SCALE = 2F
    const val MAP_START_SCALE = 1F

    const val HEIGHT_CORRECTION = 150
    const val DASHED_GIUDELINE = true

    const val GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps"
    const val TTS_PACKAGE_NAME = "com.google.android.tts"
    const val IMAGE_5000 = "dir/ED00088.jpg"
    const val IMAGE_4000 = "dir/ED00052.jpg"
    const val IMAGE_TYPE = "image/jpeg"
    /**
     * A tel: URI, in the form a dial intent accepts.
     */
    const val VIKELAIA_PHONE_NUMBER = "tel: +30 0000 000000"

}
