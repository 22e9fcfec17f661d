/*
 * Shows the terms and conditions title and text in the view model's current language, with a back
 * button that leads to the settings screen. Unlike SettingsFragment, it does not observe
 * viewModel.change, so the texts are set once each time the view is created.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.databinding.FragmentTermsBinding
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel

class TermsFragment : Fragment() {

    private var _binding: FragmentTermsBinding? = null

    private lateinit var language: Language

    private val binding get() = _binding!!
    private val viewModel: LibraryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTermsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpLayout()

        setUpClickListeners()
    }

    private fun setUpLayout() {

        // Read again each time the view is created, so coming back to this screen picks up a
        // language changed elsewhere.
        language = viewModel.language

        // Uses the same terms_and_conditions entry that SettingsFragment shows as the row title,
        // so the app bar matches the row that opened this screen.
        binding.appbarText.text = viewModel.museumInfo.terms_and_conditions.getText(language)

        binding.termsText.text = viewModel.museumInfo.terms_and_conditions_text.getText(language)
    }

    private fun setUpClickListeners() {

        // Only the on-screen button is handled here; the system back key keeps its default
        // behaviour, unlike in SettingsFragment.
        binding.backBtn.setOnClickListener {
            val action = TermsFragmentDirections.actionTermsFragmentToSettingsFragment()
            Navigation.findNavController(requireView()).navigate(action)
        }
    }
}
