package com.zalderio.vikelaialibraryguide

import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetup
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.io.File
import javax.mail.Message
import javax.mail.internet.InternetAddress

class FeedbackTest : AppTestBase() {
    /**
     * The path is relative to the working directory, so the tests must run from the module folder.
     */
    private val data = JSONObject(File("src/main/assets/data/Vicky.json").readText())
    private fun text(key: String) = data.getJSONObject(key).getString("en")
    private val fields = listOf("name", "email", "subject", "comment")

    /**
     * The id name is resolved at run time. The cast to T is unchecked, so a wrong type fails only
     * where the view is used.
     */
    private fun <T : View> view(name: String): T =
        fragment().requireView().findViewById(app.resources.getIdentifier(name, "id", app.packageName))

    private fun openForm() {
        launch()
        activity.findViewById<View>(R.id.settingsFragment).performClick()
        idle()
        click(R.id.setting_item4)
        assertEquals(R.id.sendEmailFragment, destination())
    }

    private fun type(field: String, s: String) = view<EditText>("${field}_et").setText(s)

    private fun fill() {
        type("name", "Maria"); type("email", "maria@example.org"); type("subject", "Hours"); type("comment", "Open later")
    }

    /**
     * A valid field has a white card stroke, a dark grey hint and a visible check. An invalid one
     * has a red stroke and hint and no check.
     */
    private fun assertField(field: String, ok: Boolean) {
        val colour = app.getColor(if (ok) R.color.white else R.color.red)
        assertEquals(field, colour, view<MaterialCardView>("${field}_card_view").strokeColor)
        assertEquals(field, app.getColor(if (ok) R.color.dark_grey else R.color.red), view<TextView>("${field}_hint_tv").currentTextColor)
        assertEquals(field, if (ok) View.VISIBLE else View.GONE, view<View>("${field}_check").visibility)
    }

    private fun assertSend(enabled: Boolean) {
        val send = view<View>("send_button")
        assertEquals(enabled, send.isClickable)
        assertEquals(if (enabled) 1f else 0.5f, send.alpha)
    }

    private fun sendAndAwaitToast(): String? {
        // Cleared first, so a toast from an earlier send is not taken as this send's answer.
        ShadowToast.reset()
        click(R.id.send_button)
        // Runs 200 rounds of a 50 ms sleep, roughly 10 s in all, each followed by 50 ms of looper
        // time. A return of null means no toast came.
        repeat(200) {
            ShadowToast.getTextOfLatestToast()?.let { return it }
            Thread.sleep(50)
            idle(50)
        }
        return null
    }

    @Test
    fun fieldChecksGateTheSendButton() {
        openForm()
        val shown = mapOf("name_et" to "full_name", "name_hint_tv" to "comment_full_name_subtitle", "email_et" to "email",
            "email_hint_tv" to "comment_email_subtitle", "subject_et" to "subject", "subject_hint_tv" to "comment_subject_subtitle",
            "comment_et" to "comment", "comment_hint_tv" to "comment_text_subtitle", "mandatory_hint_tv" to "mandatory_fields",
            "send_tv" to "send", "appbarText" to "feedback_title")
        shown.forEach { (id, key) -> view<TextView>(id).let { assertEquals(id, text(key), (if (it is EditText) it.hint else it.text).toString()) } }
        assertSend(false)

        // Name, subject and comment reject one character and accept two: M fails and Mx passes.
        for ((field, bad) in listOf("name" to "M", "subject" to "S", "comment" to "C")) {
            type(field, bad); assertField(field, false)
            type(field, bad + "x"); assertField(field, true)
        }
        // An email without @, or an empty one, is rejected and keeps send disabled; a@ already
        // passes.
        for (bad in listOf("ab", "")) { type("email", bad); assertField("email", false); assertSend(false) }
        type("email", "a@"); assertField("email", true)
        assertSend(true)
        // Making one field invalid again disables send, so the button tracks all four checks.
        type("comment", "C")
        assertSend(false)
    }

    @Test
    fun sendDeliversTheFeedbackThroughSmtp() {
        val meta = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        val address = meta.getString("vikelaiaMail")
        val mail = GreenMail(ServerSetup(587, "127.0.0.1", "smtp")).apply { start() }
        try {
            mail.setUser(address, address, meta.getString("vikelaiaPassword"))
            openForm()
            fill()
            assertEquals(text("comment_send_successful"), sendAndAwaitToast())
            // After a successful send, the form is emptied, every check is hidden and send is
            // disabled.
            fields.forEach { assertEquals("", view<EditText>("${it}_et").text.toString()) }
            fields.forEach { assertEquals(View.GONE, view<View>("${it}_check").visibility) }
            assertSend(false)
            assertTrue(mail.waitForIncomingEmail(10_000, 1))
            val message = mail.receivedMessages.single()
            assertEquals("Vikelaia Postcards User Feedback", message.subject)
            assertEquals(address, (message.from.single() as InternetAddress).address)
            assertEquals(address, (message.getRecipients(Message.RecipientType.TO).single() as InternetAddress).address)
            // The body is a fixed Greek sentence carrying the name, email and subject, followed by
            // a blank line and the comment. CRLF line ends are turned into LF before comparing.
            assertEquals("Ο χρήστης: Maria / maria@example.org υπέβαλλε τη γνώμη του μέσω της εφαρμογής για Android " +
                "Vikelaia Postcards με θέμα Hours και το ακόλουθο περιεχόμενο:\n\nOpen later\n", message.content.toString().replace("\r\n", "\n"))
        } finally {
            mail.stop()
        }
    }

    @Test
    fun sendWithoutServerShowsFailure() {
        // Nothing listens on port 587 in this test, so the send fails and the failure text is
        // shown.
        openForm()
        fill()
        assertEquals(text("comment_send_failed"), sendAndAwaitToast())
    }
}
