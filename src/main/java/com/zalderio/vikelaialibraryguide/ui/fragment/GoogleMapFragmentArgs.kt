/*
 * Carries an optional point of interest and an optional route between a navigation destination and
 * its Bundle or SavedStateHandle form. Each value goes under a fixed string key, "poi" or "route".
 * It is written as Parcelable when its class implements Parcelable, otherwise as Serializable.
 * fromBundle and fromSavedStateHandle read the same keys back, so the writers and readers must
 * agree on them. A key that is absent on read yields null, which matches the constructor defaults.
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
 * Both fields default to null, so an instance built with no arguments is valid, and toBundle still
 * writes both keys with null values when their types qualify.
 */
data class GoogleMapFragmentArgs(
    val poi: Poi? = null,
    val route: Route? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the runtime value, so the same branch runs on
        // every call. If Poi were neither Parcelable nor Serializable, the key would be skipped
        // and fromBundle would later return null for it.
        if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
            // A null poi is still stored under the key, so containsKey reports true on read and
            // the value comes back as null.
            result.putParcelable("poi", this.poi as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
            result.putSerializable("poi", this.poi as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
            result.putParcelable("route", this.route as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
            result.putSerializable("route", this.route as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
            result.set("poi", this.poi as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
            result.set("poi", this.poi as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
            result.set("route", this.route as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
            result.set("route", this.route as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoogleMapFragmentArgs {
            // Set before any read so that Parcelable values are rebuilt with this app's class
            // loader rather than the framework default.
            bundle.classLoader = GoogleMapFragmentArgs::class.java.classLoader
            val poi: Poi?
            if (bundle.containsKey("poi")) {
                // Reached only when the key exists. A missing key falls through to null, but a
                // present key for a type that cannot be stored is treated as an error.
                if (!Parcelable::class.java.isAssignableFrom(Poi::class.java) && !Serializable::class.java.isAssignableFrom(Poi::class.java)) {
                    throw UnsupportedOperationException(Poi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                poi = bundle["poi"] as Poi?
            } else {
                poi = null
            }

            var route: Route? = null
            if (bundle.containsKey("route")) {
                if (!Parcelable::class.java.isAssignableFrom(Route::class.java) && !Serializable::class.java.isAssignableFrom(Route::class.java)) {
                    throw UnsupportedOperationException(Route::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                route = bundle["route"] as Route?
            }
            return GoogleMapFragmentArgs(poi = poi, route = route)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GoogleMapFragmentArgs {
            val poi: Poi?
            if (savedStateHandle.contains("poi")) {
                if (!Parcelable::class.java.isAssignableFrom(Poi::class.java) && !Serializable::class.java.isAssignableFrom(Poi::class.java)) {
                    throw UnsupportedOperationException(Poi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                poi = savedStateHandle.get<Poi?>("poi")
            } else {
                poi = null
            }

            var route: Route? = null
            if (savedStateHandle.contains("route")) {
                if (!Parcelable::class.java.isAssignableFrom(Route::class.java) && !Serializable::class.java.isAssignableFrom(
                        Route::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Route::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                route = savedStateHandle.get<Route?>("route")
            }
            return GoogleMapFragmentArgs(poi = poi, route = route)
        }
    }
}
