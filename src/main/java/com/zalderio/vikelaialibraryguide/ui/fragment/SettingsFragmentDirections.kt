/*
 * Builds the NavDirections that SettingsFragment uses to leave the settings screen. Each function
 * wraps one navigation action id in ActionOnlyNavDirections, which carries no arguments.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalderio.vikelaialibraryguide.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentToTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_termsFragment)

    fun actionSettingsFragmentToBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_bottomSheetFragment)

    fun actionSettingsFragmentToAboutUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutUsFragment)

    fun actionSettingsFragmentToSendEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_sendEmailFragment)
  }
}
