// Stand-in for the marker functions of ovh.plrapps.mapview.api (MapView library, not served).
package ovh.plrapps.mapview.api

import android.view.View
import ovh.plrapps.mapview.MapView
import ovh.plrapps.mapview.markers.MarkerTapListener

/** Places view at x/y in the coordinates given to defineBounds, anchored at its bottom centre. */
fun MapView.addMarker(view: View, x: Double, y: Double) = addMarkerView(view, x, y)

fun MapView.removeMarker(view: View) = removeMarkerView(view)

/** Scrolls so the marker's point is centred (no animation in this stand-in). */
fun MapView.moveToMarker(view: View, shouldAnimate: Boolean) = centreOnMarker(view, null)

/** Sets the scale, then scrolls so the marker's point is centred. */
fun MapView.moveToMarker(view: View, scale: Float, shouldAnimate: Boolean) = centreOnMarker(view, scale)

fun MapView.setMarkerTapListener(listener: MarkerTapListener) {
    markerTapListener = listener
}
