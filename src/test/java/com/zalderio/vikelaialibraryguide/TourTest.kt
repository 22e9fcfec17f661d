/*
 * Drives the tour screens end to end under Robolectric with native graphics, so marker art is
 * checked as real pixels: pixel (1, 1) of a marker's drawable must match that pixel of
 * markers/tour/<state>/<id>.png in the assets. The tests switch between list and map, select stops
 * from markers, rows and the bottom sheet, step a running tour on the exhibit preview page through
 * its dialogs, and check back navigation while a tour runs. The last test traces the view model's
 * stepping rules directly, which explain the stop order the screen tests see.
 */
package com.zalderio.vikelaialibraryguide

import android.content.Context
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.data.enums.MarkerState
import com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom
import com.zalderio.vikelaialibraryguide.databinding.TourFragmentItemBinding
import com.zalderio.vikelaialibraryguide.ui.fragment.PreviewExhibitFragmentArgs
import com.zalderio.vikelaialibraryguide.utils.MapMarker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ovh.plrapps.mapview.MapView

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TourTest : AppTestBase() {
    /**
     * Stop ids of the tour behind materialCardView2, in list order: row 0 is The old harbour,
     * 4016, and the stop after it is 4061.
     */
    private val ids = listOf("4016", "4061", "4084", "4088", "4094")

    private fun <T : View> view(id: Int): T = fragment().requireView().findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun sheetTitle() = view<View>(R.id.bottomSheet).findViewById<TextView>(R.id.title).text.toString()
    private fun shown(id: Int) = view<View>(id).visibility == View.VISIBLE
    private fun marker(id: String) = view<MapView>(R.id.mapView0).findViewWithTag<MapMarker>(id)
    /**
     * States can only be told apart where their asset images differ at this pixel.
     */
    private fun art(id: String) = (marker(id).drawable as BitmapDrawable).bitmap.getPixel(1, 1)
    private fun asset(state: String, id: String) =
        app.assets.open("markers/tour/$state/$id.png").use { BitmapFactory.decodeStream(it) }.getPixel(1, 1)
    private fun tap(v: View) { v.performClick(); idle() }
    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !! then
     * fails the test.
     */
    private fun item(pos: Int) =
        TourFragmentItemBinding.bind(view<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(pos)!!.itemView)

    /**
     * Takes the newest dialog, so it must follow the action that opened it; the message check
     * makes sure it is the expected one.
     */
    private fun dialog(message: String): AlertDialog {
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(d.isShowing)
        assertEquals(message, d.findViewById<TextView>(android.R.id.message)!!.text.toString())
        return d
    }
    private fun answer(message: String, button: Int) = tap(dialog(message).getButton(button))

    @Test
    fun listMapSwitchAndSelection() {
        launch()
        click(R.id.materialCardView2)
        assertEquals(R.id.tourFragment, destination())
        assertEquals("Postcards of the old town", text(R.id.appbarText))
        assertTrue(shown(R.id.mock_layout))
        // Three taps on mock_next_button close the intro overlay; info_btn shows it again.
        repeat(3) { click(R.id.mock_next_button) }
        assertFalse(shown(R.id.mock_layout))
        click(R.id.info_btn)
        assertTrue(shown(R.id.mock_layout))

        assertEquals(5, view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        with(item(0)) {
            assertEquals("The old harbour", title.text.toString())
            assertEquals("Everyday life", sectionText.text.toString())
            assertNotNull(firstIcon.drawable)
            assertNotNull(imageView.drawable)
            assertEquals(View.GONE, fadeOutFrame.visibility)
        }

        click(R.id.locationButton)
        assertTrue(shown(R.id.mapView0))
        assertFalse(shown(R.id.recyclerView))
        ids.forEach { assertEquals(asset("unselected", it), art(it)) }
        tap(marker("4061"))
        assertTrue(shown(R.id.bottomSheet))
        assertEquals("Lions Square", sheetTitle())
        assertFalse(shown(R.id.indicator))
        assertEquals(asset("selected", "4061"), art("4061"))
        // Selecting a second marker puts the first back to unselected art and shows indicator,
        // which stayed hidden for 4061.
        tap(marker("4084"))
        assertEquals(asset("unselected", "4061"), art("4061"))
        assertEquals(asset("selected", "4084"), art("4084"))
        assertTrue(shown(R.id.indicator))

        // In the list the bottom sheet is hidden; tapping row 0 then returns to the map with 4016
        // selected and 4084 cleared.
        click(R.id.listButton)
        assertTrue(shown(R.id.recyclerView))
        assertFalse(shown(R.id.mapView0))
        assertFalse(shown(R.id.bottomSheet))
        tap(item(0).root)
        assertTrue(shown(R.id.mapView0))
        assertEquals("The old harbour", sheetTitle())
        assertEquals(2, view<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        assertEquals(asset("selected", "4016"), art("4016"))
        assertEquals(asset("unselected", "4084"), art("4084"))

        click(R.id.bottomSheet)
        // Opening the sheet passes the preview page its origin, the stop and the tour, which for
        // this card is routes[3] of the view model's areas.
        assertEquals(R.id.previewExhibitFragment, destination())
        val args = PreviewExhibitFragmentArgs.fromBundle(fragment().requireArguments())
        assertEquals(NavigateFrom.TOUR, args.from)
        assertEquals("4016", args.poi.id)
        assertEquals(viewModel().areas.routes[3], args.tour)
    }

    @Test
    fun startShowsVisitedCountAndFinishResets() {
        // commit() writes synchronously, so the screen starts in Greek when launch() runs.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("language", "gr").commit()
        launch()
        click(R.id.materialCardView3)
        click(R.id.startBtn)
        assertEquals("Τέλος", text(R.id.startBtn))
        assertTrue(shown(R.id.visitedTextView))
        assertEquals("Έχετε επισκεφθει: 0 από 5", text(R.id.visitedTextView))
        assertEquals(MarkerState.CLICKED, viewModel().tour[0].state)

        click(R.id.locationButton)
        val map = view<MapView>(R.id.mapView0)
        assertEquals(1.5f, map.scale)
        tap(marker("5034"))
        assertEquals(asset("selected", "5034"), art("5034"))

        // A second press ends the tour: the button gets its start label back, the count and sheet
        // hide, and every marker of this tour shows unselected art.
        click(R.id.startBtn)
        assertFalse(viewModel().tourBtnState)
        assertEquals("Έναρξη", text(R.id.startBtn))
        assertFalse(shown(R.id.visitedTextView))
        assertFalse(shown(R.id.bottomSheet))
        listOf("5001", "5034", "5052", "5061", "5100").forEach { assertEquals(asset("unselected", it), art(it)) }
    }

    @Test
    fun stepsThroughTourOnExhibitPage() {
        launch()
        click(R.id.materialCardView2)
        click(R.id.startBtn)
        tap(item(0).root)
        click(R.id.bottomSheet)
        assertTrue(shown(R.id.tourFrame))
        assertEquals("Postcards of the old town", text(R.id.tourCategoryTitle))
        assertEquals("1 from 5", text(R.id.exhibits))
        click(R.id.previous)
        assertEquals(R.id.previewExhibitFragment, destination())

        // next marks 4016 visited and returns to the tour screen with 4061 selected and a count of
        // 1; visited rows show fadeOutFrame.
        click(R.id.next)
        assertEquals(R.id.tourFragment, destination())
        assertEquals("Lions Square", sheetTitle())
        assertEquals("You have visited: 1 from 5", text(R.id.visitedTextView))
        assertEquals(asset("visited", "4016"), art("4016"))
        assertEquals(asset("selected", "4061"), art("4061"))
        click(R.id.listButton)
        assertEquals(View.VISIBLE, item(0).fadeOutFrame.visibility)
        assertEquals(View.GONE, item(1).fadeOutFrame.visibility)

        click(R.id.locationButton)
        click(R.id.bottomSheet)
        assertEquals("2 from 5", text(R.id.exhibits))
        // previous from 4061 skips the visited 4016 and wraps to the last stop, The cathedral.
        click(R.id.previous)
        assertEquals("The cathedral", sheetTitle())

        click(R.id.bottomSheet)
        // The last stop shows Finish, but with two stops unvisited the press asks to go on, and
        // yes wraps to the first unvisited one, The main avenue.
        assertEquals("Finish", text(R.id.next))
        click(R.id.next)
        answer("Go on to the next stop.", DialogInterface.BUTTON_POSITIVE)
        assertEquals("The main avenue", sheetTitle())
        click(R.id.bottomSheet)
        click(R.id.next)
        assertEquals("The city walls", sheetTitle())
        click(R.id.bottomSheet)
        assertEquals("5 from 5", text(R.id.exhibits))

        // With all five seen, previous and next both ask the closing question; no stays on the
        // preview page, and yes returns to the tour screen with the tour running again from the
        // first stop at a count of 0.
        click(R.id.previous)
        answer("You have seen every stop. Thank you!", DialogInterface.BUTTON_NEGATIVE)
        assertEquals(R.id.previewExhibitFragment, destination())
        click(R.id.next)
        answer("You have seen every stop. Thank you!", DialogInterface.BUTTON_POSITIVE)
        assertEquals(R.id.tourFragment, destination())
        assertTrue(viewModel().tourBtnState)
        assertEquals("The old harbour", sheetTitle())
        assertEquals("You have visited: 0 from 5", text(R.id.visitedTextView))
    }

    @Test
    fun backAsksOnlyWhileTourRuns() {
        launch()
        // Without a running tour, back goes straight home; once startBtn is pressed, both the
        // app-bar back button and system back ask first.
        click(R.id.materialCardView3)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, destination())

        click(R.id.materialCardView3)
        click(R.id.startBtn)
        click(R.id.backBtn)
        answer("Your tour will stop.", DialogInterface.BUTTON_NEGATIVE)
        assertEquals(R.id.tourFragment, destination())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        answer("Your tour will stop.", DialogInterface.BUTTON_POSITIVE)
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun viewModelSteppingRules() {
        launch()
        val vm = viewModel()
        vm.initTour(vm.areas.routes[3])
        val t = vm.tour
        fun states() = t.map { it.state }
        val (U, C, V) = Triple(MarkerState.UNVISITED, MarkerState.CLICKED, MarkerState.VISIT)

        // next from t[4] marks it VISIT and wraps to t[0], now CLICKED; previous from t[0] skips
        // the visited t[4] to t[3]; next from t[3] skips t[4] and t[0] to reach t[1].
        assertEquals(t[0], vm.getNextVisited(t[4]))
        assertEquals(listOf(C, U, U, U, V), states())
        assertEquals(t[3], vm.getPrevVisited(t[0]))
        assertEquals(listOf(V, U, U, C, V), states())
        assertEquals(t[1], vm.getNextVisited(t[3]))
        assertEquals(listOf(V, C, U, V, V), states())

        // With states V, C, U, V, V, the tour phrase counts the three VISIT stops, while the
        // preview phrase and visitedTourPois give 4, the visited stops plus the clicked one.
        assertEquals("You have visited: 3 from 5", vm.visitedTourPhrase(Language.EN))
        assertEquals("Έχετε επισκεφθει: 3 από 5", vm.visitedTourPhrase(Language.GR))
        assertEquals("4 from 5", vm.visitedPreviewPhrase(Language.EN))
        assertEquals("4 από 5", vm.visitedPreviewPhrase(Language.GR))
        assertEquals(4, vm.visitedTourPois())

        // previous from t[1] skips t[0], t[4] and t[3] to the last unvisited t[2]; next from t[2]
        // finds none left and returns t[0], as previous from t[0] then does too.
        assertEquals(t[2], vm.getPrevVisited(t[1]))
        assertEquals(t[0], vm.getNextVisited(t[2]))
        assertEquals(listOf(V, V, V, V, V), states())
        assertEquals(t[0], vm.getPrevVisited(t[0]))
        assertEquals(t.last(), vm.lastTourPoi)
    }
}
