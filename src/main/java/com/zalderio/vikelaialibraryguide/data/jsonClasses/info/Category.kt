/*
 * Parcelable category with optional English and Greek names and an optional id, returning the name
 * for a Language.
 */
package com.zalderio.vikelaialibraryguide.data.jsonClasses.info

import android.os.Parcelable
import com.zalderio.vikelaialibraryguide.data.enums.Language
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val en: String? = null,
    val gr: String? = null,
    val id: Int? = null
) : Parcelable {

    /**
     * Returns null when that language's name is missing; the id plays no part here.
     */
    fun getText(lan: Language): String? {
        return when (lan) {
            Language.EN -> en
            Language.GR -> gr
        }
    }
}
