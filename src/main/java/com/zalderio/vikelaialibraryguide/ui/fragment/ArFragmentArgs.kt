/*
 * Carries the single required Poi argument of the AR screen and converts it to and from the two
 * forms the Navigation library passes arguments in: a Bundle and a SavedStateHandle. Writing
 * stores Poi as Parcelable when it implements that interface, else as Serializable, and throws
 * UnsupportedOperationException if it implements neither. Reading throws IllegalArgumentException
 * when the "poi" key is absent or holds null, so a built instance always holds a non-null Poi.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi
import java.io.Serializable

data class ArFragmentArgs(
  public val poi: Poi,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Poi implementing both interfaces is stored as Parcelable.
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

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
      result.set("poi", this.poi as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
      result.set("poi", this.poi as Serializable)
    } else {
      throw UnsupportedOperationException(Poi::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ArFragmentArgs {
      // Sets the bundle's class loader to this class's loader so a stored Poi can be unmarshalled
      // into the app's own class.
      bundle.classLoader = ArFragmentArgs::class.java.classLoader
      val __poi : Poi?
      if (bundle.containsKey("poi")) {
        if (Parcelable::class.java.isAssignableFrom(Poi::class.java) ||
            Serializable::class.java.isAssignableFrom(Poi::class.java)) {
          // The nullable cast lets a null stored value through to the null check below, which
          // rejects it with its own message.
          __poi = bundle.get("poi") as Poi?
        } else {
          throw UnsupportedOperationException(Poi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__poi == null) {
          throw IllegalArgumentException("Argument \"poi\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"poi\" is missing and does not have an android:defaultValue")
      }
      return ArFragmentArgs(__poi)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArFragmentArgs {
      val __poi : Poi?
      if (savedStateHandle.contains("poi")) {
        if (Parcelable::class.java.isAssignableFrom(Poi::class.java) ||
            Serializable::class.java.isAssignableFrom(Poi::class.java)) {
          // The typed read of a missing or null value yields null, which the next check turns into
          // an IllegalArgumentException.
          __poi = savedStateHandle["poi"]
        } else {
          throw UnsupportedOperationException(Poi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__poi == null) {
          throw IllegalArgumentException("Argument \"poi\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"poi\" is missing and does not have an android:defaultValue")
      }
      return ArFragmentArgs(__poi)
    }
  }
}
