/*
 * Walks the postcards tab: the list of card areas, each area's postcard list, the tiled map opened
 * from a postcard, and its markers and bottom sheet. It also covers the exhibit page with zoom,
 * share and speech. Helpers read views from the fragment currently shown. openMap() runs the
 * launch → area → postcard path, so later tests start on the map with one marker selected. A
 * marker counts as selected when its bitmap equals DrawMarker's selected drawing for that id.
 * Expected texts come from the view model's cardAreas, categories and museumInfo.
 */
package com.zalderio.vikelaialibraryguide

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route
import com.zalderio.vikelaialibraryguide.ui.fragment.PreviewExhibitFragmentArgs
import com.zalderio.vikelaialibraryguide.utils.DrawMarker
import com.zalderio.vikelaialibraryguide.utils.MapMarker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import ovh.plrapps.mapview.MapView

class PostcardsTest : AppTestBase() {
    private fun view() = fragment().requireView()
    private fun text(id: Int, root: View = view()) = root.findViewById<TextView>(id).text.toString()
    /**
     * Finds the already bound view holder at an adapter position; the !! fails the test when that
     * row is not laid out.
     */
    private fun item(pos: Int) = view().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(pos)!!.itemView
    private fun tap(pos: Int) { item(pos).performClick(); idle() }
    /**
     * Goes through the back-pressed dispatcher as the system back key would, not through the app's
     * own back button.
     */
    private fun back() { activity.onBackPressedDispatcher.onBackPressed(); idle() }
    private fun map() = view().findViewById<MapView>(R.id.mapView)
    /**
     * Markers are the MapMarker children of the MapView; its other children are tile images.
     */
    private fun markers() = map().children.filterIsInstance<MapMarker>().toList()
    /**
     * Compares the marker's bitmap pixel by pixel with DrawMarker's drawing for the same id with
     * the selected flag set.
     */
    private fun selected(id: String) =
        (map().findViewWithTag<MapMarker>(id).drawable as BitmapDrawable).bitmap.sameAs(DrawMarker.getMapMarker(app, id, true))
    private fun pages(root: View = view()) = root.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount

    /** Postcards tab → card area [area] → its postcard [pos]; returns the route. */
    private fun openMap(area: Int, pos: Int): Route {
        launch()
        // exhibitsFragment is a bottom-bar item, so the click searches from the window's decor
        // view rather than the fragment's view.
        click(R.id.exhibitsFragment, activity.window.decorView)
        tap(area)
        tap(pos)
        return viewModel().cardAreas[area]
    }

    private fun assertSheet(poi: Poi) {
        assertEquals(poi.title!!.en, text(R.id.title))
        // Category numbers start at 1, so the poi's first category minus one indexes the list:
        // category 1 reads entry 0.
        assertEquals(viewModel().categories.categories[poi.category[0] - 1].en, text(R.id.category_tv))
        // The sheet pager is expected to hold one page per multimedia entry.
        assertEquals(poi.multimedia!!.size, pages())
    }

