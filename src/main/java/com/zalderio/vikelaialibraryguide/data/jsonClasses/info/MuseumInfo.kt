/*
 * Holds a fixed set of interface texts, each a TwoLanguagesText, as one immutable object that
 * Android can pass between components in a Bundle or Intent. Every property is a non-null val set
 * once through the primary constructor, so an instance exists only when all texts are supplied.
 * The @Parcelize annotation lets the Kotlin plugin write the Parcelable code, and the data class
 * keyword adds equals, hashCode, toString and copy over all of these properties.
 */
package com.zalderio.vikelaialibraryguide.data.jsonClasses.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.zalderio.vikelaialibraryguide.data.jsonClasses.TwoLanguagesText

/**
 * Parcelize builds writeToParcel and the CREATOR from the primary constructor properties only,
 * writing and reading them in declaration order. Each property type, here TwoLanguagesText, must
 * therefore be a type Parcelize can write, and adding, removing or reordering a property changes
 * the parcel layout for writer and reader together. No property has a default value, so any new
 * property must be passed by every caller of the constructor, and copy(name = ...) changes one
 * text while keeping the rest.
 */
@Parcelize
data class MuseumInfo(
    val zontanepse_title: TwoLanguagesText,
    val anamniseis_title: TwoLanguagesText,
    val zontanepse_description: TwoLanguagesText,
    val anamniseis_description: TwoLanguagesText,
    val library_title: TwoLanguagesText,
    val library_title_caps: TwoLanguagesText,
    val library_location: TwoLanguagesText,
    val library_phone: TwoLanguagesText,
    val library_website: TwoLanguagesText,
    val library_hours: TwoLanguagesText,
    val welcome: TwoLanguagesText,
    val library_text: TwoLanguagesText,
    val library_subtitle: TwoLanguagesText,
    val carte_postale: TwoLanguagesText,
    val carte_postale_uppercase: TwoLanguagesText,
    val sights: TwoLanguagesText,

    val skip: TwoLanguagesText,
    val library_info: TwoLanguagesText,
    val about_us: TwoLanguagesText,
    val about_us_text: TwoLanguagesText,
    val terms_and_conditions_text: TwoLanguagesText,
    val terms_and_conditions: TwoLanguagesText,
    val terms_and_conditions_subtitle: TwoLanguagesText,
    val language: TwoLanguagesText,
    val language_list: TwoLanguagesText,
    val feedback_title: TwoLanguagesText,
    val feedback_subtitle: TwoLanguagesText,
    val design_and_development: TwoLanguagesText,
    val developer: TwoLanguagesText,
    val forthUrl: TwoLanguagesText,
    val settings: TwoLanguagesText,
    val apply: TwoLanguagesText,
    val distance: TwoLanguagesText,
    val recommended: TwoLanguagesText,
    val text_copied: TwoLanguagesText,
    val share_subject: TwoLanguagesText,
    val nearby_pois: TwoLanguagesText,
    val start_button: TwoLanguagesText,
    val finish: TwoLanguagesText,
    val leave_tour_title: TwoLanguagesText,
    val leave_tour_subtitle: TwoLanguagesText,
    val yes: TwoLanguagesText,
    val cancel: TwoLanguagesText,
    val map_description: TwoLanguagesText,
    val map_categories: TwoLanguagesText,
    val map_pins: TwoLanguagesText,
    val map_routes: TwoLanguagesText,
    val map_radius: TwoLanguagesText,
    val changeTourDialogTitle: TwoLanguagesText,
    val endTourTitle: TwoLanguagesText,
    val endTourMsg: TwoLanguagesText,
    val contTourTitle: TwoLanguagesText,
    val contTourMsg: TwoLanguagesText,
    val next: TwoLanguagesText,
    val previous: TwoLanguagesText,
    val of: TwoLanguagesText,
    val periigisou_title: TwoLanguagesText,

    val changeTourDialogMsg: TwoLanguagesText,
    val zontanepse_description_verbose: TwoLanguagesText,
    val zontanepse_list: TwoLanguagesText,
    val zontanepse_map: TwoLanguagesText,
    //  Comment
    val full_name: TwoLanguagesText,
    val email: TwoLanguagesText,
    val subject: TwoLanguagesText,
    val comment:TwoLanguagesText,
    val comment_full_name_subtitle:TwoLanguagesText,
    val comment_subject_subtitle:TwoLanguagesText,
    val comment_email_subtitle:TwoLanguagesText,
    val comment_text_subtitle:TwoLanguagesText,
    val send: TwoLanguagesText,
    val mandatory_fields: TwoLanguagesText,

    val target_image_instr: TwoLanguagesText,

    val instructions: TwoLanguagesText,

    val accept: TwoLanguagesText,

    // Comment submission notifications
    val comment_send_successful: TwoLanguagesText,
    val comment_send_failed: TwoLanguagesText,

    val location_permission_needed_title: TwoLanguagesText,
    val location_permission_needed_text: TwoLanguagesText


): Parcelable
