/*
 * Builds the navigation actions that leave the postal-card screen. One goes to the exhibits screen
 * with no arguments, and one goes to the map screen carrying a Route and a Poi. The class cannot
 * be instantiated, so callers use the companion factories. The map action puts both values into a
 * Bundle under the keys "route" and "poi", and the receiving screen must read them under those
 * same names.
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

class CardPostalFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal route and poi compare equal.
   */
  private data class ActionCardPostalFragmentToMapFragment(
    val route: Route,
    val poi: Poi
  ) : NavDirections {
    /**
     * This id links the object to the matching action in the navigation graph resources.
     */
    override fun getActionId(): Int = R.id.action_cardPostalFragment_to_mapFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
          result.putParcelable("route", this.route as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
          result.putSerializable("route", this.route as Serializable)
        } else {
          throw UnsupportedOperationException(Route::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Poi is checked separately from Route, so either one can throw here. The exception comes
        // when getArguments is called, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
          result.putParcelable("poi", this.poi as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
          result.putSerializable("poi", this.poi as Serializable)
        } else {
          throw UnsupportedOperationException(Poi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and supplies an empty argument Bundle.
     */
    fun actionCardPostalFragmentToExhibitsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardPostalFragment_to_exhibitsFragment)

    fun actionCardPostalFragmentToMapFragment(route: Route, poi: Poi): NavDirections =
        ActionCardPostalFragmentToMapFragment(route, poi)
  }
}