    @Test
    fun postcardsListOpensTiledMapOnTappedPoi() {
        launch()
        click(R.id.exhibitsFragment, activity.window.decorView)
        assertEquals(R.id.exhibitsFragment, destination())
        val areas = viewModel().cardAreas
        // Only the routes with ids "4" and "5" are expected as card areas, in that order.
        assertEquals(listOf("4", "5"), areas.map { it.id })
        assertEquals(2, view().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals(areas[1].title.en, text(R.id.title, item(1)))

        tap(1)
        assertEquals(R.id.cardPostalFragment, destination())
        assertEquals(areas[1].title.en, text(R.id.appbarText))
        val poi = areas[1].pois[2]
        assertEquals(poi.title!!.en, text(R.id.title, item(2)))
        assertEquals(viewModel().categories.categories[poi.category[0] - 1].en, text(R.id.sectionText, item(2)))
        assertNotNull(item(2).findViewById<ImageView>(R.id.firstIcon).drawable)
        assertNotNull(item(2).findViewById<ImageView>(R.id.imageView).drawable)
        // System back and the app's back button both return from an area's postcard list to the
        // list of areas.
        back()
        assertEquals(R.id.exhibitsFragment, destination())
        tap(1)
        click(R.id.backBtn)
        assertEquals(R.id.exhibitsFragment, destination())

        tap(1)
        tap(2)
        assertEquals(R.id.mapFragment, destination())
        // Tiles are the ImageView children that are not markers; two are expected, matching assets
        // map/1/0/0.jpg and map/1/0/1.jpg by column.
        val tiles = map().children.filter { it is ImageView && it !is MapMarker }.map { (it as ImageView).drawable as BitmapDrawable }.toList()
        assertEquals(2, tiles.size)
        tiles.forEachIndexed { col, tile ->
            assertTrue(tile.bitmap.sameAs(BitmapFactory.decodeStream(app.assets.open("map/1/0/$col.jpg"))))
        }
        // Exactly one marker per poi in the area is expected, each named by the poi's id.
        assertEquals(areas[1].pois.map { it.id!! }.sorted(), markers().map { it.name }.sorted())
        markers().forEach { m ->
            val p = areas[1].pois.first { it.id == m.name }
            // A marker sits with its horizontal centre at lat and its bottom edge at lng, both
            // truncated: a poi at lat 120.7, lng 300.2 gives a marker centred at x 120 with its
            // bottom at y 300.
            assertEquals(p.lat!!.toInt(), (m.left + m.right) / 2)
            assertEquals(p.lng!!.toInt(), m.bottom)
            // Only the marker of the tapped postcard's poi is drawn as selected.
            assertEquals(p.id == poi.id, selected(p.id!!))
        }
        assertSheet(poi)
    }

    @Test
    fun markerTapMovesSelectionAndCentresMap() {
        val route = openMap(0, 1)
        val other = route.pois[2]
        assertTrue(selected(route.pois[1].id!!))
        assertEquals(View.GONE, view().findViewById<View>(R.id.indicator).visibility)
        // Tapping another marker moves the selection: the old marker is redrawn unselected, the
        // new one selected, the indicator turns visible, and the marker count stays at five.
        map().findViewWithTag<View>(other.id).performClick()
        idle()
        assertFalse(selected(route.pois[1].id!!))
        assertEquals(View.VISIBLE, view().findViewById<View>(R.id.indicator).visibility)
        assertTrue(selected(other.id!!))
        assertEquals(5, markers().size)
        assertSheet(other)
        val m = map()
        assertTrue(m.width > 0 && m.height > 0)
        // The map is expected to scroll so the marker sits mid-view, clamped to the scrollable
        // range: with lat 100 and width 400, 100 - 200 = -100 is clamped up to 0.
        assertEquals((other.lat!!.toInt() - m.width / 2).coerceIn(0, 2478 - m.width), m.scrollX)
        assertEquals((other.lng!!.toInt() - m.height / 2).coerceIn(0, 1284 - m.height), m.scrollY)
    }

    @Test
    fun exhibitPageShowsPoiAndReturnsToTiledMap() {
        val route = openMap(1, 1)
        val poi = route.pois[1]
        click(R.id.bottomSheet)
        assertEquals(R.id.previewExhibitFragment, destination())
        // The exhibit opened from the sheet gets MUSEUM_MAP as its origin; later in the test back
        // and the location button both return to the map.
        assertEquals(NavigateFrom.MUSEUM_MAP, PreviewExhibitFragmentArgs.fromBundle(fragment().requireArguments()).from)
        assertEquals(poi.title!!.en, text(R.id.title))
        assertEquals(viewModel().categories.categories[poi.category[0] - 1].en, text(R.id.category_tv))
        assertNotNull(view().findViewById<ImageView>(R.id.category_icon).drawable)
        assertEquals(poi.description!!.en, text(R.id.museumDescription))
        // This poi is expected to have two pages, with the indicator shown.
        assertEquals(2, pages())
        assertEquals(View.VISIBLE, view().findViewById<View>(R.id.indicator).visibility)

        click(R.id.zoomBtn)
        val zoom = ShadowDialog.getLatestDialog()
        assertTrue(zoom.isShowing)
        assertEquals(poi.title!!.en, text(R.id.title, zoom.window!!.decorView))
        assertEquals(2, pages(zoom.window!!.decorView))
        click(R.id.zoomOutBtn, zoom.window!!.decorView)
        assertFalse(zoom.isShowing)

        click(R.id.backBtn)
        assertEquals(R.id.mapFragment, destination())
        assertTrue(selected(poi.id!!))
        assertSheet(poi)

        // Clicking the first page inside the sheet pager's inner RecyclerView reopens the exhibit
        // page.
        view().findViewById<ViewPager2>(R.id.viewPager).let { (it.getChildAt(0) as RecyclerView).getChildAt(0).performClick() }
        idle()
        assertEquals(R.id.previewExhibitFragment, destination())
        click(R.id.locationBtn)
        assertEquals(R.id.mapFragment, destination())
        click(R.id.bottomSheet)
        // Back from the exhibit returns to the map, and back again returns to the area's postcard
        // list under that area's title.
        back()
        assertEquals(R.id.mapFragment, destination())
        back()
        assertEquals(R.id.cardPostalFragment, destination())
        assertEquals(route.title.en, text(R.id.appbarText))
    }

    @Test
    fun exhibitPageSharesAndSpeaks() {
        val poi = openMap(0, 0).pois[0]
        click(R.id.bottomSheet)
        val stored = ByteArrayOutputStream()
        // Registers an output stream for the first MediaStore image URI, so the image written
        // during share lands in stored and its size can be checked.
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), stored)
        click(R.id.shareBtn)
        // Share copies the description to the clipboard, sends the title as text with the museum's
        // share subject, and toasts the text_copied message.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(poi.description!!.en, clip.getItemAt(0).text)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(poi.title!!.en, send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(viewModel().museumInfo.share_subject.en, send.getStringExtra(Intent.EXTRA_SUBJECT))
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(stored.size() > 0)
        assertEquals(viewModel().museumInfo.text_copied.en, ShadowToast.getTextOfLatestToast())
        // Nothing is deleted until the chooser returns; RESULT_OK then deletes exactly the shared
        // image URI.
        assertEquals(emptyList<Uri>(), shadowOf(app.contentResolver).deletedUris)
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
        idle()
        assertEquals(listOf(image), shadowOf(app.contentResolver).deletedUris)

