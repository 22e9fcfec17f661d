/*
 * Shows one point of interest: its title, category, description and a swipeable image pager with a
 * full-screen zoom dialog. It also offers a read-aloud button, a share action and, on
 * ARCore-capable devices reached from a tour or the museum map, a button to the AR screen.
 * onViewCreated calls setLayout first, because it fills the poi, language and images fields that
 * the speech, zoom and share handlers read later. The back button, the system back press and the
 * next button all go through goToNextPoi: in an active tour it steps to the next tour stop or
 * offers to end or continue the tour, and otherwise it returns to the screen named by args.from.
 * Tour progress lives in the activity-scoped LibraryViewModel and is read and updated through
 * setOnPreviewTour, visitedTourPois and the getNextVisited/getPrevVisited helpers.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.ar.core.ArCoreApk
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.constants.Constants
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi
import com.zalderio.vikelaialibraryguide.databinding.FragmentPreviewExhibitBinding
import com.zalderio.vikelaialibraryguide.databinding.ZoomImageDialogBinding
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel
import com.zalderio.vikelaialibraryguide.ui.adapter.ImagesAdapter
import com.zalderio.vikelaialibraryguide.ui.adapter.LargeImageAdapter
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements TextToSpeech.OnInitListener so the engine created in setLayout reports its
 * initialisation result to onInit.
 */
class PreviewExhibitFragment : Fragment(), TextToSpeech.OnInitListener {
    private var _binding: FragmentPreviewExhibitBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding; the runnable and every click handler go
     * through it.
     */
    private val binding get() = _binding!!
    /**
     * Built once per view in zoomBtnPress and reused for every press of the zoom button.
     */
    private lateinit var dialog: Dialog
    private lateinit var tts: TextToSpeech
    /**
     * Set to true in setLayout when the installed engines include Constants.TTS_PACKAGE_NAME, and
     * it stays true afterwards; it gates Greek playback and the voice-off icon.
     */
    private var voicePackageExist = false
    /**
     * Keeps onInit from selecting the engine more than once per TextToSpeech instance; setLayout
     * resets it before creating a new one.
     */
    private var engineSelected = false
    private val viewModel: LibraryViewModel by activityViewModels()
    /**
     * Becomes false when this poi is the tour's first poi, so the previous button then does
     * nothing unless the end-tour condition holds.
     */
    private var prevClickable = true

    /**
     * Copied from the view model in setLayout, and every getText call here uses it, so a language
     * change in the view model shows only once the view is rebuilt.
     */
    lateinit var language: Language
    /**
     * Drawables decoded from assets in multimedia order; the main pager and the zoom pager both
     * use this same list.
     */
    private lateinit var images: ArrayList<Drawable>
    private lateinit var poi: Poi
    /**
     * Holds the last drawable decoded in setLayout; it stays uninitialised when no asset could be
     * opened.
     */
    private lateinit var image: Drawable
    /**
     * Gallery entry created by the share button; onActivityResult deletes it.
     */
    private lateinit var uri: Uri

    private val args: PreviewExhibitFragmentArgs by navArgs()

