/*
 * Carries the one required Route argument of the postal-card screen between navigation Bundles,
 * SavedStateHandles and a typed object. toBundle and toSavedStateHandle write the route under the
 * key "route", and fromBundle and fromSavedStateHandle read that same key back, so the string must
 * match in all four places. Both writers check Route's class at run time, prefer Parcelable over
 * Serializable, and throw when Route is neither. The readers reject a missing key and a null
 * value, so a built instance always holds a non-null route.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route
import java.io.Serializable

data class CardPostalFragmentArgs(
  val route: Route
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Route that implements both interfaces is stored as a
    // Parcelable.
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

  /**
   * Stores the route object itself under "route" in a fresh handle, using the same
   * Parcelable-then-Serializable check as toBundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
      result.set("route", this.route as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
      result.set("route", this.route as Serializable)
    } else {
      throw UnsupportedOperationException(Route::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardPostalFragmentArgs {
      // Setting this class's loader lets the Bundle resolve the app's Route class when it
      // unparcels the stored value.
      bundle.setClassLoader(CardPostalFragmentArgs::class.java.classLoader)
      val __route : Route?
      if (bundle.containsKey("route")) {
        if (Parcelable::class.java.isAssignableFrom(Route::class.java) ||
            Serializable::class.java.isAssignableFrom(Route::class.java)) {
          __route = bundle.get("route") as Route?
        } else {
          throw UnsupportedOperationException(Route::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is treated as an error of its own, separate from a
        // missing key.
        if (__route == null) {
          throw IllegalArgumentException("Argument \"route\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so every caller must supply a route or this throws.
        throw IllegalArgumentException("Required argument \"route\" is missing and does not have an android:defaultValue")
      }
      return CardPostalFragmentArgs(__route)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardPostalFragmentArgs {
      // Mirrors fromBundle: a missing key or a stored null both throw IllegalArgumentException.
      val __route : Route?
      if (savedStateHandle.contains("route")) {
        if (Parcelable::class.java.isAssignableFrom(Route::class.java) ||
            Serializable::class.java.isAssignableFrom(Route::class.java)) {
          __route = savedStateHandle.get<Route?>("route")
        } else {
          throw UnsupportedOperationException(Route::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__route == null) {
          throw IllegalArgumentException("Argument \"route\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"route\" is missing and does not have an android:defaultValue")
      }
      return CardPostalFragmentArgs(__route)
    }
  }
}
