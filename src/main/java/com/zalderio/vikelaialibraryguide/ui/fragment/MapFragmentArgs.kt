/*
 * Carries the two required values of the map screen, a Route and a Poi, and moves them into and
 * out of a Bundle or a SavedStateHandle under the keys "route" and "poi". On writing, each value
 * is stored as Parcelable when its class implements Parcelable, otherwise as Serializable, and
 * UnsupportedOperationException is thrown when the class implements neither. On reading, the same
 * class check is made, then the stored object is cast back. Both readers require each key to be
 * present and non-null. A Bundle from toBundle is read by fromBundle, and a handle from
 * toSavedStateHandle by fromSavedStateHandle, so key strings must stay identical across all four
 * methods.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route
import java.io.Serializable

/**
 * Being a data class gives equals, hashCode and copy over route and poi, so two argument sets with
 * equal values compare equal.
 */
data class MapFragmentArgs(
    val route: Route,
    val poi: Poi,
) : NavArgs {
    /**
     * The warning is suppressed because each cast below is reached only on the branch whose
     * isAssignableFrom check on the class has already passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("RestrictedApi")
    fun toBundle() = Bundle().apply {
        // Parcelable is tested first, so a class implementing both interfaces is always stored
        // with putParcelable; fromBundle reads either form back with bundle.get.
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
            putParcelable("route", this@MapFragmentArgs.route as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
            putSerializable("route", this@MapFragmentArgs.route as Serializable)
        } else {
            // Throwing inside apply means no Bundle is returned at all, not a partial one holding
            // only some keys.
            throw UnsupportedOperationException(Route::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // poi is written only after route succeeded, so a route failure is reported before any
        // check on Poi.
        if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
            putParcelable("poi", this@MapFragmentArgs.poi as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
            putSerializable("poi", this@MapFragmentArgs.poi as Serializable)
        } else {
            throw UnsupportedOperationException(Poi::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        // Same branch order as toBundle, but set stores the object in the handle under the key
        // that fromSavedStateHandle later looks up.
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
            set("route", this@MapFragmentArgs.route as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
            set("route", this@MapFragmentArgs.route as Serializable)
        } else {
            throw UnsupportedOperationException(Route::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
            set("poi", this@MapFragmentArgs.poi as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
            set("poi", this@MapFragmentArgs.poi as Serializable)
        } else {
            throw UnsupportedOperationException(Poi::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            // The class loader is set before any get so that parceled Route and Poi objects can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(MapFragmentArgs::class.java.classLoader)
            val __route : Route?
            if (bundle.containsKey("route")) {
                // Either interface is accepted here because toBundle may have used either storage
                // branch for this class.
                if (Parcelable::class.java.isAssignableFrom(Route::class.java) ||
                        Serializable::class.java.isAssignableFrom(Route::class.java)) {
                    // bundle.get returns the stored object whatever way it was put; the cast to
                    // Route? throws ClassCastException if some other type sits under "route".
                    __route = bundle.get("route") as Route?
                } else {
                    throw UnsupportedOperationException(Route::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null, for example after putParcelable("route",
                // null), is rejected separately from a missing key.
                if (__route == null) {
                    throw IllegalArgumentException("Argument \"route\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists for route, so an absent key ends construction here.
                throw IllegalArgumentException("Required argument \"route\" is missing and does not have an android:defaultValue")
            }
            // poi is read only after route passed its checks, so route errors always surface
            // first.
            val __poi : Poi?
            if (bundle.containsKey("poi")) {
                if (Parcelable::class.java.isAssignableFrom(Poi::class.java) ||
                        Serializable::class.java.isAssignableFrom(Poi::class.java)) {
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
            // Both values are non-null at this point, since every null or missing path above has
            // already thrown.
            return MapFragmentArgs(__route, __poi)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapFragmentArgs {
            // Unlike fromBundle, no class loader is set; the handle returns the object it already
            // holds.
            val __route : Route?
            if (savedStateHandle.contains("route")) {
                if (Parcelable::class.java.isAssignableFrom(Route::class.java) ||
                        Serializable::class.java.isAssignableFrom(Route::class.java)) {
                    // get performs an unchecked cast, so a wrong stored type shows up only when
                    // the value is used as a Route.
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
            val __poi : Poi?
            if (savedStateHandle.contains("poi")) {
                if (Parcelable::class.java.isAssignableFrom(Poi::class.java) ||
                        Serializable::class.java.isAssignableFrom(Poi::class.java)) {
                    // Same unchecked retrieval as for route, under the "poi" key.
                    __poi = savedStateHandle.get<Poi?>("poi")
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
            return MapFragmentArgs(__route, __poi)
        }
    }
}
