/*
 * Two language choices that the getText methods switch on to pick the en or gr field.
 */
package com.zalderio.vikelaialibraryguide.data.enums

enum class Language {
    EN, GR
}
