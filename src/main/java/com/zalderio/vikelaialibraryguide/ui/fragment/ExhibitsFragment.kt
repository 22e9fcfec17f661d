/*
 * Shows the postal-card routes held by the activity-scoped LibraryViewModel and opens the
 * postal-card screen for the route the user taps. onViewCreated reads the routes and the language
 * from the shared view model, sets the app-bar title, builds the adapter with that language and
 * hands it the list. It then attaches the click and back handlers. setContext must run before
 * setupRecyclerView, because the adapter is built with the language field that setContext fills.
 * The view binding exists only between onCreateView and onDestroyView.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route
import com.zalderio.vikelaialibraryguide.databinding.FragmentExhibitsBinding
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryActivity
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel
import com.zalderio.vikelaialibraryguide.ui.adapter.ExhibitsFragmentAdapter

class ExhibitsFragment : Fragment() {

    private var _binding: FragmentExhibitsBinding? = null
    /**
     * Non-null accessor that is valid only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * activityViewModels shares the one LibraryViewModel instance with the host activity and its
     * other fragments.
     */
    private val viewModel : LibraryViewModel by activityViewModels()
    private lateinit var exhibitAdapter: ExhibitsFragmentAdapter
        private lateinit var area : List<Route>
        lateinit var language: Language
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentExhibitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        area = viewModel.cardAreas
        setContext()
        setupRecyclerView()
        // The list is submitted after setupRecyclerView, because exhibitAdapter is lateinit and is
        // unset until then.
        exhibitAdapter.differ.submitList(area)
        exhibitAdapter.setOnItemClickListener {
            val action =
                ExhibitsFragmentDirections.actionExhibitsFragmentToCardPostalFragment(it)
            // The tapped Route goes into the exhibits-to-postal-card action, which stores it under
            // "route" for CardPostalFragmentArgs to read.
            Navigation.findNavController(view).navigate(action)
        }
        // Because the callback is tied to viewLifecycleOwner, it is removed with the view. While
        // it is enabled, Back on this screen goes to the activity's home instead of doing the
        // default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as LibraryActivity).navigateToHome()
            }
        })

    }

    private fun setContext(){
        language = viewModel.language
        binding.appbarText.text = viewModel.museumInfo.carte_postale_uppercase.getText(language)
    }

    private fun setupRecyclerView() {
        exhibitAdapter = ExhibitsFragmentAdapter(language,viewModel.museumInfo)
        binding.recyclerView.apply {
            adapter = exhibitAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed views, so the binding must not be
        // used after this point.
        _binding = null
    }
}
