/*
 * Gives type-safe navigation from the bottom sheet to the settings screen; the one factory returns
 * directions that carry only the action id and no arguments.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalderio.vikelaialibraryguide.R

class BottomSheetFragmentDirections private constructor() {
  companion object {
    public fun actionBottomSheetFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bottomSheetFragment_to_settingsFragment)
  }
}
