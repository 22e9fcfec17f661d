/*
 * Base for Robolectric tests of LibraryActivity. launch builds and resumes the activity, stores it
 * in activity and lets the looper run. The helpers then reach the current navigation fragment, its
 * destination id and the activity-scoped LibraryViewModel, or click a view and idle.
 */
package com.zalderio.vikelaialibraryguide

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.ar.core.FakeCamera
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryActivity
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Starts the app's LibraryActivity as the intro does, and helps to click through it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var activity: LibraryActivity
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetDevice() {
        // Runs before each test, so a media length of 1000 ms and a camera pointed at nothing hold
        // regardless of what an earlier test set.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        FakeCamera.pointAt(null)
    }

    fun launch(): LibraryActivity {
        activity = Robolectric.buildActivity(LibraryActivity::class.java).setup().get()
        idle()
        return activity
    }

    /** Runs what the main looper has due within the next [millis] (the AR frame loop never idles). */
    fun idle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Looks the id up under the current fragment's view unless another root is given. An id not
     * found there makes findViewById return null, and the click then throws.
     */
    fun click(id: Int, root: View = fragment().requireView()) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    fun fragment(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    fun destination(): Int = (activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).navController.currentDestination!!.id

    fun viewModel(): LibraryViewModel = ViewModelProvider(activity).get(LibraryViewModel::class.java)
}
