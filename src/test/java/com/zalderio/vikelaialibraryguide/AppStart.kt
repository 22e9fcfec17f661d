/*
 * Runs the whole app under Robolectric as a scripted session rather than a check. It starts a
 * local directions stub and an SMTP server, launches the package's launcher activity, then replays
 * the taps named in the taps system property. After each tap it drains the main looper, prints any
 * new toast, and follows activity starts inside the package. It then calls show, which prints
 * every visible text and saves the activity window as target/screen-N.png. find, roots, all and
 * clickable locate the view that a tap names, looking in a showing dialog before the activity.
 */
package com.zalderio.vikelaialibraryguide

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.drawToBitmap
import com.google.ar.core.FakeCamera
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetup
import com.zalderio.vikelaialibraryguide.stubs.DirectionsServer
import com.zalderio.vikelaialibraryguide.stubs.MediaStoreProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The app's start: launches the launcher activity as a phone would, with the Directions server and an
 * SMTP server on this machine, then acts out -Dtaps (see README), printing and saving each screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val directions = DirectionsServer().apply { start() }
        // Set before the activity is built, so the app's directions requests go to the local stub.
        System.setProperty("directions.base.url", directions.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        // the fake media player plays any video as one second long
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val mail = GreenMail(ServerSetup(587, "127.0.0.1", "smtp")).apply { start() }
        val meta = app.packageManager.getApplicationInfo(app.packageName, 128).metaData
        // The SMTP account uses the address and password from the app's manifest meta-data, so the
        // app's own login to this server succeeds and its messages are kept.
        mail.setUser(meta.getString("vikelaiaMail"), meta.getString("vikelaiaMail"), meta.getString("vikelaiaPassword"))
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup drives the activity through create, start and resume. activity is reassigned later
        // when a tap starts another activity of this package.
        var activity: Activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        show(activity, 0)
        var toast: android.widget.Toast? = null
        // Empty entries are dropped, so an unset property means no taps. With taps=grant,back, two
        // steps run and save screen-1 and screen-2.
        System.getProperty("taps", "").split(",").filter { it.isNotEmpty() }.forEachIndexed { i, tap ->
            println("> $tap")
            // A tap is back, grant, ar, or a point: or type:name=text prefix; anything else is a
            // view id name or a shown text. The click branch ends in Unit, so a performClick that
            // returns false is not reported as doing nothing; only a missing or untouchable view
            // reaches that message.
            when {
                tap == "back" -> activity.onBackPressed()
                tap == "grant" -> shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, 4096).requestedPermissions)
                tap == "ar" -> shadowOf(app.packageManager).setSystemFeature("android.hardware.camera.ar", true)
                tap.startsWith("point:") -> FakeCamera.pointAt(tap.substring(6))
                tap.startsWith("type:") -> (find(activity, tap.substring(5).substringBefore("=")) as EditText).setText(tap.substringAfter("="))
                // a touch reaches only a view that is shown, enabled and clickable
                else -> find(activity, tap)?.takeIf { it.isShown && it.isEnabled && it.isClickable }?.let { it.performClick(); Unit }
                    ?: println("  the tap did nothing: $tap is not shown, enabled and clickable")
            }
            // background work (e-mail, directions) takes real time; its results come back on the main looper
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) }
            // A toast is printed only when a different toast object appears, so one toast is not
            // repeated on every later screen.
            ShadowToast.getLatestToast()?.takeIf { it != toast }?.let { toast = it; println("toast: ${ShadowToast.getTextOfLatestToast()}") }
            // nextStartedActivity is consumed here. An activity of this package is built and
            // becomes the one later taps act on; any other intent is only printed.
            shadowOf(activity).nextStartedActivity?.let { next ->
                if (next.component?.packageName == app.packageName) activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                else println("started: $next")
            }
            show(activity, i + 1)
        }
        mail.receivedMessages.forEach { println("mail received: ${it.subject} from ${it.from.joinToString()}: ${it.content}") }
        mail.stop()
        directions.stop()
    }

    /** The shown dialog's views first, then the activity's: a view by id name, else a view showing that text. */
    private fun find(activity: Activity, name: String): View? {
        // getIdentifier returns 0 for a name that is no id, and the name is then matched only as
        // shown text. For each root, the id lookup comes first, and a text match is raised to its
        // nearest clickable ancestor.
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        return roots(activity).firstNotNullOfOrNull { root ->
            (if (id != 0) root.findViewById<View>(id)?.takeIf { it.isShown } else null)
                ?: all(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == name }?.let { clickable(it) }
        }
    }

    /**
     * Climbs parents until one is clickable. At the top of the hierarchy, where the parent is not
     * a View, the top view is returned as it is.
     */
    private fun clickable(view: View): View = if (view.isClickable || view.parent !is View) view else clickable(view.parent as View)

    private fun roots(activity: Activity): List<View> =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun show(activity: Activity, n: Int) {
        println("== ${activity.javaClass.simpleName} (screen-$n.png)")
        roots(activity).reversed().forEach { root ->
            all(root).filter { it.isShown && it is TextView && it.text.isNotBlank() }.forEach {
                // runCatching covers ids with no resource entry, for which getResourceEntryName
                // throws. Such views, and views without a positive id, print with an empty tag.
                val id = if (it.id > 0) runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault("") else ""
                println("  [$id] ${(it as TextView).text}")
            }
        }
        // Only the activity's window is drawn, so a dialog appears in the printed text but not in
        // the image. The target directory must exist for the file to be written.
        val bitmap = activity.window.decorView.drawToBitmap()
        File("target/screen-$n.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
