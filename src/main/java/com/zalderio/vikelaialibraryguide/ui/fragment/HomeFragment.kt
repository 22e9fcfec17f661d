/*
 * Home screen of the library guide. On first attach it picks the UI language from saved
 * preferences or the device locale, and has the shared LibraryViewModel load and parse its JSON
 * content. Once the view exists it fills the titles from that model and wires the cards to the
 * preview screen, two tour routes, an info activity and a maps action. setLayout runs before the
 * listeners are set, so language is assigned before any tour dialog can be built.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.databinding.FragmentHomeBinding
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryActivity
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel
import com.zalderio.vikelaialibraryguide.ui.activity.StartScreenActivity
import java.util.Locale

class HomeFragment : Fragment() {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws a NullPointerException if read outside that window, for example from a callback that
     * fires after the view is destroyed.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so loaded content and tour state are shared with its other
     * fragments and outlive this one.
     */
    private val viewModel: LibraryViewModel by activityViewModels()

    /**
     * Assigned in setLayout and read by endTourDialog; reading it before setLayout has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var language: Language // Declare language variable

    @SuppressLint("SuspiciousIndentation")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Language and content are set up only while the shared model reports firstTimeLoading;
        // otherwise the values already held by the model are used.
        if (viewModel.firstTimeLoading) {
            val preferences = requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            // The "none" default marks that no language was saved. For example, a fresh install on
            // an English device passes "en" from the locale to convertLanguageCode.
            val languageCode = preferences.getString("language", "none")
            viewModel.language =
                if (languageCode == "none")
                    viewModel.convertLanguageCode(Locale.getDefault().language)
                else
                    viewModel.convertLanguageCode(languageCode!!)
            viewModel.loadJson(context)
            viewModel.convertJsonToDataClasses()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up UI elements and click listeners
        setLayout()
        setUpClickListener()
    }

    // Change to StartScreenActivity
    private fun changeActivity() {
        // Starts the activity on top of the current one without finishing the host activity.
        startActivity(Intent(requireContext(), StartScreenActivity::class.java))
    }

    // Set up click listeners for various UI elements
    private fun setUpClickListener() {
        binding.materialCardView1.setOnClickListener {
            Navigation.findNavController(requireView()).navigate(HomeFragmentDirections.actionHomeFragmentToPreviewLibraryFragment())
        }

        binding.infoBtn.setOnClickListener {
            changeActivity()
        }


            binding.materialCardView2.setOnClickListener {
                // While a tour runs, the chosen route is compared with the running one by the id
                // of its first poi. A match navigates straight on, and a mismatch asks to end the
                // current tour first. For example, if tour[0].id equals routes[3].pois[0].id, the
                // route opens with no dialog. This needs a non-empty tour and at least five
                // routes.
                if (viewModel.tourBtnState) {
                    if (viewModel.tour[0].id != viewModel.areas.routes[3].pois[0].id) {
                        endTourDialog(3).show()
                    } else Navigation.findNavController(requireView()).navigate(
                        HomeFragmentDirections.actionHomeFragmentToTourFragment(
                            viewModel.areas.routes[3], null
                        )
                    )
                } else Navigation.findNavController(requireView()).navigate(
                    HomeFragmentDirections.actionHomeFragmentToTourFragment(
                        viewModel.areas.routes[3], null
                    )
                )
            }

            binding.materialCardView3.setOnClickListener {
                // Same check as the card above, applied to routes[4].
                if (viewModel.tourBtnState) {
                    if (viewModel.tour[0].id != viewModel.areas.routes[4].pois[0].id) {
                        endTourDialog(4).show()
                    } else Navigation.findNavController(requireView()).navigate(
                        HomeFragmentDirections.actionHomeFragmentToTourFragment(
                            viewModel.areas.routes[4], null
                        )
                    )
                } else Navigation.findNavController(requireView()).navigate(
                    HomeFragmentDirections.actionHomeFragmentToTourFragment(
                        viewModel.areas.routes[4], null
                    )
                )
            }

        // Assumes the host is a LibraryActivity; any other host throws ClassCastException on tap.
        binding.materialCardView4.setOnClickListener {
            (activity as LibraryActivity).navigateToGoogleMaps()
        }
    }

    // Display a dialog to end the guided tour
    private fun endTourDialog(index: Int): AlertDialog {
        // Not cancelable, so the dialog closes only through its two buttons; Cancel leaves the
        // running tour untouched.
        return AlertDialog.Builder(requireContext()).setTitle(viewModel.museumInfo.changeTourDialogTitle.getText(language))
            .setMessage(
                viewModel.museumInfo.changeTourDialogMsg.getText(language)
            ).setCancelable(false)
            .setPositiveButton(viewModel.museumInfo.yes.getText(language)) { _, _ ->
                viewModel.stopTour()
                // The tour is stopped before navigating, so the tour screen opens with
                // routes[index] and no starting poi.
                Navigation.findNavController(requireView()).navigate(
                    HomeFragmentDirections.actionHomeFragmentToTourFragment(
                        viewModel.areas.routes[index], null
                    )
                )
            }.setNegativeButton(viewModel.museumInfo.cancel.getText(language)) { _, _ ->
            }.create()
    }

    // Set up layout texts based on the selected language
    @SuppressLint("SetTextI18n")
    private fun setLayout() {
        language = viewModel.language // Assign the value inside setLayout
        val museumInfo = viewModel.museumInfo
        binding.appbarText.text = museumInfo.library_title.getText(language)
        binding.welcomeTv.text = museumInfo.welcome.getText(language)
        binding.materialCardViewTitle1.text = museumInfo.library_title.getText(language)
        binding.materialCardViewSubtitle1.text = museumInfo.library_subtitle.getText(language)
        // These are the same routes[3] and routes[4] that the second and third cards open.
        binding.title2.text = viewModel.areas.routes[3].title.getText(language)
        binding.title3.text = viewModel.areas.routes[4].title.getText(language)
        binding.title4.text = viewModel.museumInfo.periigisou_title.getText(language)
        binding.subtitle4.text = viewModel.museumInfo.sights.getText(language)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment instance itself
        // is kept on the back stack.
        _binding = null
    }
}
