/*
 * Hands the library's location, phone number and web pages to other apps by sending implicit
 * intents from the given activity.
 */
package com.zalderio.vikelaialibraryguide.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zalderio.vikelaialibraryguide.constants.Constants

object LibraryInfo {

    fun findOnMap(activity: Activity){
        val gmmIntentUri =
            Uri.parse("geo:0.0, 0.0?q=1 Example Street, Example City 00000")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // setPackage restricts the intent to the app named by Constants.GOOGLE_MAPS_PACKAGE, so
        // startActivity throws ActivityNotFoundException if that app is not installed.
        mapIntent.setPackage(Constants.GOOGLE_MAPS_PACKAGE)
        activity.startActivity(mapIntent, Bundle())
    }

    fun callNumber(activity: Activity){
        // ACTION_DIAL only fills the number into the dialer and the user still places the call, so
        // no call permission is required.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel: +00 0000 000000")
        activity.startActivity(intent)
    }

    fun visitSite(activity: Activity){
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/")))
    }

    fun visitForthSite(activity: Activity, url: String){
        // The url is parsed exactly as given, and any app that handles ACTION_VIEW for its scheme
        // may open it.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

        fun visitUniSystemSite(activity: Activity){
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/")))
        }
}
