/*
 * Carries the tour screen's arguments, a required route and an optional point of interest, into
 * and out of a Bundle or SavedStateHandle under the keys "tour" and "poi". Writers choose
 * Parcelable storage before Serializable by checking the declared classes, so the branch taken
 * depends on the types, never on the values. Readers reject a missing or null tour and turn a
 * missing poi into null, so writers and readers must keep the same keys.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route

import java.io.Serializable

/**
 * tour has no default and cannot be null; poi may be omitted.
 */
public data class TourFragmentArgs(
  public val tour: Route,
  public val poi: Poi? = null
) : NavArgs {
  /**
   * Returns a new Bundle; a Route that is neither Parcelable nor Serializable throws
   * UnsupportedOperationException.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
      result.putParcelable("tour", this.tour as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
      result.putSerializable("tour", this.tour as Serializable)
    } else {
      throw UnsupportedOperationException(Route::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike tour, poi has no throwing fallback, so if Poi were neither type no entry would be
    // written and readers would yield null; a null poi is still stored as a key with a null value.
    if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
      result.putParcelable("poi", this.poi as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
      result.putSerializable("poi", this.poi as Serializable?)
    }
    return result
  }

  /**
   * Same keys and type checks as toBundle, writing into a SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
      result.set("tour", this.tour as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
      result.set("tour", this.tour as Serializable)
    } else {
      throw UnsupportedOperationException(Route::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
      result.set("poi", this.poi as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
      result.set("poi", this.poi as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TourFragmentArgs {
      // Set before any read so Parcelable values of the app's classes can be unmarshalled with the
      // right class loader.
      bundle.classLoader = TourFragmentArgs::class.java.classLoader
      val __tour : Route?
      if (bundle.containsKey("tour")) {
        if (Parcelable::class.java.isAssignableFrom(Route::class.java) ||
            Serializable::class.java.isAssignableFrom(Route::class.java)) {
          // Another type stored under "tour" fails this cast with ClassCastException.
          __tour = bundle.get("tour") as Route?
        } else {
          throw UnsupportedOperationException(Route::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected separately from a missing key, since tour is
        // non-null.
        if (__tour == null) {
          throw IllegalArgumentException("Argument \"tour\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tour\" is missing and does not have an android:defaultValue")
      }
      val __poi : Poi?
      if (bundle.containsKey("poi")) {
        if (Parcelable::class.java.isAssignableFrom(Poi::class.java) ||
            Serializable::class.java.isAssignableFrom(Poi::class.java)) {
          __poi = bundle.get("poi") as Poi?
        } else {
          throw UnsupportedOperationException(Poi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent "poi" key maps to null, the constructor default.
        __poi = null
      }
      return TourFragmentArgs(__tour, __poi)
    }

    /**
     * Applies the same presence, null and type rules as fromBundle, reading from the handle
     * without setting a class loader.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TourFragmentArgs {
      val __tour : Route?
      if (savedStateHandle.contains("tour")) {
        if (Parcelable::class.java.isAssignableFrom(Route::class.java) ||
            Serializable::class.java.isAssignableFrom(Route::class.java)) {
          __tour = savedStateHandle["tour"]
        } else {
          throw UnsupportedOperationException(Route::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__tour == null) {
          throw IllegalArgumentException("Argument \"tour\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tour\" is missing and does not have an android:defaultValue")
      }
      val __poi : Poi?
      if (savedStateHandle.contains("poi")) {
        if (Parcelable::class.java.isAssignableFrom(Poi::class.java) ||
            Serializable::class.java.isAssignableFrom(Poi::class.java)) {
          __poi = savedStateHandle["poi"]
        } else {
          throw UnsupportedOperationException(Poi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __poi = null
      }
      return TourFragmentArgs(__tour, __poi)
    }
  }
}
