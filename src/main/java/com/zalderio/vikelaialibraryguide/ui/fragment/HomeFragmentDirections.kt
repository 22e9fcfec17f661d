/*
 * Navigation directions from the home screen. The private constructor leaves the companion
 * factories as the only way to build them. One factory returns an argument-free action to the
 * preview screen, and the other bundles a tour route and an optional poi for the tour screen.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToTourFragment(
    val tour: Route,
    val poi: Poi? = null,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_tourFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Picks the Bundle method by Route's runtime type; a Route that is neither Parcelable nor
        // Serializable makes getArguments throw.
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
          result.putParcelable("tour", this.tour as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
          result.putSerializable("tour", this.tour as Serializable)
        } else {
          throw UnsupportedOperationException(Route::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike tour, a Poi type supporting neither interface is skipped and the key is left out;
        // a null poi is stored as a null value under "poi".
        if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
          result.putParcelable("poi", this.poi as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
          result.putSerializable("poi", this.poi as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionHomeFragmentToPreviewLibraryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_previewLibraryFragment)

    /**
     * Every call in the home screen passes null for poi.
     */
    fun actionHomeFragmentToTourFragment(tour: Route, poi: Poi? = null): NavDirections =
        ActionHomeFragmentToTourFragment(tour, poi)
  }
}
