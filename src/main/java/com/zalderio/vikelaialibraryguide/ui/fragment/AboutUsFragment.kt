/*
 * Shows an about-us screen whose appbar title and body text come from the museum info in the
 * activity-scoped LibraryViewModel, each in the view model's current language. onCreateView
 * inflates the binding, then onViewCreated fills the texts and wires the back button, which
 * navigates to the settings screen through AboutUsFragmentDirections. Because the view model is
 * shared with the host activity, the language used is whatever the activity holds when the view is
 * created.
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
import com.zalderio.vikelaialibraryguide.databinding.FragmentAboutUsBinding
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel

class AboutUsFragment : Fragment() {

    /**
     * UI Fields
     */
    private var _binding: FragmentAboutUsBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView has assigned the
     * binding.
     */
    private val binding get() = _binding!!
    private val viewModel: LibraryViewModel by activityViewModels()

    /**
     * Operation Fields
     */
    private lateinit var language: Language


//===================//
// LIFECYCLE-METHODS //
//===================//


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAboutUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //text initialization
        setUpLayout()

        //click listeners
        setUpClickListeners()
    }


//==========================//
// INITIALIZATION-FUNCTIONS //
//==========================//


    private fun setUpLayout(){

        //variables
        this.language = viewModel.language

        //appbar text
        binding.appbarText.text = viewModel.museumInfo.about_us.getText(this.language)

        //texts
        binding.aboutUsText.text = viewModel.museumInfo.about_us_text.getText(this.language)
    }

    private fun setUpClickListeners(){

        // navigate throws if the current destination declares no action with this id in the
        // navigation graph.
        binding.backBtn.setOnClickListener {
            val action = AboutUsFragmentDirections.actionAboutUsFragmentToSettingsFragment()
            Navigation.findNavController(requireView()).navigate(action)
        }
    }
}
