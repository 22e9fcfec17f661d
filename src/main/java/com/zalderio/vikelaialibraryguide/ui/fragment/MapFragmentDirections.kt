/*
 * Builds the navigation actions that leave the map screen: each private data class pairs a fixed
 * action ID from R.id with a fresh Bundle packed by getArguments. Callers reach them only through
 * the companion factory functions, since both action classes are private and the outer constructor
 * is private. Each value is stored as Parcelable if its class implements it, else as Serializable,
 * else an exception is thrown. The optional tour is written under "tour" even when it is null.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class MapFragmentDirections private constructor() {
  private data class ActionMapFragmentToCardPostalFragment(
    val route: Route
  ) : NavDirections {
    /**
     * The action ID is fixed per class; the navigation graph resolves the destination from it.
     */
    public override fun getActionId(): Int = R.id.action_mapFragment_to_cardPostalFragment

      @Suppress("CAST_NEVER_SUCCEEDS")
      @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is preferred when Route implements both interfaces.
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

  /**
   * tour defaults to null, so callers without a tour can omit it.
   */
  private data class ActionMapFragmentToPreviewExhibitFragment(
    val route: Route,
    val poi: Poi,
    val from: NavigateFrom,
    val tour: Route? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_mapFragment_to_previewExhibitFragment

      @Suppress("CAST_NEVER_SUCCEEDS")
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
        // An enum class passes the Serializable test, since java.lang.Enum implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(NavigateFrom::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigateFrom::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        } else {
          throw UnsupportedOperationException(NavigateFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The branch depends on Route's class, not on the value, so a null tour is stored as a
        // null entry under "tour" rather than left out; if Route implements neither interface, the
        // route check above has already thrown.
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
          result.putParcelable("tour", this.tour as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
          result.putSerializable("tour", this.tour as Serializable?)
        }
        // Each call builds a new Bundle, so changing a returned Bundle does not affect later
        // calls.
        return result
      }
  }

  companion object {
    /**
     * The return type is the NavDirections interface, so the private class never leaks to callers.
     */
    public fun actionMapFragmentToCardPostalFragment(route: Route): NavDirections =
        ActionMapFragmentToCardPostalFragment(route)

    /**
     * The default null for tour matches the data class default, giving the same arguments whether
     * or not tour is passed.
     */
    public fun actionMapFragmentToPreviewExhibitFragment(
      route: Route,
      poi: Poi,
      from: NavigateFrom,
      tour: Route? = null
    ): NavDirections = ActionMapFragmentToPreviewExhibitFragment(route, poi, from, tour)
  }
}
