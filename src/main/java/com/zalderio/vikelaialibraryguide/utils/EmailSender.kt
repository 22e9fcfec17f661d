/*
 * Sends user feedback as a plain-text email over SMTP with STARTTLS, using the same address as
 * sender and recipient, read from the activity's metaData bundle. createTextFormat builds the
 * Greek body from a Form. sendEmail sends that body, then reports success or failure with a
 * localized toast posted to the UI thread. The activity passed in must be a LibraryActivity,
 * because sendEmail casts it to reach that metadata. Transport.send blocks until the server
 * responds, so the calling thread waits for the whole exchange.
 */
package com.zalderio.vikelaialibraryguide.utils

import android.app.Activity
import android.os.StrictMode
import android.widget.Toast
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.data.jsonClasses.Form
import com.zalderio.vikelaialibraryguide.data.jsonClasses.info.MuseumInfo
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryActivity
import java.util.Properties
import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage

class EmailSender(private val activity: Activity) {

    fun createTextFormat(form: Form): String {
        // Name, email, subject and comment are inserted verbatim, with the comment placed after a
        // blank line.
        return "Ο χρήστης: ${form.name} / ${form.email} υπέβαλλε τη γνώμη του μέσω της εφαρμογής για Android Vikelaia Postcards με θέμα ${form.subject} και το ακόλουθο περιεχόμενο:\n\n${form.comment}\n"
    }

    fun sendEmail(text: String, museumInfo: MuseumInfo, language: Language) {
        // The cast throws ClassCastException if the activity is of any other type.
        val actAsLibrary = activity as LibraryActivity
        val metaData = actAsLibrary.ai.metaData
        // A missing key makes the string template produce the text "null" instead of failing here.
        val from = "${metaData["vikelaiaMail"]}"
        val pass = "${metaData["vikelaiaPassword"]}"
        val to = "${metaData["vikelaiaMail"]}"

        val props = Properties()
        props.put("mail.smtp.auth", true)
        props["mail.smtp.starttls.enable"] = true
        props["mail.smtp.host"] = "smtp.library.example"
        props["mail.smtp.port"] = "587"

        // With mail.smtp.auth set, the session calls this Authenticator to get the login when the
        // server asks for it.
        val session = Session.getInstance(props, object : Authenticator() {
            override fun getPasswordAuthentication(): PasswordAuthentication {
                return PasswordAuthentication(from, pass)
            }
        })

        val mimeMessage = MimeMessage(session)
        mimeMessage.setFrom(InternetAddress(from))
        mimeMessage.setSubject("Vikelaia Postcards User Feedback")
        mimeMessage.setText(text)
        mimeMessage.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to))

        // Any exception from sending, such as a refused connection or a rejected login, leads to
        // the failure toast instead of propagating.
        try {
            Transport.send(mimeMessage)
            // Toasts have to be shown on the UI thread, so both outcomes are posted through
            // runOnUiThread.
            activity.runOnUiThread {
                Toast.makeText(
                    actAsLibrary,
                    museumInfo.comment_send_successful.getText(language),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: java.lang.Exception) {
            activity.runOnUiThread {
                Toast.makeText(
                    actAsLibrary,
                    museumInfo.comment_send_failed.getText(language),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Sets the current thread's StrictMode policy to permit everything. Because this runs
        // after the send, it only affects later work on this thread.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
    }
}
