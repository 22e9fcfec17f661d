/*
 * Checks the AR flow of LibraryActivity on devices with and without the AR camera feature. It
 * covers when the AR button appears on an exhibit page, the instruction dialog, how the scene
 * reacts to FakeCamera.pointAt, the video player and the info card. start rebuilds the activity
 * through an ActivityController kept for pause and resume; openTourPoi opens a poi page from the
 * tour list; see points the fake camera and lets frames run. player reads ArFragment's private
 * mediaPlayer field by reflection, and nodes reads the scene of the ImageArFragment nested in
 * ArFragment.
 */
package com.zalderio.vikelaialibraryguide

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.ar.core.FakeCamera
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.Node
import com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryActivity
import com.zalderio.vikelaialibraryguide.ui.fragment.ArFragment
import com.zalderio.vikelaialibraryguide.ui.fragment.ImageArFragment
import com.zalderio.vikelaialibraryguide.ui.fragment.PreviewExhibitFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArTest : AppTestBase() {
    private lateinit var controller: ActivityController<LibraryActivity>

    /**
     * The AR feature flag must be set before the activity is built. Each call replaces activity,
     * so one test can compare a device without the feature and one with it.
     */
    private fun start(capable: Boolean = true) {
        shadowOf(app.packageManager).setSystemFeature("android.hardware.camera.ar", capable)
        controller = Robolectric.buildActivity(LibraryActivity::class.java).setup()
        activity = controller.get()
        idle()
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun tap(text: String) {
        val v = views(fragment().requireView()).first { it is TextView && it.isShown && it.text.toString() == text }
        // Starts at the matching text view itself and climbs to the first clickable view. first
        // throws if no shown view has exactly that text or no clickable ancestor exists.
        generateSequence(v) { it.parent as? View }.first { it.isClickable }.performClick()
        idle()
    }

    private fun openTourPoi(title: String): android.speech.tts.TextToSpeech {
        click(R.id.materialCardView2)
        tap(title)
        click(R.id.bottomSheet)
        // The last created TextToSpeech is the one of the exhibit page just opened.
        return ShadowTextToSpeech.getLastTextToSpeechInstance()
    }

    private fun view(id: Int): View = activity.findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    private fun ar() = fragment() as ArFragment
    /**
     * The instance changes across pause and resume, so tests fetch it again rather than keep it.
     */
    private fun player() = ArFragment::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(ar()) as MediaPlayer
    private fun nodes(): List<Node> = (ar().childFragmentManager.findFragmentById(R.id.my_ar_fragment) as ImageArFragment).arSceneView.scene.children
    /**
     * 200 ms of main-looper time lets the AR frame loop process what the camera now sees.
     */
    private fun see(name: String?) { FakeCamera.pointAt(name); idle(200) }

    @Test
    fun arButtonOnCapableDeviceFromTourAndTiledMapOnly() {
        start(capable = false)
        openTourPoi("The old harbour")
        // Without the feature, the AR button stays hidden even on a tour page.
        assertEquals(View.GONE, view(R.id.ar_button).visibility)

        start()
        openTourPoi("The old harbour")
        assertEquals(View.VISIBLE, view(R.id.ar_button).visibility)
        assertEquals(View.VISIBLE, view(R.id.image_animation1).visibility)
        assertEquals(View.VISIBLE, view(R.id.image_animation2).visibility)

        start()
        activity.findViewById<View>(R.id.exhibitsFragment).performClick()
        idle()
        tap("Memories of the library")
        tap("The first building")
        click(R.id.bottomSheet)
        assertEquals(R.id.previewExhibitFragment, destination())
        assertEquals(View.VISIBLE, view(R.id.ar_button).visibility)

        // Opening the same page with NavigateFrom.GOOGLE_MAPS hides the button. Where the page was
        // opened from decides visibility, together with the device feature.
        val route = viewModel().areas.routes[0]
        (activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).navController
            .navigate(R.id.previewExhibitFragment, PreviewExhibitFragmentArgs(route, route.pois[0], NavigateFrom.GOOGLE_MAPS).toBundle())
        idle()
        assertEquals(View.GONE, view(R.id.ar_button).visibility)
    }

    @Test
    fun dialogThenScanPlaysPoiVideoOnItsImageWithInfoCard() {
        start()
        val pageSpeech = openTourPoi("The old harbour")
        click(R.id.ar_button)
        assertEquals(R.id.arFragment, destination())
        assertEquals(View.GONE, view(R.id.bottomNavigationView).visibility)
        assertEquals("Instructions", text(R.id.instructionTitle))
        assertEquals("Point the camera at this image.", text(R.id.instructionText))
        assertEquals("OK", text(R.id.buttonText))
        val shown = ((view(R.id.dialog).findViewById<ImageView>(R.id.imageView)).drawable as BitmapDrawable).bitmap
        // The dialog shows the poi's asset image, compared pixel by pixel with sameAs.
        assertTrue(shown.sameAs(BitmapFactory.decodeStream(app.assets.open("dir/4016_1.jpg"))))

        click(R.id.museumBtn)
        assertEquals(View.GONE, view(R.id.dialog).visibility)
        see("4016")
        // Pointing at this poi's own image places exactly one AnchorNode. It is scaled to a flat
        // 0.2 by 0.15 plane, textured with the video, and its player loops a raw resource.
        val node = nodes().single() as AnchorNode
        assertEquals(TrackingState.TRACKING, node.anchor.trackingState)
        assertEquals(listOf(0.2f, 0f, 0.15f), node.worldScale.let { listOf(it.x, it.y, it.z) })
        assertTrue(node.renderable!!.material.getExternalTexture("videoTexture") != null)
        val first = player()
        assertEquals(R.raw._4094, shadowOf(first).sourceResId)
        assertTrue(first.isPlaying && first.isLooping)
        assertEquals(View.VISIBLE, view(R.id.info_card_view).visibility)
        assertEquals("The old harbour", text(R.id.info_title_tv))
        // The description shown and spoken is the English one of the first poi of the fourth
        // route, which is the poi opened from the tour.
        val description = viewModel().areas.routes[3].pois[0].description!!.en
        assertEquals(description, text(R.id.info_description_tv))
        click(R.id.voiceBtn)
        assertEquals(description, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)

        click(R.id.info_btn)
        assertEquals(View.VISIBLE, view(R.id.dialog).visibility)
        assertEquals(View.GONE, view(R.id.info_card_view).visibility)
        click(R.id.museumBtn)

        // Pausing resets the player to IDLE, stops the anchor's tracking and hides the card.
        // Resuming creates a new player, ends the old one and shows the card again.
        controller.pause()
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(first).state)
        assertEquals(TrackingState.STOPPED, node.anchor.trackingState)
        assertEquals(View.GONE, view(R.id.info_card_view).visibility)
        controller.resume()
        idle(200)
        assertNotSame(first, player())
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        assertTrue(player().isPlaying)
        assertEquals(View.VISIBLE, view(R.id.info_card_view).visibility)

        val last = player()
        // Leaving the AR screen returns to the exhibit page, shows the bottom navigation again and
        // ends the last player.
        click(R.id.backBtn)
        assertEquals(R.id.previewExhibitFragment, destination())
        assertEquals(View.VISIBLE, view(R.id.bottomNavigationView).visibility)
        assertTrue(!last.isPlaying)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).state)
        // The exhibit page's view is built again; the engine of its previous view is released.
        assertTrue(shadowOf(pageSpeech).isShutdown)
    }

    @Test
    fun otherPoisImagePlacesNothingAndLookingAwayRemovesTheNode() {
        start()
        openTourPoi("Lions Square")
        click(R.id.ar_button)
        click(R.id.museumBtn)
        // Only the opened poi's image places a node. Here 4016 belongs to another poi, so the
        // scene stays empty and the player does not play.
        see("4016")
        assertTrue(nodes().isEmpty())
        assertEquals(View.GONE, view(R.id.info_card_view).visibility)
        assertTrue(!player().isPlaying)

        see("5061")
        assertEquals(1, nodes().size)
        assertTrue(player().isPlaying)
        // Pointing at nothing removes the node again.
        see(null)
        assertTrue(nodes().isEmpty())
    }
}
