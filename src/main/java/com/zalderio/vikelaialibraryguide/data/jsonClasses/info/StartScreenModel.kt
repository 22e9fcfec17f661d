/*
 * Pairs a bilingual title and description with an Int image, all three required.
 */
package com.zalderio.vikelaialibraryguide.data.jsonClasses.info

import com.zalderio.vikelaialibraryguide.data.jsonClasses.TwoLanguagesText

data class StartScreenModel(
    val title: TwoLanguagesText,
    val description: TwoLanguagesText,
    val image: Int
)
