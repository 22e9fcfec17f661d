/*
 * Checks the settings screens against the text table in Vicky.json, whose keys map language codes
 * to strings: every checked label must equal data[key][lang]. Each test reaches settings by
 * clicking the view with id settingsFragment, then visits the about-us and terms pages, switches
 * language through the bottom sheet, or checks the site intents. The JSON is read by a relative
 * path, so the tests must run from the directory that holds src.
 */
package com.zalderio.vikelaialibraryguide

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.ui.fragment.BottomSheetFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class SettingsTest : AppTestBase() {
    private val data = JSONObject(File("src/main/assets/data/Vicky.json").readText())
    /**
     * Reads data[key][lang]. For example, text("settings", "en") gives the English settings title;
     * a missing key or language throws JSONException and fails the test.
     */
    private fun text(key: String, lang: String) = data.getJSONObject(key).getString(lang)

    private fun openSettings() {
        launch()
        activity.findViewById<View>(R.id.settingsFragment).performClick()
        idle()
        assertEquals(R.id.settingsFragment, destination())
    }

    /**
     * Searches the current fragment's view unless another root, such as the language sheet, is
     * given; an id absent from that root gives null and fails on .text.
     */
    private fun shown(id: Int, root: View = fragment().requireView()) = root.findViewById<TextView>(id).text.toString()

    private fun assertSettingsIn(lang: String) {
        val texts = mapOf(
            R.id.appbarText to "settings", R.id.title to "library_title", R.id.subtitle to "about_us",
            R.id.title2 to "language", R.id.subtitle2 to "language_list", R.id.title3 to "terms_and_conditions",
            R.id.subtitle3 to "terms_and_conditions_subtitle", R.id.title4 to "feedback_title",
            R.id.subtitle4 to "feedback_subtitle", R.id.title5 to "design_and_development", R.id.title6 to "developer")
        // The key is the assertion message, so a failure names the JSON entry whose text differs.
        texts.forEach { (id, key) -> assertEquals(key, text(key, lang), shown(id)) }
    }

    private fun openSheet(): View {
        // Two quick taps, before the first one's transaction runs, add the sheet once.
        fragment().requireView().findViewById<View>(R.id.setting_item2).run { performClick(); performClick() }
        idle()
        return (activity.supportFragmentManager.findFragmentByTag("BottomSheetDialog") as BottomSheetFragment).requireView()
    }

    /**
     * The selected language is the one whose label uses Typeface.DEFAULT_BOLD; English is expected
     * bold before any choice.
     */
    private fun bold(sheet: View, id: Int) = sheet.findViewById<TextView>(id).typeface == Typeface.DEFAULT_BOLD

    @Test
    fun aboutUsAndTermsOpenAndReturnToSettings() {
        openSettings()
        assertSettingsIn("en")
        click(R.id.setting_item1)
        assertEquals(R.id.aboutUsFragment, destination())
        assertEquals(text("about_us", "en"), shown(R.id.appbarText))
        assertEquals(text("about_us_text", "en"), shown(R.id.about_us_text))
        click(R.id.backBtn)
        assertEquals(R.id.settingsFragment, destination())
        click(R.id.setting_item3)
        assertEquals(R.id.termsFragment, destination())
        assertEquals(text("terms_and_conditions", "en"), shown(R.id.appbarText))
        assertEquals(text("terms_and_conditions_text", "en"), shown(R.id.terms_text))
        click(R.id.backBtn)
        assertEquals(R.id.settingsFragment, destination())
    }

    @Test
    fun languageSheetSwitchesSavesAndRelaysTexts() {
        // The choice is read back from the MyPrefs file, where the key language holds the code gr
        // or en.
        val prefs = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        openSettings()
        var sheet = openSheet()
        assertTrue(bold(sheet, R.id.english))
        click(R.id.greek, sheet)
        assertTrue(bold(sheet, R.id.greek))
        assertFalse(bold(sheet, R.id.english))
        assertEquals(Language.GR, viewModel().language)
        assertEquals("gr", prefs.getString("language", null))
        assertSettingsIn("gr")

        // After launch() runs again, the Greek choice must still hold in the view model, the
        // labels and the sheet's bold item.
        openSettings()
        assertEquals(Language.GR, viewModel().language)
        assertSettingsIn("gr")
        sheet = openSheet()
        assertTrue(bold(sheet, R.id.greek))
        click(R.id.english, sheet)
        assertTrue(bold(sheet, R.id.english))
        assertFalse(bold(sheet, R.id.greek))
        assertEquals("en", prefs.getString("language", null))
        assertSettingsIn("en")
    }

    @Test
    fun siteItemsOpenTheWebSites() {
        openSettings()
        click(R.id.setting_item5)
        // nextStartedActivity takes the recorded intent off the queue, so the second read sees
        // only the one started by setting_item6.
        var intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(text("forthUrl", "en"), intent.dataString)
        click(R.id.setting_item6)
        intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.company.example/", intent.dataString)
    }
}
