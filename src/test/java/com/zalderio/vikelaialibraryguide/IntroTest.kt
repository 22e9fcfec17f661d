/*
 * Covers the intro screens and the language choice behind them. The first two tests build
 * StartScreenActivity directly, press its next or skip button and check which activity is started.
 * The third calls StartScreenViewModel.getLanguage with several stored values under different
 * default locales. It then launches the library screen to see the choice reach the view model and
 * the app bar text.
 */
package com.zalderio.vikelaialibraryguide

import android.content.Context
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryActivity
import com.zalderio.vikelaialibraryguide.ui.activity.StartScreenActivity
import com.zalderio.vikelaialibraryguide.ui.activity.StartScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Locale

class IntroTest : AppTestBase() {

    /**
     * setup() takes the activity through create, start and resume; idle() then drains work posted
     * during startup.
     */
    private fun startIntro(): StartScreenActivity =
        Robolectric.buildActivity(StartScreenActivity::class.java).setup().get().also { idle() }

    @Test
    fun introShowsPageOneInSavedLanguageAndNextNextOpensLibrary() {
        // commit() writes the preference synchronously, so the activity already sees "gr" when it
        // starts.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("language", "gr").commit()
        val intro = startIntro()
        assertEquals("Ζωντάνεψέ το", intro.findViewById<ViewPager2>(R.id.viewPager).findViewById<TextView>(R.id.title).text)
        assertEquals("Παράλειψη", intro.findViewById<TextView>(R.id.skip_tv).text)

        intro.findViewById<android.view.View>(R.id.nextBtn).performClick()
        assertEquals(1, intro.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        // After one next tap the pager is on page 1 and no activity has been started yet.
        assertNull(shadowOf(intro).nextStartedActivity)

        intro.findViewById<android.view.View>(R.id.nextBtn).performClick()
        // A second next tap starts the library activity and finishes the intro.
        assertEquals(LibraryActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
    }

    @Test
    fun skipOpensLibrary() {
        val intro = startIntro()
        intro.findViewById<android.view.View>(R.id.skipBtn).performClick()
        assertEquals(LibraryActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }

    @Test
    fun languageFollowsSavedChoiceThenDeviceLocale() {
        val viewModel = StartScreenViewModel()
        val device = Locale.getDefault()
        // The default locale is process-wide, so it is restored in finally even when an assertion
        // fails.
        try {
            Locale.setDefault(Locale("el"))
            // "none" falls back to the locale: Greek gives GR, French gives EN. A saved "en" or
            // "gr" wins over the locale, and under the French locale an unknown "xx" gives EN.
            assertEquals(Language.GR, viewModel.getLanguage("none"))
            assertEquals(Language.EN, viewModel.getLanguage("en"))
            Locale.setDefault(Locale.FRENCH)
            assertEquals(Language.EN, viewModel.getLanguage("none"))
            assertEquals(Language.GR, viewModel.getLanguage("gr"))
            assertEquals(Language.EN, viewModel.getLanguage("xx"))

            Locale.setDefault(Locale("el"))
            launch()
            assertEquals(Language.GR, viewModel().language)
            assertEquals("Βικελαία Βιβλιοθήκη", fragment().requireView().findViewById<TextView>(R.id.appbarText).text)
        } finally {
            Locale.setDefault(device)
        }
    }
}
