package com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses

import android.os.Parcelable
import com.zalderio.vikelaialibraryguide.data.enums.MarkerState
import com.zalderio.vikelaialibraryguide.data.jsonClasses.TwoLanguagesText
import kotlinx.parcelize.Parcelize

/**
 * Only category has no default, so it must always be supplied. Fields declared with var (lng,
 * clicked, state, tourIndex) change after creation, and Parcelize copies their current values.
 * state starts as UNVISITED, and tourIndex stays null unless the poi is part of a tour.
 */
@Parcelize
data class Poi(
    val title: TwoLanguagesText? = null, //poi title
    val category: List<Int>, //category ids
    val complimentary: String? = null,
    val description: TwoLanguagesText? = null, //description text
    val id: String? = null, //poi id
    val lat: Double? = null, //latitude
    var lng: Double? = null, //longitude
    var clicked: Boolean = false, //if the user clicked this poi
    val multimedia: List<Multimedia>? = null, //multimedia container
    val parent: String? = null, //the poi parent
    val thumbnail: String? = null, //thumbnail filename
    var state : MarkerState = MarkerState.UNVISITED, //marker state
    var tourIndex : Int? = null //when poi belongs to tour this is its index in the route.
): Parcelable
