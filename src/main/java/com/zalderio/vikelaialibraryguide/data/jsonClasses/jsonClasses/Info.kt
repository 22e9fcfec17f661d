/*
 * Pairs a filename with a two-language label; @Parcelize generates the Parcelable implementation.
 */
package com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses

import android.os.Parcelable
import com.zalderio.vikelaialibraryguide.data.jsonClasses.TwoLanguagesText
import kotlinx.parcelize.Parcelize

@Parcelize
data class Info(
    val filename: String,
    val label: TwoLanguagesText
) : Parcelable
