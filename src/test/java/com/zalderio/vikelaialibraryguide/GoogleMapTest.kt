/*
 * Checks the map screen of LibraryActivity with permissions granted and a fixed last known GPS
 * location. It covers markers for every poi and for the user, the tutorial panels, marker
 * selection and its bottom sheet, the category and distance filters, and guided routes drawn from
 * a local directions stub. It also covers the permission popup and the directions repository's
 * errors. openMap sets the device up and opens the map from the bottom navigation. Helpers read
 * markers by title from the fragment's googleMap, where titles are poi ids plus the near title,
 * and drive the category list through its view holders.
 */
package com.zalderio.vikelaialibraryguide

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.maps.android.PolyUtil
import com.sun.net.httpserver.HttpServer
import com.zalderio.vikelaialibraryguide.api.Resource
import com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom
import com.zalderio.vikelaialibraryguide.data.route.ApiResponse
import com.zalderio.vikelaialibraryguide.di.AppModule
import com.zalderio.vikelaialibraryguide.stubs.DirectionsServer
import com.zalderio.vikelaialibraryguide.ui.fragment.GoogleMapFragment
import com.zalderio.vikelaialibraryguide.ui.fragment.PreviewExhibitFragment
import com.zalderio.vikelaialibraryguide.ui.fragment.PreviewExhibitFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.InetSocketAddress
import java.net.URL

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoogleMapTest : AppTestBase() {
    private val near = "You are near here"
    /**
     * The user's position; the marker with the near title and the distance circle are centred
     * here.
     */
    private val here = Location("gps").apply { latitude = 35.3395; longitude = 25.1335 }
    private val map get() = (fragment() as GoogleMapFragment).googleMap
    private val pois get() = viewModel().areas.routes.flatMap { it.pois }

    /**
     * Permissions and location are set before launch, so the map finds them when it opens. The
     * navigation item is clicked from the window's decor view because it is not inside the current
     * fragment.
     */
    private fun openMap() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        launch()
        click(R.id.mapFragment, activity.window.decorView)
    }

    private fun view(id: Int): View = fragment().requireView().findViewById(id)
    private fun shows(id: Int) = view(id).visibility == View.VISIBLE
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * single throws when no marker, or more than one, has the title.
     */
    private fun marker(title: String) = map.markers.single { it.title == title }
    private fun sight() = marker("2002")
    /**
     * icon reads pixel (96, 96) of marker 2002's bitmap, and art reads pixel (0, 0) of that
     * marker's asset for a state. Comparing the two tells which state's art is shown.
     */
    private fun icon() = sight().icon.bitmap.getPixel(96, 96)
    private fun art(state: String) = BitmapFactory.decodeStream(app.assets.open("markers/map/$state/2002.png")).getPixel(0, 0)
    private fun shown() = map.markers.filter { it.isVisible }.map { it.title }.toSet()
    /**
     * The view holder must be laid out at that adapter position, or !! throws.
     */
    private fun category(i: Int) = (view(R.id.routes) as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView
    private fun categoryColor(i: Int) = category(i).findViewById<TextView>(R.id.route_button_text).currentTextColor
    private fun tapCategory(i: Int) { category(i).findViewById<View>(R.id.route_category_item_button).performClick(); idle() }

    @Test
    fun markersSheetAndExhibitPage() {
        openMap()
        assertEquals((pois.map { it.id!! } + near).sorted(), map.markers.map { it.title }.sorted())
        assertEquals(LatLng(here.latitude, here.longitude), marker(near).position)
        assertEquals(marker(near).position, map.circles.single().center)

        assertTrue(shows(R.id.tutorial_view))
        for ((next, panel) in listOf(R.id.tutorial_pointer_button to R.id.tutorial_filter,
                R.id.tutorial_filter_button to R.id.tutorial_guide, R.id.tutorial_guide_button to R.id.tutorial_radius)) {
            click(next)
            assertTrue(shows(panel))
        }
        click(R.id.tutorial_radius_button)
        assertFalse(shows(R.id.tutorial_view))

        val title = pois.single { it.id == "2002" }.title!!.getText(viewModel().language)
        // Selecting marker 2002 opens the sheet with its title, hides the indicator, moves the
        // camera to the poi's longitude, raises the marker to zIndex 1 and swaps in the selected
        // art.
        sight().view.performClick()
        idle()
        assertTrue(shows(R.id.bottomSheet))
        assertEquals(title, text(R.id.title))
        assertFalse(shows(R.id.indicator))
        assertEquals(25.131, map.cameraTarget.longitude, 0.0)
        assertEquals(1f, sight().zIndex)
        assertEquals(art("selected"), icon())

        click(R.id.google_map_transition_button)
        // The directions button hands off to the external maps app, with the poi's coordinates in
        // the q parameter.
        val maps = shadowOf(activity).nextStartedActivity
        assertEquals("com.google.android.apps.maps", maps.`package`)
        assertTrue(maps.dataString!!.contains("q=35.3418,25.131"))

        (fragment().childFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment).requireView().performClick()
        idle()
        // A click on the map itself clears the selection: the sheet closes and the unselected art
        // returns.
        assertFalse(shows(R.id.bottomSheet))
        assertEquals(art("unselected"), icon())
        marker("2001").view.performClick()
        idle()
        // Unlike 2002, selecting 2001 shows the indicator.
        assertTrue(shows(R.id.indicator))

        sight().view.performClick()
        idle()
        click(R.id.bottomSheet)
        // The exhibit page opened from the sheet is told it came from the map, with the selected
        // poi and a route that holds it.
        val args = PreviewExhibitFragmentArgs.fromBundle((fragment() as PreviewExhibitFragment).requireArguments())
        assertEquals(NavigateFrom.GOOGLE_MAPS, args.from)
        assertEquals("2002", args.poi.id)
        assertTrue(args.route.pois.any { it.id == "2002" })

        click(R.id.backBtn)
        // Going back restores the map with the same poi still selected.
        assertEquals(R.id.googleMapFragment, destination())
        assertTrue(shows(R.id.bottomSheet))
        assertEquals(title, text(R.id.title))
        assertEquals(art("selected"), icon())
    }

    @Test
    fun categoryFilter() {
        openMap()
        // Filtering by category c shows every poi with c among its categories, plus the user
        // marker. List position i filters category i + 1.
        fun only(c: Int) = pois.filter { c in it.category }.map { it.id!! }.toSet() + near
        tapCategory(0)
        assertEquals(only(1), shown())
        assertEquals(Color.RED, categoryColor(0))
        tapCategory(1)
        assertEquals(only(2), shown())
        assertEquals(Color.BLACK, categoryColor(0))
        assertEquals(Color.RED, categoryColor(1))
        // Tapping the selected category again drops the filter and shows every marker.
        tapCategory(1)
        assertEquals(map.markers.map { it.title }.toSet(), shown())
        assertEquals(Color.BLACK, categoryColor(1))
    }

    @Test
    fun distanceFilter() {
        openMap()
        click(R.id.distance_button)
        assertTrue(shows(R.id.popup_view))
        // 200 m first: the wider 400 m applied next shows the markers in between again.
        click(R.id.popup_apply_button)
        assertEquals(200.0, map.circles.single().radius, 0.0)
        click(R.id.distance_button)
        (view(R.id.popup_slider) as SeekBar).progress = 200
        // A progress of 200 reads as 400 m, so the slider's progress is not the distance itself.
        assertEquals("400 m", text(R.id.current_value))
        click(R.id.popup_apply_button)
        assertEquals(400.0, map.circles.single().radius, 0.0)
        assertTrue(shows(R.id.distance_tag))
        assertEquals("400 m", text(R.id.distance_tag_text))
        // These pois remain within 400 m of the user, and the near marker stays among them.
        assertEquals(setOf(near, "1001", "1002", "1003", "2002", "2003", "3001", "3002", "3003"), shown())

        tapCategory(2)
        // Filters combine: category 3 within 400 m leaves only 3001 and 3002 besides the user.
        assertEquals(setOf(near, "3001", "3002"), shown())
        click(R.id.distance_filter_delete_button)
        assertFalse(shows(R.id.distance_tag))
        // Removing the distance filter keeps the category filter.
        assertEquals(setOf(near) + pois.filter { 3 in it.category }.map { it.id!! }, shown())
    }

    @Test
    fun guideRoute() {
        val server = DirectionsServer().apply { start() }
        // The property is set before launch, so the app's directions client is built against the
        // stub. It is cleared in finally so later tests are not redirected.
        System.setProperty("directions.base.url", server.baseUrl)
        try {
            openMap()
            tapCategory(0)
            click(R.id.guide_route_button)
            val cards = view(R.id.guide_route_recycler) as RecyclerView
            assertEquals(3, cards.adapter!!.itemCount)
            cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.guide_route_select_button).performClick()
            val route = viewModel().areas.routes[0].pois.map { LatLng(it.lat!!, it.lng!!) }
            // The expected lines come from asking the same stub for each consecutive pair of the
            // first route's pois and decoding every step polyline, one line per step.
            val answer = route.zipWithNext { a, b ->
                val json = URL("${server.baseUrl}directions/json?origin=${a.latitude},${a.longitude}&destination=${b.latitude},${b.longitude}").readText()
                Gson().fromJson(json, ApiResponse::class.java).routes.flatMap { r -> r.legs.flatMap { l -> l.steps.map { PolyUtil.decode(it.polyline.points) } } }
            }.flatten()
            // The app draws after real network calls, so this waits up to 100 rounds of a 50 ms
            // sleep plus looper time until enough polylines appear.
            repeat(100) { if (map.polylines.size < answer.size) { Thread.sleep(50); idle(50) } }

            // With a guide selected, only the route's pois remain as markers, in route order.
            assertEquals(viewModel().areas.routes[0].pois.map { it.id }, map.markers.map { it.title })
            assertEquals(answer.size, map.polylines.size)
            assertEquals(answer.toSet(), map.polylines.map { it.points }.toSet())
            assertTrue(map.polylines.all { p -> p.color == Color.RED && p.pattern.any { it is Dash } })

            click(R.id.guide_route_selected_cancel_button)
            // Cancelling brings back exactly the poi markers in pois order, with no near marker
            // among them. It also removes the lines, shows the button view and resets the category
            // colour.
            assertEquals(pois.map { it.id }, map.markers.map { it.title })
            assertTrue(map.polylines.isEmpty())
            assertTrue(shows(R.id.button_view))
            assertEquals(Color.BLACK, categoryColor(0))
        } finally {
            server.stop()
            System.clearProperty("directions.base.url")
        }
    }

    @Test
    fun permissionPopup() {
        shadowOf(app).grantPermissions(CAMERA)
        launch()
        click(R.id.mapFragment, activity.window.decorView)
        val asked = shadowOf(activity).lastRequestedPermission
        // The request asks for two permissions, and denying both still leaves the user on the map.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        idle()
        assertEquals(R.id.googleMapFragment, destination())

        // When a rationale is due for fine location, the distance and my-location buttons both
        // open the permission popup, and accepting it opens the location source settings.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        click(R.id.distance_button)
        assertTrue(shows(R.id.permission_popup))
        click(R.id.permission_popup_cancelbutton)
        assertFalse(shows(R.id.permission_popup))
        click(R.id.mylocation_button)
        assertTrue(shows(R.id.permission_popup))
        click(R.id.permission_popup_acceptbutton)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION, true)
        click(R.id.permission_popup_cancelbutton)
        val before = shadowOf(activity).lastRequestedPermission
        // With a rationale due for coarse location as well, the distance button makes a new
        // request for fine and then coarse location.
        click(R.id.distance_button)
        val again = shadowOf(activity).lastRequestedPermission
        assertTrue(again !== before)
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), again.requestedPermissions.toList())
    }

    @Test
    fun mapRepositoryErrors() {
        // Port 0 lets the system choose a free port. Every request gets status 500 with no body.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/"
        fun ask(): Resource<ApiResponse> {
            // Set before each AppModule is built, so each client points at this server.
            System.setProperty("directions.base.url", url)
            val module = AppModule()
            return runBlocking { module.provideCurrencyRepository(module.provideCurrencyAPI()).getRoute("35.3,25.1", "35.4,25.2", "key") }
        }
        try {
            val failed = ask()
            assertTrue(failed is Resource.Error)
            // A 500 answer becomes a Resource.Error whose message is the status text.
            assertEquals("Internal Server Error", failed.message)
            server.stop(0)
            // Once the server is stopped, the call cannot connect, and the Error's message names
            // the host.
            val unreachable = ask()
            assertTrue(unreachable is Resource.Error)
            assertTrue(unreachable.message!!.contains("127.0.0.1"))
        } finally {
            System.clearProperty("directions.base.url")
        }
    }
}
