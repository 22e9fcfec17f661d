/*
 * Builds the navigation action from the map screen to the exhibit preview screen, bundling the
 * route, point of interest, origin marker and optional tour as its arguments. The only way to get
 * an action is the companion factory, which returns it typed as NavDirections. The navigation
 * controller then asks it for its action id and its argument Bundle.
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

class GoogleMapFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with equal route, poi, from and tour compare equal.
     */
    private data class ActionGoogleMapFragmentToPreviewExhibitFragment(
        val route: Route,
        val poi: Poi,
        val from: NavigateFrom,
        val tour: Route? = null
    ) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_googleMapFragment_to_previewExhibitFragment

        /**
         * The three required arguments must be storable. If a type is neither Parcelable nor
         * Serializable, building the Bundle throws instead of dropping the value.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
                    result.putParcelable("route", this.route as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
                    result.putSerializable("route", this.route as Serializable)
                } else {
                    throw UnsupportedOperationException(Route::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi::class.java)) {
                    result.putParcelable("poi", this.poi as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi::class.java)) {
                    result.putSerializable("poi", this.poi as Serializable)
                } else {
                    throw UnsupportedOperationException(com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(NavigateFrom::class.java)) {
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigateFrom::class.java)) {
                    result.putSerializable("from", this.from as Serializable)
                } else {
                    throw UnsupportedOperationException(NavigateFrom::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Unlike the required arguments, tour is nullable and has no else branch. An
                // unstorable type leaves the key out, and a null tour is stored as a null value.
                if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
                    result.putParcelable("tour", this.tour as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
                    result.putSerializable("tour", this.tour as Serializable?)
                }

                return result
            }
    }

    companion object {
        /**
         * tour defaults to null, so a caller passing only route, poi and from gets an action whose
         * Bundle holds tour as null when Route qualifies.
         */
        fun actionGoogleMapFragmentToPreviewExhibitFragment(route: Route, poi: Poi, from: NavigateFrom, tour: Route? = null): NavDirections {
            return ActionGoogleMapFragmentToPreviewExhibitFragment(route, poi, from, tour)
        }
    }
}
