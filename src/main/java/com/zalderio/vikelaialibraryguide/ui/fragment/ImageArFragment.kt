/*
 * AR view for augmented image tracking. On view creation it hides the plane discovery hints and
 * the plane renderer. Each session config turns off plane finding, uses auto focus and the latest
 * camera image, and loads a prebuilt image database from raw resources.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.os.Bundle
import android.view.View
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.sceneform.ux.ArFragment
import com.zalderio.vikelaialibraryguide.R

class ImageArFragment : ArFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        planeDiscoveryController.hide()
        planeDiscoveryController.setInstructionView(null)

        arSceneView.planeRenderer.isEnabled = false
    }


    /**
     * The empty body means the base class's focus-change handling does not run.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
    }

    override fun getSessionConfiguration(session: Session): Config {
        val config = super.getSessionConfiguration(session)

        config.updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
        config.focusMode = Config.FocusMode.AUTO
        config.planeFindingMode = Config.PlaneFindingMode.DISABLED

        // The session is configured and resumed here, before the image database is attached to the
        // config that is returned.
        session.configure(config)
        session.resume()


        config.augmentedImageDatabase = createAugmentedImageDatabase(session)

        return config
    }


    private fun createAugmentedImageDatabase(session: Session): AugmentedImageDatabase {
        // use closes the raw stream after deserializing, also when deserialize throws.
        return resources.openRawResource(R.raw.images_db).use { AugmentedImageDatabase.deserialize(session, it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pauses the scene view after the base class teardown has run.
        arSceneView.pause()
    }
}