        click(R.id.voiceBtn)
        assertEquals(poi.description!!.en, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)

        // After saving "gr" and relaunching, the exhibit shows the Greek title, and speaking only
        // toasts the unsupported-language message with nothing spoken.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("language", "gr").commit()
        openMap(0, 0)
        click(R.id.bottomSheet)
        assertEquals(poi.title!!.gr, text(R.id.title))
        click(R.id.voiceBtn)
        assertEquals("Language not supported in this device", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }

    @Test
    fun exhibitWithUnreadableOrNoImagesStillOpensSharesTextAndLeaves() {
        val route = openMap(0, 0)
        val poi = route.pois[0]
        val image = poi.multimedia!![0]
        // Navigates straight to the exhibit page with a hand-built poi, skipping the map, and
        // checks its title appeared.
        fun open(p: Poi) {
            (activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).navController
                .navigate(R.id.previewExhibitFragment, PreviewExhibitFragmentArgs(route, p, NavigateFrom.MUSEUM_MAP).toBundle())
            idle()
            assertEquals(p.title!!.en, text(R.id.title))
        }

        // A missing image file is put before the real ones; the page still opens with the original
        // page count, so the unreadable entry adds no page, and speech and back keep working.
        open(poi.copy(multimedia = listOf(image.copy(info = image.info.copy(filename = "missing.jpg"))) + poi.multimedia!!))
        assertEquals(poi.multimedia!!.size, pages())
        click(R.id.voiceBtn)
        assertEquals(poi.description!!.en, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        click(R.id.backBtn)
        assertEquals(R.id.mapFragment, destination())

        // With no multimedia at all, share sends only the title with no stream, and the chooser's
        // result deletes nothing.
        open(poi.copy(multimedia = null))
        click(R.id.shareBtn)
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(poi.title!!.en, send.getStringExtra(Intent.EXTRA_TEXT))
        assertNull(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
        idle()
        assertEquals(emptyList<Uri>(), shadowOf(app.contentResolver).deletedUris)
        click(R.id.backBtn)
        assertEquals(R.id.mapFragment, destination())
    }
}
