/*
 * Carries the four navigation arguments of the exhibit preview screen (a route, a point of
 * interest, a NavigateFrom value and an optional tour route) and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers store the values under the fixed keys "route", "poi",
 * "from" and "tour", and both readers look up those same keys, so a value written by either writer
 * can be read back by the matching reader. Each value is stored as Parcelable or Serializable,
 * whichever its class implements, and this is checked with reflection at run time. The readers
 * reject a missing or null value for the three required keys, while an absent tour becomes null.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The constructor parameters are the argument values themselves; only tour may be null, and it
 * defaults to null so callers can leave it out.
 */
data class PreviewExhibitFragmentArgs(
  val route: com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route,
  val poi: com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi,
  val from: com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom,
  val tour: com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route? = null
) : NavArgs {
  /**
   * Each cast below is written against a class that may not implement the target interface, so the
   * compiler cannot prove it succeeds; the isAssignableFrom check just before each cast ensures
   * that only a cast the class supports is run.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check comes first, so a class that implements both interfaces is always
    // stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java)) {
      result.putParcelable("route", this.route as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java)) {
      result.putSerializable("route", this.route as Serializable)
    } else {
      // Route, Poi and NavigateFrom each reach this throw only if the class implements neither
      // interface; in that case no Bundle is returned.
      throw UnsupportedOperationException(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi::class.java)) {
      result.putParcelable("poi", this.poi as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi::class.java)) {
      result.putSerializable("poi", this.poi as Serializable)
    } else {
      throw UnsupportedOperationException(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom::class.java)) {
      result.putParcelable("from", this.from as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom::class.java)) {
      result.putSerializable("from", this.from as Serializable)
    } else {
      throw UnsupportedOperationException(com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike the three required keys, tour has no throwing branch, so if Route implements neither
    // interface the key is left out. A null tour is still written under the key, and fromBundle
    // then reads it back as null.
    if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java)) {
      result.putParcelable("tour", this.tour as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java)) {
      result.putSerializable("tour", this.tour as Serializable?)
    }
    // The returned Bundle holds exactly the four keys above, which are the names fromBundle looks
    // for.
    return result
  }

  /**
   * Mirrors toBundle key for key, with the same order of checks and the same exceptions, but
   * writes into a new SavedStateHandle through set.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java)) {
      result.set("route", this.route as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java)) {
      result.set("route", this.route as Serializable)
    } else {
      throw UnsupportedOperationException(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi::class.java)) {
      result.set("poi", this.poi as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi::class.java)) {
      result.set("poi", this.poi as Serializable)
    } else {
      throw UnsupportedOperationException(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom::class.java)) {
      result.set("from", this.from as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom::class.java)) {
      result.set("from", this.from as Serializable)
    } else {
      throw UnsupportedOperationException(com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // As in toBundle, tour is optional and has no throwing branch, and a null tour is stored as a
    // null entry.
    if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java)) {
      result.set("tour", this.tour as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java)) {
      result.set("tour", this.tour as Serializable?)
    }
    return result
  }

  companion object {
    /**
     * JvmStatic exposes the reader as a static method on the class, so Java callers can use it
     * without going through the companion.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreviewExhibitFragmentArgs {
      // The class loader has to be set before any get call, so that Parcelable or Serializable
      // values of the app's own classes can be read back from the Bundle's contents.
      bundle.setClassLoader(PreviewExhibitFragmentArgs::class.java.classLoader)
      // The reader is declared nullable because a Bundle can hold null under a key. It only
      // reaches the constructor at the end after the null check below has thrown on null, so the
      // compiler treats it as non-null there.
      val __route : com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route?
      if (bundle.containsKey("route")) {
        // This repeats the writer's type test. Reading uses one untyped get plus a cast, so it
        // does not matter which of the two interfaces was used to store the value.
        if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java) ||
            Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java)) {
          // If something other than a Route was stored under "route", this cast throws
          // ClassCastException, not the IllegalArgumentException used for missing values.
          __route = bundle.get("route") as com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route?
        } else {
          throw UnsupportedOperationException(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value counts as invalid for a required argument, the same as a
        // missing key, but it gets its own message.
        if (__route == null) {
          throw IllegalArgumentException("Argument \"route\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The keys are read in the order route, poi, from, tour and the first problem throws. For
        // example, a Bundle with route and poi but no "from" fails here for from, after route and
        // poi have already been read.
        throw IllegalArgumentException("Required argument \"route\" is missing and does not have an android:defaultValue")
      }
      val __poi : com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi?
      if (bundle.containsKey("poi")) {
        if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi::class.java) ||
            Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi::class.java)) {
          __poi = bundle.get("poi") as com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi?
        } else {
          throw UnsupportedOperationException(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__poi == null) {
          throw IllegalArgumentException("Argument \"poi\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"poi\" is missing and does not have an android:defaultValue")
      }
      val __from : com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom?
      if (bundle.containsKey("from")) {
        if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom::class.java) ||
            Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom::class.java)) {
          __from = bundle.get("from") as com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom?
        } else {
          throw UnsupportedOperationException(com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__from == null) {
          throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
      }
      // Tour follows the same steps as the required keys, except that it has no null check and no
      // exception when it is missing.
      val __tour : com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route?
      if (bundle.containsKey("tour")) {
        if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java) ||
            Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java)) {
          // If "tour" is present but holds null, tour is null, which is the same result as when
          // the key is absent.
          __tour = bundle.get("tour") as com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route?
        } else {
          throw UnsupportedOperationException(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __tour = null
      }
      // By this point route, poi and from have all passed their null checks, so the constructor
      // gets non-null values for them.
      return PreviewExhibitFragmentArgs(__route, __poi, __from, __tour)
    }

    /**
     * Does the same reading as fromBundle, but against a SavedStateHandle. No class loader step is
     * taken, and each value is fetched with a typed get, not an untyped get followed by a cast.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreviewExhibitFragmentArgs {
      val __route : com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route?
      if (savedStateHandle.contains("route")) {
        if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java) ||
            Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java)) {
          // The type parameter of get is not checked when the value comes out, so a value of the
          // wrong type is only detected later, when it is used as a Route.
          __route = savedStateHandle.get<com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route?>("route")
        } else {
          throw UnsupportedOperationException(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in fromBundle, a null stored under a required key is rejected, even though contains
        // reported the key as present.
        if (__route == null) {
          throw IllegalArgumentException("Argument \"route\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"route\" is missing and does not have an android:defaultValue")
      }
      val __poi : com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi?
      if (savedStateHandle.contains("poi")) {
        if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi::class.java) ||
            Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi::class.java)) {
          __poi = savedStateHandle.get<com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi?>("poi")
        } else {
          throw UnsupportedOperationException(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__poi == null) {
          throw IllegalArgumentException("Argument \"poi\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"poi\" is missing and does not have an android:defaultValue")
      }
      val __from : com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom?
      if (savedStateHandle.contains("from")) {
        if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom::class.java) ||
            Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom::class.java)) {
          __from = savedStateHandle.get<com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom?>("from")
        } else {
          throw UnsupportedOperationException(com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__from == null) {
          throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
      }
      // Tour is again optional: a missing key and a stored null both give null, and neither one
      // throws.
      val __tour : com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route?
      if (savedStateHandle.contains("tour")) {
        if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java) ||
            Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java)) {
          __tour = savedStateHandle.get<com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route?>("tour")
        } else {
          throw UnsupportedOperationException(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __tour = null
      }
      // Required values that fail their checks never reach this point, so any object built here
      // has non-null route, poi and from.
      return PreviewExhibitFragmentArgs(__route, __poi, __from, __tour)
    }
  }
}
