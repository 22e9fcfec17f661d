/*
 * Wraps the send-email screen's single navigation action, to the settings screen, in an
 * argument-free NavDirections built from its resource ID.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalderio.vikelaialibraryguide.R

class SendEmailFragmentDirections private constructor() {
  companion object {
    fun actionSendEmailFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendEmailFragment_to_settingsFragment)
  }
}
