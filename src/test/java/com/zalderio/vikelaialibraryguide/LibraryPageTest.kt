/*
 * Exercises the library information page reached from the first home card. It covers the page's
 * texts, its image pager with dot indicator and zoom dialog, sharing through the clipboard, a
 * media store entry and a chooser, text-to-speech, and the location, phone and website buttons.
 * openPage() brings each test to the page, and expected values come from the view model's
 * museumInfo in English. Native graphics mode lets the shared image's pixels be decoded. The
 * SpeakingTextToSpeech shadow lets the page see the engine as speaking between speak and stop.
 */
package com.zalderio.vikelaialibraryguide

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.stubs.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.FileNotFoundException
import java.util.Locale

/** Robolectric's engine never reports speaking; this one does from speak() until stop(). */
@Implements(TextToSpeech::class)
class SpeakingTextToSpeech : ShadowTextToSpeech() {
    /**
     * Annotated so Robolectric routes TextToSpeech.isSpeaking here; lastSpokenText is null before
     * the first speak, so a fresh engine reports false.
     */
    @Implementation
    fun isSpeaking(): Boolean = lastSpokenText != null && !isStopped
}

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SpeakingTextToSpeech::class])
class LibraryPageTest : AppTestBase() {
    /**
     * A getter rather than a stored value, so each use reads museumInfo from the view model
     * current at that moment.
     */
    private val info get() = viewModel().museumInfo

    /**
     * Launches, taps the first home card and checks the library page is shown before returning its
     * root view.
     */
    private fun openPage(): View {
        launch()
        click(R.id.materialCardView1)
        assertEquals(R.id.previewLibraryFragment, destination())
        return fragment().requireView()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * The indicator's first child holds one dot view per page, so index i picks the dot for page
     * i.
     */
    private fun dot(root: View, i: Int) = ((root.findViewById<ViewGroup>(R.id.indicator)).getChildAt(0) as ViewGroup).getChildAt(i)

    @Test
    fun pageShowsTextsPagesImagesAndZoomsOnTheSamePage() {
        val page = openPage()
        assertEquals("VIKELAIA LIBRARY", text(page, R.id.title_tv))
        assertEquals(info.library_location.getText(Language.EN), text(page, R.id.locationTextView))
        assertEquals(info.library_phone.getText(Language.EN), text(page, R.id.phoneTextView))
        assertEquals(info.library_website.getText(Language.EN), text(page, R.id.websiteTextView))
        assertEquals(info.library_hours.getText(Language.EN), text(page, R.id.workHours))
        assertEquals(info.library_info.getText(Language.EN), text(page, R.id.museumDescription))
        val pager = page.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.itemCount)
        // Tapping the third dot moves the pager to page 2, and the zoom dialog must then open on
        // that same page.
        dot(page, 2).performClick()
        idle()
        assertEquals(2, pager.currentItem)

        click(R.id.zoomBtn)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val zoom = dialog.window!!.decorView
        val large = zoom.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(2, large.currentItem)
        assertEquals("Vikelaia Library", text(zoom, R.id.title))
        // Changing to page 1 inside the dialog and closing it carries that position back to the
        // page's own pager.
        dot(zoom, 1).performClick()
        idle()
        click(R.id.zoomOutBtn, zoom)
        assertFalse(dialog.isShowing)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun shareCopiesTextStoresTheLastImageAndTheChooserResultRemovesIt() {
        // Registers MediaStoreProvider under the "media" authority so the image stored while
        // sharing can be written, read back and deleted.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        openPage()
        click(R.id.shareBtn)
        val description = info.zontanepse_description.getText(Language.EN)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(description, clipboard.primaryClip!!.getItemAt(0).text)

        // The chooser is started for a result, because its result is what triggers removal of the
        // stored image.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        val send = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        assertEquals(description, send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Vikelaia Library", send.getStringExtra(Intent.EXTRA_SUBJECT))
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val shared = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        val pixel = shared.getPixel(shared.width / 2, shared.height / 2)
        // A mostly red centre pixel is how the test tells that the last of the three page images
        // was the one shared.
        assertTrue("vikelaia_3 is the red one", Color.red(pixel) > Color.green(pixel) && Color.red(pixel) > Color.blue(pixel))

        // Returning RESULT_OK from the chooser makes the page delete the stored image, so opening
        // the same URI afterwards throws.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null)
        idle()
        assertThrows(FileNotFoundException::class.java) { app.contentResolver.openInputStream(uri) }
    }

    @Test
    fun voiceSpeaksEnglishStopsWhenPressedAgainAndGreekNeedsTheGoogleEngine() {
        openPage()
        // The first tap speaks the English description in the US locale, a second tap stops it,
        // and a third speaks again.
        click(R.id.voiceBtn)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals(info.library_info.getText(Language.EN), tts.lastSpokenText)
        assertEquals(Locale.US, tts.currentLanguage)
        click(R.id.voiceBtn)
        assertTrue(tts.isStopped)
        click(R.id.voiceBtn)
        assertFalse(tts.isStopped)
        // Leaving the page both stops and shuts down the engine before home is shown.
        click(R.id.backBtn)
        assertTrue(tts.isStopped && tts.isShutdown)
        assertEquals(R.id.homeFragment, destination())

        // Switching the view model to Greek before reopening makes the description Greek. The
        // voice button then only shows the unsupported-language toast and nothing is spoken.
        viewModel().language = Language.GR
        click(R.id.materialCardView1)
        assertEquals(info.library_info.getText(Language.GR), text(fragment().requireView(), R.id.museumDescription))
        click(R.id.voiceBtn)
        assertEquals("Language not supported in this device", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }

    @Test
    fun locationPhoneAndWebsiteStartMapsDialAndBrowser() {
        openPage()
        // Each button's intent is taken in turn from the activity's started-intent queue; only
        // action, target package, scheme or full data are checked.
        click(R.id.locationBtn)
        val map = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertEquals("com.google.android.apps.maps", map.`package`)
        assertEquals("geo", map.data!!.scheme)
        click(R.id.phoneBtn)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
        click(R.id.websiteBtn)
        val site = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://www.company.example/", site.dataString)
    }
}
