/*
 * Shows a point of interest's title, description and spoken description, and after the user
 * dismisses an instruction dialog, watches a Sceneform child AR view for an augmented image that
 * matches the point of interest and plays a looping video on a screen model anchored to it. The
 * point of interest comes from the navigation arguments, and the language comes from the view
 * model shared with the activity. Scanning adds a scene update listener that passes each tracked
 * frame to updateTrackerImage, which calls playVideo to build anchor nodes and records them in
 * augmentedImageMap. onPause resets the player and sets mediaHasReset, onResume rebuilds the
 * player when that flag is set, and onDestroy releases the player, the speech engine and the scene
 * view.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.ar.core.Anchor
import com.google.ar.core.AugmentedImage
import com.google.ar.core.Frame
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.ExternalTexture
import com.google.ar.sceneform.rendering.ModelRenderable
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.constants.Constants
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.databinding.FragmentArBinding
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel
import com.zalderio.vikelaialibraryguide.utils.ArModel
import java.util.Locale

class ArFragment : Fragment(), TextToSpeech.OnInitListener {

    private var _binding: FragmentArBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private lateinit var tts: TextToSpeech
    /**
     * True when an installed speech engine has the package name Constants.TTS_PACKAGE_NAME; when
     * it is false and the language is Greek, speech is refused.
     */
    private var voicePackageExist: Boolean = false
    /**
     * Makes onInit switch engines only once.
     */
    private var engineSelected: Boolean = false

    private var videoRenderable: ModelRenderable? = null
    private lateinit var arFragment: com.google.ar.sceneform.ux.ArFragment

    private val args: ArFragmentArgs by navArgs()
    private val viewModel: LibraryViewModel by activityViewModels()
    private lateinit var language: Language

    private lateinit var mediaPlayer: MediaPlayer
    private var videoAnchorNode: AnchorNode? = null
    private lateinit var texture: ExternalTexture
    /**
     * Set by dismissArVideo; onResume rebuilds the player and texture only when it is true.
     */
    private var mediaHasReset: Boolean = false

    /**
     * Holds one video node per tracked image, so repeated TRACKING updates do not add duplicates
     * and the node can be removed when tracking stops.
     */
    private val augmentedImageMap: HashMap<AugmentedImage, AnchorNode> = HashMap()

    private var currentFrame: Frame? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentArBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first because it assigns the lateinit language that the later calls read.
        setLayout()
        setInfoCardView()
        textToSpeech()

        arFragment = childFragmentManager.findFragmentById(R.id.my_ar_fragment) as com.google.ar.sceneform.ux.ArFragment

        buildVideoModel()
        // Scanning starts only when the dialog's button is pressed.
        showDialog()

        // The info button is made unclickable while the dialog is visible, so it can only reopen
        // the dialog after it has been closed.
        binding.infoBtn.setOnClickListener {
            showDialog()
            binding.infoCardView.visibility = View.GONE
        }
    }

    private fun showDialog() {
        binding.infoBtn.alpha = 0.5F
        binding.dialog.root.visibility = View.VISIBLE
        binding.infoBtn.isClickable = false
        binding.dialog.instructionText.text = viewModel.museumInfo.target_image_instr.getText(language)
        binding.dialog.instructionTitle.text = viewModel.museumInfo.instructions.getText(language)
        binding.dialog.buttonText.text = viewModel.museumInfo.accept.getText(language)

        val manager = requireContext().assets
        // The path comes from the first multimedia entry's filename; a null list or filename turns
        // into the text "null" through string concatenation.
        val stream = manager.open("dir/"+args.poi.multimedia?.first()?.info?.filename)
        // use closes the asset stream once the drawable has been decoded.
        val drawable = stream.use { Drawable.createFromStream(it, null) }
        binding.dialog.imageView.setImageDrawable(drawable)
        binding.dialog.museumBtn.setOnClickListener {
            binding.dialog.root.visibility = View.GONE
            binding.infoBtn.alpha = 1F
            binding.infoBtn.isClickable = true
            startScanning()
        }
    }

    private fun startScanning() {
        // Runs on every scene update; only frames whose camera is TRACKING are searched for
        // images.
        arFragment.arSceneView.scene.addOnUpdateListener {
            currentFrame = arFragment.arSceneView.arFrame!!
            if (currentFrame!!.camera.trackingState == TrackingState.TRACKING) {
                updateTrackerImage(currentFrame!!)
            }
        }
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS && !engineSelected) {
            // The Google engine is chosen once, after initialisation first reports success;
            // choosing it initialises the engine again and calls onInit once more.
            engineSelected = true
            tts.setEngineByPackageName(Constants.TTS_PACKAGE_NAME)
        }
    }

    private fun setInfoCardView() {
        binding.infoTitleTv.text = args.poi.title?.getText(language)
        binding.infoDescriptionTv.text = args.poi.description?.getText(language)

        // Initialisation is asynchronous, so onInit runs later, not within this call.
        tts = TextToSpeech(requireContext(), this)
        tts.engines?.forEach {
            if (it.name == Constants.TTS_PACKAGE_NAME) {
                voicePackageExist = true
            }
        }

        if (!voicePackageExist && language == Language.GR) {
            binding.voiceBtn.setIconResource(R.drawable.ic_voice_off)
        }

        binding.exitBtn.setOnClickListener {
            binding.infoCardView.visibility = View.GONE
        }
    }

    private fun setLayout() {
        language = viewModel.language
        // The !! throws if the point of interest has no title.
        binding.appbarText.text = args.poi.title!!.getText(language)
        binding.backBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
    }

    private fun buildVideoModel() {
        texture = ExternalTexture()
        // The video resource is chosen from the POI id; the player loops and draws onto the
        // external texture's surface. A player left reset by dismissArVideo is released first.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        // ArModel.getRawModel picks the raw video from the point of interest id;
        // MediaPlayer.create returns a player that is already prepared.
        mediaPlayer = MediaPlayer.create(requireContext(), ArModel.getRawModel(args.poi.id!!))
        mediaPlayer.setSurface(texture.surface)
        mediaPlayer.isLooping = true
        // The renderable is built asynchronously, so videoRenderable stays null until thenAccept
        // runs.
        ModelRenderable.builder()
            .setSource(requireContext(), R.raw.video_screen)
            .build().thenAccept { renderable ->
                renderable.material.setExternalTexture("videoTexture", texture)
                // Passes a green colour to the material's keyColor parameter.
                renderable.material.setFloat4("keyColor", Color(0.01843f, 1f, 0.098f))
                videoRenderable = renderable
            }
    }

    private fun updateTrackerImage(frame: Frame) {
        frame.getUpdatedTrackables(AugmentedImage::class.java).forEach { augmentedImage ->
            when (augmentedImage.trackingState) {
                TrackingState.TRACKING -> {
                    // Only the first TRACKING update for an image creates a node.
                    if (augmentedImageMap.containsKey(augmentedImage).not()) {
                        // The image name must equal the point of interest id; as one exception,
                        // point of interest "4061" also accepts the image named "5061".
                        if (augmentedImage.name == args.poi.id ||
                            (args.poi.id == "4061" && augmentedImage.name == "5061")) {
                            val anchor =
                                augmentedImage.createAnchor(ArModel.getCustomPose(augmentedImage))
                            videoAnchorNode = playVideo(
                                anchor, augmentedImage.extentX, augmentedImage.extentZ
                            )
                            augmentedImageMap[augmentedImage] = videoAnchorNode!!
                        }
                    }
                }
                // Only STOPPED removes the node; PAUSED and other states fall through to else and
                // keep it.
                TrackingState.STOPPED -> {
                    // Clean up for augmentedImage that has stopped tracking.
                    augmentedImageMap.remove(augmentedImage)?.let {
                        arFragment.arSceneView.scene.removeChild(it)
                    }
                }
                else -> {}
            }
        }
    }

    private fun playVideo(anchor: Anchor, extentX: Float, extentZ: Float): AnchorNode {
        val anchorNode = AnchorNode(anchor)
        // Playback and the info card start as soon as a matching image is found.
        mediaPlayer.start()
        binding.infoCardView.visibility = View.VISIBLE
        // The screen gets its renderable only when the first video frame reaches the texture; the
        // listener then removes itself, so this runs once per call.
        texture.surfaceTexture.setOnFrameAvailableListener {
            anchorNode.setRenderable(videoRenderable)
            texture.surfaceTexture.setOnFrameAvailableListener(null)
        }
        // Scales the node by the image's physical X and Z extents, with Y set to 0.
        anchorNode.worldScale = Vector3(extentX, 0f, extentZ)
        arFragment.arSceneView.scene.addChild(anchorNode)
        return anchorNode
    }

    private fun textToSpeech() {
        binding.voiceBtn.setOnClickListener {
            // The button works as a toggle: a tap during speech stops it.
            if (tts.isSpeaking) {
                tts.stop()
            } else {
                when (language) {
                    // The locale is set again on each tap, so a language change takes effect on
                    // the next tap.
                    Language.GR -> tts.language = Locale("el", "GR")
                    Language.EN -> tts.language = Locale.US
                }

                // Greek speech needs the engine checked in setInfoCardView; without it a toast is
                // shown and nothing is spoken.
                if (!voicePackageExist && language == Language.GR) {
                    Toast.makeText(
                        requireContext(), "Language not supported in this device",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // QUEUE_FLUSH drops any speech still queued before speaking the description.
                tts.speak(
                    args.poi.description?.getText(language), TextToSpeech.QUEUE_FLUSH,
                    null, ""
                )
            }
        }
    }

    private fun dismissArVideo() {
        // Detaching the anchor stops ARCore from tracking it; the node stays in the scene but has
        // its renderable cleared.
        videoAnchorNode?.anchor?.detach()
        videoAnchorNode?.setRenderable(null)
        // reset() drops the data source; mediaHasReset tells onResume to rebuild the player and
        // texture, and onDestroy releases it.
        mediaPlayer.reset()
        mediaHasReset = true
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops speech, removes the video and hides the card; onResume then rebuilds the
        // video.
        tts.stop()
        dismissArVideo()
        binding.infoCardView.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissArVideo()
        // Release happens after the reset done in dismissArVideo.
        mediaPlayer.release()
        tts.stop()
        tts.shutdown()
        // Destroys the child AR fragment's scene view together with this fragment.
        arFragment.arSceneView.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the map lets images that are detected after resuming create new nodes.
        augmentedImageMap.clear()
        if (mediaHasReset) {
            buildVideoModel()
        }
    }
}
