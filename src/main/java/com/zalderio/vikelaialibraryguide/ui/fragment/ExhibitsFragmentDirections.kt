/*
 * Provides the single navigation action from the exhibits list to the postal-card screen, carrying
 * the chosen Route. The companion factory wraps the route in a private action object. That
 * object's Bundle puts the route under "route", the key CardPostalFragmentArgs reads back.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route
import java.io.Serializable

class ExhibitsFragmentDirections private constructor() {
  private data class ActionExhibitsFragmentToCardPostalFragment(
    val route: Route
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_exhibitsFragment_to_cardPostalFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // This uses the same Parcelable-then-Serializable order as CardPostalFragmentArgs, so both
        // sides store the route the same way.
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
          result.putParcelable("route", this.route as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
          result.putSerializable("route", this.route as Serializable)
        } else {
          throw UnsupportedOperationException(Route::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionExhibitsFragmentToCardPostalFragment(route: Route): NavDirections =
        ActionExhibitsFragmentToCardPostalFragment(route)
  }
}
