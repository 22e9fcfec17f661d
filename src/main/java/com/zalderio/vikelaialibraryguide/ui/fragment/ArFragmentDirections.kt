/*
 * Builds the navigation action from the AR screen to the exhibit preview screen, packing a route,
 * a poi, a NavigateFrom value and an optional tour route into the argument Bundle. Callers reach
 * it only through the companion factory, since the outer constructor and the action class are both
 * private. Each value is stored as Parcelable if its type implements that, else as Serializable; a
 * type with neither makes getArguments throw UnsupportedOperationException.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route
import java.io.Serializable

class ArFragmentDirections private constructor() {
  private data class ActionArFragmentToPreviewExhibitFragment(
    public val route: Route,
    public val poi: Poi,
    public val from: NavigateFrom,
    public val tour: Route? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_arFragment_to_previewExhibitFragment

    /**
     * The casts to Parcelable or Serializable are only reached after the isAssignableFrom check
     * above each one confirms the type implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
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
        // tour has no throwing else branch because it shares Route's type with route, whose check
        // above has already thrown if Route implements neither interface. A null tour is still
        // written under the "tour" key as a null value.
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
          result.putParcelable("tour", this.tour as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
          result.putSerializable("tour", this.tour as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * tour defaults to null, so callers without a tour can leave it out.
     */
    public fun actionArFragmentToPreviewExhibitFragment(
      route: Route,
      poi: Poi,
      from: NavigateFrom,
      tour: Route? = null,
    ): NavDirections = ActionArFragmentToPreviewExhibitFragment(route, poi, from, tour)
  }
}
