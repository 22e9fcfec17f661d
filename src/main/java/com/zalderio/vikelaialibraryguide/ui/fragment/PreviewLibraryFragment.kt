/*
 * Shows one library's details in the language held by the activity-scoped LibraryViewModel. It
 * adds a swipeable image gallery loaded from assets, a full-screen zoom dialog, text-to-speech of
 * the description, and buttons that share, call, open a map or open the website. onViewCreated
 * wires everything in a fixed order: setLayout sets language and creates tts, which later steps
 * read, and setAdapter fills images before zoomBtnPress builds a second adapter over the same
 * list. Sharing writes the image into MediaStore, and onActivityResult deletes it when the chooser
 * returns. Speech stops on pause and back, and the engine shuts down on destroy or back.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.constants.Constants
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.databinding.FragmentPreviewLibraryBinding
import com.zalderio.vikelaialibraryguide.databinding.ZoomImageDialogBinding
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel
import com.zalderio.vikelaialibraryguide.ui.adapter.ImagesAdapter
import com.zalderio.vikelaialibraryguide.ui.adapter.LargeImageAdapter
import com.zalderio.vikelaialibraryguide.utils.LibraryInfo
import java.io.IOException
import java.io.InputStream
import java.util.Locale

class PreviewLibraryFragment : Fragment(), TextToSpeech.OnInitListener {

    /**
     * Backing field for binding; the binding getter throws if read before onCreateView has run.
     */
    private var _binding: FragmentPreviewLibraryBinding? = null
    /**
     * Set in setLayout when an installed engine matches Constants.TTS_PACKAGE_NAME; textToSpeech
     * uses it to decide whether Greek may be spoken.
     */
    private var voicePackageExist: Boolean = false
    /**
     * Guards onInit so the engine switch happens only once, even though switching triggers onInit
     * again.
     */
    private var engineSelected: Boolean = false
    private lateinit var tts: TextToSpeech
    /**
     * One list shared by the gallery pager and the zoom dialog pager, so both show the same pages
     * in the same order.
     */
    private val images = ArrayList<Drawable>()
    private val binding get() = _binding!!
    private val viewModel: LibraryViewModel by activityViewModels()
    private lateinit var language: Language
    /**
     * Holds the drawable loaded last by setAdapter, which is the image shareContent sends.
     */
    private lateinit var image: Drawable
    /**
     * Kept between shareContent and onActivityResult so the inserted MediaStore image can be
     * deleted afterwards.
     */
    private lateinit var uri: Uri
    private lateinit var dialog: Dialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPreviewLibraryBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setLayout must run first because language and tts are lateinit and are read by the setup
        // calls after it.
        setLayout()
        setAdapter()
        textToSpeech()
        zoomBtnPress()
        shareContent()
        findOnMaps()
        callNumber()
        visitSite()

        // Speech is stopped and the engine released before leaving, so it does not keep talking
        // over the home screen.
        binding.backBtn.setOnClickListener {
            tts.stop()
            tts.shutdown()
            Navigation.findNavController(requireView()).navigate(
                PreviewLibraryFragmentDirections.actionPreviewLibraryFragmentToHomeFragment()
            )
        }
    }

    private fun visitSite() {
        binding.websiteBtn.setOnClickListener {        //go to museum website
            LibraryInfo.visitSite(requireActivity())
        }
    }

    private fun callNumber() {
        binding.phoneBtn.setOnClickListener {       //call museum number
            LibraryInfo.callNumber(requireActivity())
        }
    }

    private fun findOnMaps() {
        binding.locationBtn.setOnClickListener {
            LibraryInfo.findOnMap(requireActivity())        //open location on map
        }
    }


    private fun shareContent() {
        binding.shareBtn.setOnClickListener {
            // The description is copied to the clipboard as well as sent in EXTRA_TEXT, which is
            // what the toast at the end reports.
            val clipboard: ClipboardManager = requireContext().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("label", viewModel.museumInfo.zontanepse_description.getText(language))
            clipboard.setPrimaryClip(clip)

            val intent = Intent(Intent.ACTION_SEND)

            // The cast relies on the asset drawable being a BitmapDrawable, as one decoded from a
            // jpg stream is.
            val bitmap = (image as BitmapDrawable).bitmap
            // insertImage stores the bitmap as a new gallery row and returns its content URI as a
            // string.
            val bitmapPath = MediaStore.Images.Media.insertImage(requireActivity().contentResolver, bitmap, "Image", null)
            uri = Uri.parse(bitmapPath)

            intent.type = Constants.IMAGE_TYPE
            intent.putExtra(Intent.EXTRA_TEXT, viewModel.museumInfo.zontanepse_description.getText(language))
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the chosen app read the content URI passed in EXTRA_STREAM.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_SUBJECT, viewModel.museumInfo.library_title.getText(language))      //subject for email
            // Request code 1001 is matched in onActivityResult to clean up the inserted image.
            startActivityForResult(Intent.createChooser(intent, "Share images"), 1001)      //navigate to media to share content
            Toast.makeText(requireContext(), "Το κείμενο αντιγράφηκε στο πρόχειρο", Toast.LENGTH_SHORT).show()
        }
    }

    private fun zoomBtnPress() {
        // The dialog is built once here and reused on every zoom press.
        dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.zoom_image_dialog)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,        //dialog for zoom images
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialogBinding = ZoomImageDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(dialogBinding.root)
        val adapter = LargeImageAdapter(images)
        dialogBinding.viewPager.adapter = adapter
        dialogBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        dialogBinding.indicator.setViewPager2(dialogBinding.viewPager)

        // With a single image the page indicator serves no purpose, so it is hidden.
        if (images.size == 1) {
            dialogBinding.indicator.visibility = View.GONE
        }
        dialogBinding.title.text = viewModel.museumInfo.library_title.getText(language)

        dialogBinding.zoomOutBtn.setOnClickListener {       //press zoom out btn to dismiss the dialog
            // Carries the page viewed in the dialog back to the main pager before closing.
            binding.viewPager.setCurrentItem(dialogBinding.viewPager.currentItem, false)
            dialog.dismiss()
        }

        binding.zoomBtn.setOnClickListener {
            // Opens the dialog on the same page the main pager shows; false skips the scroll
            // animation.
            dialogBinding.viewPager.setCurrentItem(binding.viewPager.currentItem, false)
            dialog.show()
        }
    }


    private fun setAdapter() {
        // Loads dir/vikelaia_1.jpg to dir/vikelaia_3.jpg from assets into images, in that order.
        for (i in 1..3) {        //set images in viewPager
            try {
                val inputStream: InputStream = requireContext().assets.open("dir/vikelaia_${i}.jpg")
                // use closes the asset stream even if decoding throws.
                image = inputStream.use { Drawable.createFromStream(it, null) }
                images.add(image)
            } catch (e: IOException) {
                // Returning here also skips the adapter setup below, so a missing asset leaves the
                // gallery pager without an adapter.
                return
            }
        }
        binding.viewPager.adapter = ImagesAdapter(images)
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.indicator.setViewPager2(binding.viewPager)
    }



    private fun setLayout() {
        val museumInfo = viewModel.museumInfo
        language = viewModel.language
        binding.titleTv.text = museumInfo.library_title_caps.getText(language)
        binding.locationTextView.text = museumInfo.library_location.getText(language)
        binding.phoneTextView.text = museumInfo.library_phone.getText(language)
        binding.websiteTextView.text = museumInfo.library_website.getText(language)
        binding.workHours.text = museumInfo.library_hours.getText(language)
        binding.museumDescription.text = viewModel.museumInfo.library_info.getText(language)

        // Passing this makes the fragment receive onInit once the engine is ready.
        tts = TextToSpeech(requireContext(), this)

        //check if the google voice package is installed in the device
        val ttsEngines = tts.engines
        if (ttsEngines != null) {
            for (engine in ttsEngines) {
                val engineName = engine.name
                if (engineName == Constants.TTS_PACKAGE_NAME) {
                    voicePackageExist = true
                }
            }
        }
    }

    private fun speakOut(text: String) {
        // QUEUE_FLUSH drops anything still queued, so each press restarts the description from the
        // beginning.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    private fun textToSpeech() {
        binding.voiceBtn.setOnClickListener {
            // The same button toggles, so a press while speaking only stops the speech.
            if (tts.isSpeaking) {
                tts.stop()
            } else {
                when (language) {
                    Language.GR -> tts.language = Locale("el", "GR")
                    Language.EN -> tts.language = Locale.US
                }

                // English is always spoken, but Greek is spoken only when the matching engine is
                // installed; for example, GR without it shows a toast instead.
                if (voicePackageExist) {
                    speakOut(viewModel.museumInfo.library_info.getText(language)!!)
                } else {
                    if (language == Language.GR) {
                        Toast.makeText(requireContext(), "Language not supported in this device", Toast.LENGTH_SHORT).show()
                    } else {
                        speakOut(viewModel.museumInfo.library_info.getText(language)!!)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the engine's resources when the fragment goes away.
        tts.stop()
        tts.shutdown()
    }

    override fun onPause() {
        super.onPause()
        // Only stops speech, keeping the engine so speaking works again after resuming.
        tts.stop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Runs whatever resultCode the chooser returns, so the temporary gallery image is removed
        // whether or not anything was shared.
        if (requestCode == 1001) {      //remove the shared image from media storage
            requireActivity().contentResolver?.delete(uri, null, null)
        }
    }

    /**
     * A status other than SUCCESS leaves engineSelected false, so a later successful init can
     * still switch the engine.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS && !engineSelected) {
            // Switches to the Google engine only after the first successful init; elsewhere the
            // default engine stays. Switching initialises the engine again and calls onInit once
            // more.
            engineSelected = true
            tts.setEngineByPackageName(Constants.TTS_PACKAGE_NAME)
        }
    }
}
