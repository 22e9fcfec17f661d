/*
 * Supplies the only navigation action out of the terms screen, an action-only direction to the
 * settings destination that carries no arguments.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalderio.vikelaialibraryguide.R

class TermsFragmentDirections private constructor() {
  public companion object {
    public fun actionTermsFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_termsFragment_to_settingsFragment)
  }
}
