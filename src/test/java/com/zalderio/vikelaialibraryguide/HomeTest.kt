/*
 * Drives the home screen through Robolectric and checks where its tour cards, info button and
 * bottom tabs lead. Each test starts with launch(), clicks views, then reads the navigation
 * destination, the shown fragment's arguments and the shared view model. idle() after a click
 * drains queued main-looper work such as navigation before anything is asserted.
 */
package com.zalderio.vikelaialibraryguide

import android.Manifest
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route
import com.zalderio.vikelaialibraryguide.ui.activity.StartScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HomeTest : AppTestBase() {

    /**
     * Reads text from the view of the fragment returned by fragment(), so the caller must be on
     * the screen that owns the id.
     */
    private fun text(id: Int) = fragment().requireView().findViewById<TextView>(id).text.toString()

    /**
     * Clicks an item inside the bottom navigation bar, then idles so the tab switch has settled
     * before the next assertion.
     */
    private fun tab(id: Int) {
        activity.findViewById<View>(R.id.bottomNavigationView).findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Reads the Route passed under the "tour" argument; the !! fails the test at once if the shown
     * screen got no tour.
     */
    private fun shownTour(): Route = fragment().requireArguments().getParcelable("tour")!!

    @Test
    fun homeShowsToursAndItsCardsOpenLibraryAndTheRightTour() {
        launch()
        // The second and third cards are expected to show the routes at indices 3 and 4, so the
        // route list needs at least five entries.
        val routes = viewModel().areas.routes
        assertEquals(routes[3].title.en, text(R.id.title2))
        assertEquals(routes[4].title.en, text(R.id.title3))

        click(R.id.materialCardView1)
        assertEquals(R.id.previewLibraryFragment, destination())
        // Each card click is preceded by a return to the home tab, because the cards exist only on
        // the home screen.
        tab(R.id.homeFragment)
        click(R.id.materialCardView2)
        assertEquals(R.id.tourFragment, destination())
        assertEquals(routes[3].id, shownTour().id)
        tab(R.id.homeFragment)
        click(R.id.materialCardView3)
        assertEquals(routes[4].id, shownTour().id)
    }

    @Test
    fun switchingToAnotherTourWhileOneRunsAsksFirst() {
        launch()
        click(R.id.materialCardView2)
        click(R.id.startBtn)
        assertTrue(viewModel().tourBtnState)
        tab(R.id.homeFragment)

        // With a tour running, picking a different card must raise a confirmation dialog and stay
        // on home until the dialog is answered.
        click(R.id.materialCardView3)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(R.id.homeFragment, destination())
        // Confirming ends the running tour, so tourBtnState turns false, and then opens the newly
        // chosen route at index 4.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(viewModel().tourBtnState)
        assertEquals(viewModel().areas.routes[4].id, shownTour().id)
    }

    @Test
    fun infoReopensTheIntro() {
        launch()
        click(R.id.info_btn)
        assertEquals(StartScreenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun bottomBarMovesBetweenScreensAndToTheMapOnlyWithLocationPermission() {
        // Camera is granted while both location permissions are denied, so only the map tab is
        // blocked.
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app).denyPermissions(*location)
        launch()
        tab(R.id.exhibitsFragment)
        assertEquals(R.id.exhibitsFragment, destination())
        tab(R.id.settingsFragment)
        assertEquals(R.id.settingsFragment, destination())
        tab(R.id.homeFragment)
        assertEquals(R.id.homeFragment, destination())

        tab(R.id.mapFragment)
        // Without location permission the map tab leaves the destination on home and asks for the
        // permissions instead.
        assertEquals(R.id.homeFragment, destination())
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        shadowOf(app).grantPermissions(*location)
        // Answers with the same request code and both results granted (0 is
        // PackageManager.PERMISSION_GRANTED), so the activity carries on to the map.
        activity.onRequestPermissionsResult(request.requestCode, location, intArrayOf(0, 0))
        idle()
        assertEquals(R.id.googleMapFragment, destination())
        tab(R.id.homeFragment)
        // Once granted, a second visit to the map tab goes straight to the map.
        tab(R.id.mapFragment)
        assertEquals(R.id.googleMapFragment, destination())
    }
}
