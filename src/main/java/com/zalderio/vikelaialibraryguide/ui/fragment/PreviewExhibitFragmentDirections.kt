/*
 * Builds the navigation actions that lead away from the exhibit preview screen to four
 * destinations, each pairing a destination action id with a Bundle of arguments. Callers only use
 * the companion factories, which return the NavDirections interface while the concrete classes
 * stay private. Each getArguments call checks at runtime whether the declared Poi or Route class
 * is Parcelable or Serializable and stores the value accordingly, preferring Parcelable. Required
 * arguments throw when neither applies, while optional ones are silently left out.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only serves as a namespace
 * for its companion factories.
 */
class PreviewExhibitFragmentDirections private constructor() {
  /**
   * Both arguments are optional and default to null, so this action can be built with no arguments
   * at all.
   */
  private data class ActionPreviewExhibitFragmentToGoogleMapFragment(
    public val poi: Poi? = null,
    public val route: Route? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_previewExhibitFragment_to_googleMapFragment

      @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime value. A null poi is
        // therefore still stored under "poi" whenever Poi is Parcelable or Serializable.
        if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
          result.putParcelable("poi", this.poi as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
          result.putSerializable("poi", this.poi as Serializable?)
        }
        // If Route is neither Parcelable nor Serializable, no "route" key is written and no
        // exception is raised. This differs from the required arguments in the other actions.
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
          result.putParcelable("route", this.route as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
          result.putSerializable("route", this.route as Serializable?)
        }
        return result
      }
  }

  /**
   * Both arguments are required and non-null. Note the factory takes route first here, the reverse
   * of the Google map action's order.
   */
  private data class ActionPreviewExhibitFragmentToMapFragment(
    public val route: Route,
    public val poi: Poi,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_previewExhibitFragment_to_mapFragment

      @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Route is checked before Poi. An unsupported Route therefore throws before anything is
        // written for "poi".
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
          result.putParcelable("route", this.route as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
          result.putSerializable("route", this.route as Serializable)
        } else {
          // The exception is raised when getArguments runs, not when the action is constructed.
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
        return result
      }
  }

  private data class ActionPreviewExhibitFragmentToTourFragment(
    public val tour: Route,
    public val poi: Poi? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_previewExhibitFragment_to_tourFragment

      @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The required Route value is stored under the key "tour", not "route".
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
          result.putParcelable("tour", this.tour as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
          result.putSerializable("tour", this.tour as Serializable)
        } else {
          throw UnsupportedOperationException(Route::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Because poi is optional, an unsupported Poi type leaves "poi" out of the Bundle instead
        // of throwing.
        if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
          result.putParcelable("poi", this.poi as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
          result.putSerializable("poi", this.poi as Serializable?)
        }
        return result
      }
  }

  /**
   * This action carries a single required Poi, stored under "poi".
   */
  private data class ActionPreviewExhibitFragmentToArFragment(
    public val poi: Poi,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_previewExhibitFragment_to_arFragment

      @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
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

  public companion object {
    public fun actionPreviewExhibitFragmentToMapFragment(route: Route, poi: Poi):
        NavDirections = ActionPreviewExhibitFragmentToMapFragment(route, poi)

    /**
     * If poi is omitted it is passed as null, and it still reaches the Bundle as a null entry when
     * Poi's type qualifies.
     */
    public fun actionPreviewExhibitFragmentToTourFragment(tour: Route, poi: Poi? = null):
        NavDirections = ActionPreviewExhibitFragmentToTourFragment(tour, poi)

    public fun actionPreviewExhibitFragmentToArFragment(poi: Poi): NavDirections =
        ActionPreviewExhibitFragmentToArFragment(poi)

    public fun actionPreviewExhibitFragmentToGoogleMapFragment(poi: Poi? = null, route: Route? =
        null): NavDirections = ActionPreviewExhibitFragmentToGoogleMapFragment(poi, route)
  }
}