    /**
     * Grows each ring to three times its size while fading it out, then snaps it back to scale 1
     * and full opacity so it can run again. Ring 2 ends 500 ms before ring 1, which staggers the
     * pulse.
     */
    private val runnable: Runnable = Runnable {
        binding.imageAnimation1.animate().scaleX(3f).scaleY(3f).alpha(0f).setDuration(2000)
            .withEndAction {
                binding.imageAnimation1.scaleX = 1f
                binding.imageAnimation1.scaleY = 1f
                binding.imageAnimation1.alpha = 1f
            }
        binding.imageAnimation2.animate().scaleX(3f).scaleY(3f).alpha(0f).setDuration(1500)
            .withEndAction {
                binding.imageAnimation2.scaleX = 1f
                binding.imageAnimation2.scaleY = 1f
                binding.imageAnimation2.alpha = 1f
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentPreviewExhibitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the next three calls: zoomBtnPress builds its adapter from images at
        // once, and the handlers read poi and language.
        setLayout()
        textToSpeech()
        zoomBtnPress()
        shareContent()

        // Bound to viewLifecycleOwner, so it is removed with the view; because it is created
        // enabled, it replaces the default back navigation while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goToNextPoi()
                }
            })

        binding.backBtn.setOnClickListener {
            goToNextPoi()
        }

        // The location button skips all tour logic and always returns straight to the origin
        // screen.
        binding.locationBtn.setOnClickListener { navigate() }

        // Only the poi is passed to the AR screen; the tour and route arguments are not carried
        // over.
        binding.arButton.setOnClickListener {
            val directions =
                PreviewExhibitFragmentDirections.actionPreviewExhibitFragmentToArFragment(args.poi)
            requireView().findNavController().navigate(directions)
        }

        binding.next.setOnClickListener {
            goToNextPoi()
        }

        binding.previous.setOnClickListener {
            // Once every tour poi has been visited, the previous button offers to restart the tour
            // instead of stepping back; this check comes before prevClickable, so it also works on
            // the first poi.
            if (args.tour != null && viewModel.visitedTourPois() == args.tour!!.pois.size) {
                endTourDialog().show()
            } else if (prevClickable) {
                val directions =
                    PreviewExhibitFragmentDirections.actionPreviewExhibitFragmentToTourFragment(
                        args.tour!!, viewModel.getPrevVisited(args.poi)
                    )
                // Clears the preview-tour flag that setLayout set, before leaving for the tour
                // screen.
                viewModel.setOnPreviewTour(false)
                view.findNavController().navigate(directions)
            }
        }
    }

    /**
     * Checks run in order. For example, in a 5-poi tour with 5 visited, the end dialog appears
     * even on the last poi. With 3 visited, if this is lastTourPoi the continue dialog appears;
     * otherwise the screen moves to the next visited poi. When the tour button state is off or the
     * origin is not TOUR, it returns to the origin screen.
     */
    private fun goToNextPoi() {
        if (args.from == NavigateFrom.TOUR && viewModel.tourBtnState) {
            if (args.tour != null && viewModel.visitedTourPois() == args.tour!!.pois.size) {
                endTourDialog().show()
            } else if (viewModel.lastTourPoi == args.poi) {
                continueTourDialog().show()
            } else {
                val directions =
                    PreviewExhibitFragmentDirections.actionPreviewExhibitFragmentToTourFragment(
                        args.tour!!, viewModel.getNextVisited(args.poi)
                    )
                viewModel.setOnPreviewTour(false)
                requireView().findNavController().navigate(directions)
            }
        } else {
            navigate()
        }
    }

    private fun navigate() {
        // Speech is stopped and its engine released before leaving, because the destination screen
        // does not own this engine.
        tts.stop()
        tts.shutdown()
        // Each origin gets the poi back, and the museum map and Google Maps guide also get the
        // route; note that the argument order differs between those two actions.
        when (args.from) {
            NavigateFrom.MUSEUM_MAP -> {
                val directions =
                    PreviewExhibitFragmentDirections.actionPreviewExhibitFragmentToMapFragment(
                        args.route, args.poi
                    )
                requireView().findNavController().navigate(directions)
            }

            // Goes back to the tour screen on this same poi, unlike goToNextPoi, which advances to
            // the next visited one.
            NavigateFrom.TOUR -> {
                val directions =
                    PreviewExhibitFragmentDirections.actionPreviewExhibitFragmentToTourFragment(
                        args.tour!!, args.poi
                    )
                requireView().findNavController().navigate(directions)
            }

            NavigateFrom.GOOGLE_MAPS_GUIDE -> {
                val directions =
                    PreviewExhibitFragmentDirections.actionPreviewExhibitFragmentToGoogleMapFragment(
                        args.poi, args.route
                    )
                requireView().findNavController().navigate(directions)
            }

            NavigateFrom.GOOGLE_MAPS -> {
                val directions =
                    PreviewExhibitFragmentDirections.actionPreviewExhibitFragmentToGoogleMapFragment(
                        args.poi
                    )
                requireView().findNavController().navigate(directions)
            }
        }
    }

    /**
     * The voice button works as a toggle: pressing it while speech plays stops it, and otherwise
     * it sets the locale for the current language and reads the description. English is always
     * tried, while Greek only shows a toast when the voice package is missing.
     */
    private fun textToSpeech() {
        binding.voiceBtn.setOnClickListener {
            if (tts.isSpeaking) {
                tts.stop()
            } else {
                when (language) {
                    Language.GR -> tts.language = Locale("el", "GR")
                    Language.EN -> tts.language = Locale.US
                }
                if (!voicePackageExist && language == Language.GR) {
                    Toast.makeText(
                        requireContext(), "Language not supported in this device", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    speakOut(poi.description?.getText(language)!!)
                }
            }
        }
    }

    /**
     * One press copies the description to the clipboard and also opens a share chooser carrying
     * the title, the subject and, when available, the image.
     */
    private fun shareContent() {
        binding.shareBtn.setOnClickListener {
            val clipboard: ClipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", poi.description?.getText(language))
            clipboard.setPrimaryClip(clip)

            // The shared bitmap is the last image decoded in setLayout, not the one currently
            // shown in the pager. The cast holds only while assets decode to a BitmapDrawable; a
            // poi without multimedia has no image, so only its texts are shared.
            if (::image.isInitialized) {
                val bitmap = (image as BitmapDrawable).bitmap
                // insertImage writes the bitmap into the device's media store and returns its
                // content URI string, which is then sent as EXTRA_STREAM.
                uri = Uri.parse(
                    MediaStore.Images.Media.insertImage(
                        requireActivity().contentResolver, bitmap, "Image", null
                    )
                )
            }

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = Constants.IMAGE_TYPE
            shareIntent.putExtra(Intent.EXTRA_TEXT, poi.title?.getText(language))
            if (::image.isInitialized) shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, viewModel.museumInfo.share_subject.getText(language))

            // Request code 1001 ties the chooser's return to the cleanup in onActivityResult.
            startActivityForResult(Intent.createChooser(shareIntent, "Share images"), 1001)

            // The toast confirms the clipboard copy and appears as soon as the chooser is
            // launched.
            Toast.makeText(
                requireContext(), viewModel.museumInfo.text_copied.getText(language), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The dialog cannot be cancelled, so only zoomOutBtn closes it. The page index is synced both
     * ways without animation: opening copies the main pager's position into the dialog, and
     * closing copies the dialog's position back.
     */
    private fun zoomBtnPress() {
        val zoomImageBinding = ZoomImageDialogBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(requireContext())
        dialog.setContentView(zoomImageBinding.root)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )

        zoomImageBinding.viewPager.adapter = LargeImageAdapter(images)
        zoomImageBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        zoomImageBinding.indicator.setViewPager2(zoomImageBinding.viewPager)
        // The indicator is hidden only for exactly one image; with zero or several images it stays
        // visible.
        if (images.size == 1) {
            zoomImageBinding.indicator.visibility = View.GONE
        }
        zoomImageBinding.title.text = poi.title?.getText(language)

        zoomImageBinding.zoomOutBtn.setOnClickListener {
            binding.viewPager.setCurrentItem(zoomImageBinding.viewPager.currentItem, false)
            dialog.dismiss()
        }

        binding.zoomBtn.setOnClickListener {
            zoomImageBinding.viewPager.setCurrentItem(binding.viewPager.currentItem, false)
            dialog.show()
        }
    }

    /**
     * QUEUE_FLUSH drops any speech that is still playing or queued before this text starts.
     */
    private fun speakOut(text: String) {
        val queueMode = TextToSpeech.QUEUE_FLUSH
        tts.speak(text, queueMode, null, "")
    }

    /**
     * Fills every lateinit field except dialog, uri and, when no image decodes, image; it also
     * creates the speech engine and sets up both the tour frame and the AR button.
     */
    private fun setLayout() {
        language = viewModel.language

        images = ArrayList()
        poi = args.poi
        binding.title.text = poi.title?.getText(language)
        binding.categoryTv.text = viewModel.getCategoryText(poi)
        binding.categoryIcon.setImageResource(viewModel.getCategoryIcon(poi))
        binding.museumDescription.text = poi.description?.getText(language)

        // The tour frame appears only when a tour argument is present and the tour button state is
        // on; the preview-tour flag set here is cleared again on every navigation to the tour
        // screen.
        if (args.tour != null && viewModel.tourBtnState) {
            viewModel.setOnPreviewTour(true)
            binding.tourFrame.visibility = View.VISIBLE
            binding.tourCategoryTitle.text = args.tour!!.title.getText(language)

            binding.next.text = viewModel.museumInfo.next.getText(language)
            binding.previous.text = viewModel.museumInfo.previous.getText(language)
            binding.exhibits.text = viewModel.visitedPreviewPhrase(language)

            // Every poi except the tour's first shows the previous control in red; the first poi
            // instead gets prevClickable set to false.
            if (args.tour!!.pois[0] != args.poi) {
                binding.prevIcon.imageTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.red
                )
                binding.previous.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.red
                    )
                )
            } else {
                prevClickable = false
            }

            // On the last tour poi the next button reads "finish", and goToNextPoi then shows
            // either the end or the continue dialog.
            if (viewModel.lastTourPoi == args.poi) {
                binding.next.text = viewModel.museumInfo.finish.getText(language)
            }
        }

        if (poi.multimedia != null) {
            //Get images from assets and show them in viewPager
            for (img in poi.multimedia!!) {
                try {
                    // Filenames are resolved inside the assets folder "dir".
                    val inputStream = requireContext().assets.open("dir/${img.info.filename}")
                    // use closes the asset stream once the drawable has been decoded.
                    image = inputStream.use { Drawable.createFromStream(it, null) }!!
                    images.add(image)
                } catch (ex: IOException) {
                    // An unreadable asset is skipped, so the other images, the text-to-speech
                    // engine, pager adapter, indicator and AR button setup below still run.
                    continue
                }
            }
        }

        // onInit arrives asynchronously, so engine detection below reads the engine list right
        // away, before initialisation completes. A view recreated while the fragment stays on the
        // back stack releases the engine of the previous view first.
        if (::tts.isInitialized) tts.shutdown()
        // Reset so the onInit of the new engine selects the preferred package again.
        engineSelected = false
        tts = TextToSpeech(requireContext(), this)
        // A null engine list leaves voicePackageExist unchanged.
        tts.engines?.forEach { engine ->
            if (engine.name == Constants.TTS_PACKAGE_NAME) {
                voicePackageExist = true
            }
        }

        // Only Greek without the voice package gets the voice-off icon; English keeps the normal
        // icon.
        if (!voicePackageExist && language == Language.GR) {
            binding.voiceBtn.setIconResource(R.drawable.ic_voice_off)
        }

        // The adapter is set after the decoding loop, so the pager receives every image that
        // decoded.
        binding.viewPager.adapter = ImagesAdapter(images)
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.indicator.setViewPager2(binding.viewPager)
        if (images.size == 1) {
            binding.indicator.visibility = View.GONE
        }

        binding.museumDescription.text = poi.description?.getText(language)

        // Check if device supported ARCore service
        val arCoreApk = ArCoreApk.getInstance()
        val availability = arCoreApk.checkAvailability(requireContext())
        // isSupported is false while ARCore availability is still being checked or unknown, so in
        // that case the AR button stays hidden for this view.
        if (availability.isSupported && (args.from == NavigateFrom.TOUR || args.from == NavigateFrom.MUSEUM_MAP)) {
            binding.arButton.visibility = View.VISIBLE
            // Pulse animation around the AR button, played twice on the main thread
            binding.imageAnimation1.visibility = View.VISIBLE
            binding.imageAnimation2.visibility = View.VISIBLE
            CoroutineScope(Dispatchers.Main).launch {
                runnable.run()
                // The 2200 ms delay is longer than the 2000 ms longest animation, so both rings
                // have reset before the second pulse starts.
                delay(2200)
                runnable.run()
            }
        }

    }

    /**
     * Yes resets the tour through initTour and opens the tour screen at the first entry of
     * viewModel.tour; cancel only closes the dialog. The dialog cannot be dismissed by tapping
     * outside it.
     */
    private fun endTourDialog(): AlertDialog {
        return AlertDialog.Builder(requireContext()).setTitle(viewModel.museumInfo.endTourTitle.getText(language))
            .setMessage(viewModel.museumInfo.endTourMsg.getText(language)).setCancelable(false)
            .setPositiveButton(viewModel.museumInfo.yes.getText(language)) { _, _ ->
                args.tour?.let { viewModel.initTour(it) }
                val directions =
                    PreviewExhibitFragmentDirections.actionPreviewExhibitFragmentToTourFragment(
                        args.tour!!, viewModel.tour[0]
                    )
                viewModel.setOnPreviewTour(false)
                requireView().findNavController().navigate(directions)
            }.setNegativeButton(viewModel.museumInfo.cancel.getText(language)) { _, _ -> /*NOP*/ }.create()
    }

    /**
     * Yes moves on to the next visited poi, the same destination goToNextPoi picks in its last
     * branch; cancel keeps the user on this screen.
     */
    private fun continueTourDialog(): AlertDialog {
        return AlertDialog.Builder(requireContext()).setTitle(viewModel.museumInfo.contTourTitle.getText(language))
            .setMessage(viewModel.museumInfo.contTourMsg.getText(language)).setCancelable(false)
            .setPositiveButton(viewModel.museumInfo.yes.getText(language)) { _, _ ->
                val directions =
                    PreviewExhibitFragmentDirections.actionPreviewExhibitFragmentToTourFragment(
                        args.tour!!, viewModel.getNextVisited(args.poi)
                    )
                viewModel.setOnPreviewTour(false)
                requireView().findNavController().navigate(directions)
            }.setNegativeButton(viewModel.museumInfo.cancel.getText(language)) { _, _ -> /*NOP*/ }.create()
    }

    /**
     * The engine belongs to this fragment, so it is stopped and released when the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        tts.stop()
        tts.shutdown()
    }

    /**
     * Stops speech whenever the screen leaves the foreground, while keeping the engine so it can
     * be used again on return.
     */
    override fun onPause() {
        super.onPause()
        tts.stop()
    }

    /**
     * A failed initialisation is ignored, so the default engine stays in use.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS && !engineSelected) {
            // The Google engine is selected once, on the first successful initialisation, matching
            // the engine check used for Greek. Selecting it initialises the engine again and calls
            // onInit once more.
            engineSelected = true
            tts.setEngineByPackageName(Constants.TTS_PACKAGE_NAME)
        }
    }

    @Deprecated("Deprecated in Java", ReplaceWith("super.onActivityResult(requestCode, resultCode, data)"))
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1001 matches the share chooser started in shareContent; the gallery entry
        // inserted there is removed once the chooser returns, so each share leaves no copy behind.
        // uri is only assigned when the share button stored an image.
        if (requestCode == 1001 && ::uri.isInitialized && null != requireActivity().contentResolver) {
            // Delete the temporary image
            requireActivity().contentResolver?.delete(uri, null, null)
        }
    }
}
