/*
 * Builds the navigation actions leaving the tour screen. One goes to home with no arguments. The
 * other goes to the exhibit preview and packs a route, a point of interest, an origin value and an
 * optional tour into a Bundle. The companion functions are the public entry, while the private
 * data class holds the values and serializes them only when the navigation library asks for its
 * arguments.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route

import java.io.Serializable

class TourFragmentDirections private constructor() {
  /**
   * Private so instances come only from the companion factory; being a data class, two actions
   * with equal values compare equal.
   */
  private data class ActionTourFragmentToPreviewExhibitFragment(
    public val route: Route,
    public val poi: Poi,
    public val from: NavigateFrom,
    public val tour: Route? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_tourFragment_to_previewExhibitFragment

      @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
          result.putParcelable("route", this.route as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
          result.putSerializable("route", this.route as Serializable)
        } else {
          throw UnsupportedOperationException(Route::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
          result.putParcelable("poi", this.poi as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
          result.putSerializable("poi", this.poi as Serializable)
        } else {
          throw UnsupportedOperationException(Poi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(NavigateFrom::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigateFrom::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        } else {
          throw UnsupportedOperationException(NavigateFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // tour is optional: null is written as a present key with a null value, and no exception
        // is raised if Route fits neither type.
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
          result.putParcelable("tour", this.tour as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
          result.putSerializable("tour", this.tour as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionTourFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tourFragment_to_homeFragment)

    /**
     * tour defaults to null, so callers may pass only route, poi and from.
     */
    public fun actionTourFragmentToPreviewExhibitFragment(
      route: Route,
      poi: Poi,
      from: NavigateFrom,
      tour: Route? = null,
    ): NavDirections = ActionTourFragmentToPreviewExhibitFragment(route, poi, from, tour)
  }
}
