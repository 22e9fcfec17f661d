/*
 * Holds one route with a bilingual title and description, a parent id and an ordered list of
 * points of interest.
 */
package com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses

import android.os.Parcelable
import com.zalderio.vikelaialibraryguide.data.jsonClasses.TwoLanguagesText
import kotlinx.parcelize.Parcelize

@Parcelize
data class Route(
    val description: TwoLanguagesText,
    val id: String,
    val parent: String,
    val pois: List<Poi>,
    val title: TwoLanguagesText
) : Parcelable
