/*
 * Pairs an Info with a type string; Parcelable via @Parcelize.
 */
package com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Multimedia(
    val info: Info,
    val type: String
) : Parcelable
