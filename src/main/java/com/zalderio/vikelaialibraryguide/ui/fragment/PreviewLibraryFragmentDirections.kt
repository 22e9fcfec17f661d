/*
 * Wraps the navigation action from the library preview screen to the home screen in an
 * argument-free NavDirections; the private constructor leaves the companion factory as the only
 * entry point.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalderio.vikelaialibraryguide.R

class PreviewLibraryFragmentDirections private constructor() {
  companion object {
    fun actionPreviewLibraryFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_previewLibraryFragment_to_homeFragment)
  }
}
