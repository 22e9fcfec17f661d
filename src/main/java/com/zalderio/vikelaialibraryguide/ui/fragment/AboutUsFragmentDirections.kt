/*
 * Supplies the argument-less navigation action from the about-us screen to the settings screen,
 * reachable only through its companion.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalderio.vikelaialibraryguide.R

class AboutUsFragmentDirections private constructor() {
  companion object {
    fun actionAboutUsFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_aboutUsFragment_to_settingsFragment)
  }
}
