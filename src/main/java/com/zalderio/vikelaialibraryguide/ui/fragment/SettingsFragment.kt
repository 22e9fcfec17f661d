/*
 * Shows the settings screen, filling every label from the view model's museumInfo in its current
 * language and giving each setting row a click action. onViewCreated fills the texts, then
 * attaches the listeners, then refills the texts each time viewModel.change emits. The row 5
 * listener reads the language and museumInfo fields that setUpLayout stores, so setUpLayout must
 * run before any tap. Rows open other screens through SettingsFragmentDirections, show a bottom
 * sheet, or open web pages through LibraryInfo, and the back key leads home.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.data.jsonClasses.info.MuseumInfo
import com.zalderio.vikelaialibraryguide.databinding.FragmentSettingsBinding
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryActivity
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel
import com.zalderio.vikelaialibraryguide.utils.LibraryInfo

class SettingsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSettingsBinding? = null

    private lateinit var museumInfo: MuseumInfo
    private lateinit var language: Language

    /**
     * Throws if used while _binding is null, so it may only be touched while the view exists.
     */
    private val binding get() = _binding!!
    private val viewModel: LibraryViewModel by activityViewModels()

    /**
     * One instance per SettingsFragment, reused on every tap, which is why the isAdded check on it
     * works.
     */
    private val bottomSheetFragment = BottomSheetFragment()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpLayout()

        setClickListeners()

        // Rebuild the texts whenever the view model signals a change
        viewModel.change.observe(viewLifecycleOwner) { setUpLayout() }

        // The callback is bound to viewLifecycleOwner, so it is removed with the view. While it is
        // enabled, back calls navigateToHome instead of the default pop. The cast needs the host
        // activity to be a LibraryActivity.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (activity as LibraryActivity).navigateToHome()
                }
            })
    }

    private fun setUpLayout() {

        // Both are re-read on every call, so a new language in the view model shows up on the next
        // change event.
        language = viewModel.language
        museumInfo = viewModel.museumInfo

        binding.appbarText.text = museumInfo.settings.getText(language)

        binding.title.text = museumInfo.library_title.getText(language)
        binding.subtitle.text = museumInfo.about_us.getText(language)

        binding.title2.text = museumInfo.language.getText(language)
        binding.subtitle2.text = museumInfo.language_list.getText(language)

        binding.title3.text = museumInfo.terms_and_conditions.getText(language)
        binding.subtitle3.text = museumInfo.terms_and_conditions_subtitle.getText(language)

        binding.title4.text = museumInfo.feedback_title.getText(language)
        binding.subtitle4.text = museumInfo.feedback_subtitle.getText(language)

        binding.title5.text = museumInfo.design_and_development.getText(language)

        binding.title6.text = museumInfo.developer.getText(language)

        // Each language has its own logo variant.
        when(language) {
            Language.GR -> {
                binding.espaLogo.setImageResource(R.drawable.espa_gr)
            }
            Language.EN -> {
                binding.espaLogo.setImageResource(R.drawable.espa_en)
            }
        }
    }

    private fun setClickListeners() {

        binding.settingItem1.setOnClickListener{
            val action = SettingsFragmentDirections.actionSettingsFragmentToAboutUsFragment()
            Navigation.findNavController(requireView()).navigate(action)
        }

        binding.settingItem2.setOnClickListener{
            // Uses the activity's fragment manager, so the sheet outlives this fragment's view. It
            // is added at once, so a second quick tap finds it added and does not add it again.
            if (!bottomSheetFragment.isAdded) bottomSheetFragment.showNow(requireActivity().supportFragmentManager, "BottomSheetDialog")
        }

        binding.settingItem3.setOnClickListener{
            val action = SettingsFragmentDirections.actionSettingsFragmentToTermsFragment()
            Navigation.findNavController(requireView()).navigate(action)
        }

        binding.settingItem4.setOnClickListener{
            val action = SettingsFragmentDirections.actionSettingsFragmentToSendEmailFragment()
            Navigation.findNavController(requireView()).navigate(action)
        }

        binding.settingItem5.setOnClickListener{
            // The `!!` requires a forthUrl for the current language; if getText gives null, the
            // tap throws.
            val url = museumInfo.forthUrl.getText(language)!!
            LibraryInfo.visitForthSite(requireActivity(), url)
        }

        binding.settingItem6.setOnClickListener{
            LibraryInfo.visitUniSystemSite(requireActivity())
        }
    }

    /**
     * The fragment can outlive its view, for example on the back stack, so dropping the binding
     * here stops it from holding the old views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
