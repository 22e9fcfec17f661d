/*
 * Holds one text in two languages, either possibly missing, and returns the one for a Language.
 */
package com.zalderio.vikelaialibraryguide.data.jsonClasses

import android.os.Parcelable
import com.zalderio.vikelaialibraryguide.data.enums.Language
import kotlinx.parcelize.Parcelize

@Parcelize
data class TwoLanguagesText(
    val en: String? = null,
    val gr: String? = null
) : Parcelable {

    /**
     * The when covers every Language, so a new constant needs a branch here; null means no
     * translation.
     */
    fun getText(lan: Language): String? {
        return when (lan) {
            Language.EN -> en
            Language.GR -> gr
        }
    }
}
