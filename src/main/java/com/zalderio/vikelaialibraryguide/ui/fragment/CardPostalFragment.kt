/*
 * Lists the points of interest of one route, received as a navigation argument, in a vertical
 * RecyclerView. setLayout reads the language from the shared LibraryViewModel and fills the app
 * bar with the route title and the poi count. setupRecyclerView then builds the adapter with that
 * language and the view model's categories, and the pois are submitted to the adapter's differ.
 * Tapping an item opens the map with the route and the tapped item. Both the back button and the
 * system back press go to the exhibits screen.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi
import com.zalderio.vikelaialibraryguide.databinding.FragmentCardPostalBinding
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel
import com.zalderio.vikelaialibraryguide.ui.adapter.CardPostalFragmentAdapter

class CardPostalFragment : Fragment() {
    private var _binding: FragmentCardPostalBinding? = null
    private val binding get() = _binding!!
    private lateinit var language: Language
    private lateinit var pois: ArrayList<Poi>;
    private lateinit var exhibitAdapter: CardPostalFragmentAdapter
    private val viewModel by activityViewModels<LibraryViewModel>()
    private val args: CardPostalFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCardPostalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupRecyclerView and submitList, since both read the language and pois
        // fields it initialises; lateinit access would throw otherwise.
        setLayout()
        setupRecyclerView()
        exhibitAdapter.differ.submitList(pois.toList()) // route's pois passed to the adapter for display in the recyclerView

        binding.backBtn.setOnClickListener{ backAction() }

        exhibitAdapter.setOnItemClickListener {
            // The tapped item from the adapter is passed to the map screen along with the whole
            // route.
            val directions = CardPostalFragmentDirections.actionCardPostalFragmentToMapFragment(args.route, it)
            view.findNavController().navigate(directions)
        }

        // Registered against viewLifecycleOwner so the callback is removed with the view; it is
        // enabled from the start and replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {backAction()}
        })
    }

    private fun setupRecyclerView(){
        exhibitAdapter = CardPostalFragmentAdapter(language, viewModel.categories) //get the list of categories from sharedViewModel
        binding.recyclerView.apply {
            adapter = exhibitAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    private fun setLayout() {
        language = viewModel.language
        pois = args.route.pois as ArrayList<Poi>
        // The title and the count below both use the language read just above; for example, a
        // route with 3 pois shows "3 " followed by the carte_postale_uppercase label.
        binding.appbarText.text = args.route.title.getText(language)
        // The count shown is the number of pois in the route.
        binding.appbarNumberOfExhibitsTv.text = "${pois.size} ${viewModel.museumInfo.carte_postale_uppercase.getText(language)}"

    }

    private fun backAction() = requireView().findNavController().navigate(CardPostalFragmentDirections.actionCardPostalFragmentToExhibitsFragment())

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not retained; any later binding access
        // throws.
        _binding = null
    }
}
