// Stand-in for ovh.plrapps.mapview.markers.MarkerTapListener (MapView library, not served).
package ovh.plrapps.mapview.markers

import android.view.View

/** Told about a tap on a marker view; x and y are the marker's pixel position at the current scale. */
interface MarkerTapListener {
    fun onMarkerTap(view: View, x: Int, y: Int)
}
