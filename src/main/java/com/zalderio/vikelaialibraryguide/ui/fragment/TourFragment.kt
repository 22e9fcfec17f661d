/*
 * Shows one tour either as markers on a tiled map or as a list, lets the user start and finish the
 * tour, and shows a bottom sheet with the selected poi's images. The tour list, the selected poi
 * (clickedPoi) and the running flag (tourBtnState) live in the activity-scoped LibraryViewModel,
 * so they survive when this view is rebuilt. Each marker is a MapMarker tagged with its poi id. A
 * marker is recoloured by finding it by tag, removing it and adding a new one with a bitmap from
 * DrawMarker. Selecting a poi follows a fixed order: restore the old marker, set clickedPoi, fill
 * the sheet, then highlight the new marker.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.constants.Constants
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.data.enums.MarkerState
import com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route
import com.zalderio.vikelaialibraryguide.databinding.FragmentTourBinding
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryActivity
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel
import com.zalderio.vikelaialibraryguide.ui.adapter.ImagesAdapter
import com.zalderio.vikelaialibraryguide.ui.adapter.TourAdapter
import com.zalderio.vikelaialibraryguide.utils.DrawMarker
import com.zalderio.vikelaialibraryguide.utils.MapMarker
import java.io.IOException
import ovh.plrapps.mapview.MapView
import ovh.plrapps.mapview.MapViewConfiguration
import ovh.plrapps.mapview.api.addMarker
import ovh.plrapps.mapview.api.moveToMarker
import ovh.plrapps.mapview.api.removeMarker
import ovh.plrapps.mapview.api.setMarkerTapListener
import ovh.plrapps.mapview.core.TileStreamProvider
import ovh.plrapps.mapview.markers.MarkerTapListener

class TourFragment : Fragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentTourBinding? = null
    private val binding get() = _binding!!

    private val viewModel: LibraryViewModel by activityViewModels()
    private val args: TourFragmentArgs by navArgs()

    private lateinit var sharedPreferences: SharedPreferences
    /**
     * True while the map mode is shown. locationInit does nothing while it is true, and listInit
     * sets it back to false.
     */
    private var isLocationBtnPressed = false
    private lateinit var tourAdapter: TourAdapter
    private lateinit var language: Language
    private lateinit var tour: Route
    /**
     * Rebuilt from scratch by every setPoiMultimedia call and handed to a new ImagesAdapter.
     */
    private lateinit var images: ArrayList<Drawable>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTourBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read first because setTextLayout, setupRecyclerView and the dialogs all pick texts by
        // this language.
        language = viewModel.language

        configureMapView()

        // setTextLayout calls initTour when no tour is running, which fills viewModel.tour before
        // setupRecyclerView and initMarkers read it.
        setTextLayout()
        setupRecyclerView()
        systemBackBtn()
        initMarkers()
        // Passing false shows the tutorial overlay only while the stored "instructions" flag is
        // still true.
        checkForInfo(false)

        binding.locationButton.setOnClickListener { locationInit() }
        binding.listButton.setOnClickListener { listInit() }
        binding.backBtn.setOnClickListener { backBtn() }
        binding.startBtn.setOnClickListener { startTourBtn() }
        binding.bottomSheet.setOnClickListener { bottomSheetListener() }
        binding.infoBtn.setOnClickListener { checkForInfo(true) }

        // Registered here, after setupRecyclerView, because tourAdapter is a lateinit assigned
        // there.
        tourAdapter.setOnItemClickListener { exhibitAdapterTourListener(it) }
        // A poi argument means the user came back from a preview, so that poi is selected and
        // centred again.
        if(args.poi != null) comingFromPreviewExhibit()
    }

    private fun comingFromPreviewExhibit() {
        val poi = args.poi
        // clickedPoi is set before locationInit so locationInit shows the sheet for this poi and,
        // with no tour running, centres on it.
        viewModel.setClickedPoi(poi!!.id!!)
        locationInit()
        changeMarkerColor()
        viewModel.clickedPoi?.let { poi ->
            val mapView = binding.mapView0
            val view = mapView.findViewWithTag<MapMarker>(poi.id)
            // Moves to the marker without animation and without changing the scale.
            mapView.moveToMarker(view, false)
        }
    }

    private fun bottomSheetListener() {
        val poi = viewModel.clickedPoi!!

        // Opens the preview for the selected poi. This relies on clickedPoi being set, which the
        // paths that show the sheet do first.
        Navigation.findNavController(requireView()).navigate(
            TourFragmentDirections.actionTourFragmentToPreviewExhibitFragment(args.tour, poi, NavigateFrom.TOUR, args.tour)
        )
    }

    /**
     * Handles a tap on a list row: it switches to the map, selects the poi and centres on its
     * marker at scale 1.5 with animation.
     */
    private fun exhibitAdapterTourListener(poi: Poi) {
        locationInit()
        binding.bottomSheet.visibility = View.VISIBLE
        // This must run before setClickedPoi because it reads the previously selected poi to
        // restore its marker.
        changePreviousMarkerColor()
        viewModel.setClickedPoi(poi.id!!)
        setPoiMultimedia()
        changeMarkerColor()

        val mapView = binding.mapView0
        val view = mapView.findViewWithTag<MapMarker>(poi.id)
        mapView.moveToMarker(view, 1.5f, true)
    }

    private fun startTourBtn() {
        // False means no tour is running, so this branch starts one; the else branch finishes it.
        if(!viewModel.tourBtnState){
            binding.startBtn.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
            binding.startBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            binding.visitedTextView.visibility = View.VISIBLE
            binding.visitedTextView.text = viewModel.visitedTourPhrase(language)
            binding.startBtn.text = viewModel.museumInfo.finish.getText(language)
            // Every marker is first redrawn UNVISITED, whatever state it had before this start.
            resetMarkers()
            // startTour flips tourBtnState before initTour; the tour is rebuilt and its first poi
            // is marked CLICKED as the first stop.
            viewModel.startTour()
            viewModel.initTour(args.tour)
            viewModel.tour.first().state = MarkerState.CLICKED
            // resetMarkers drew the first stop UNVISITED, so its marker is redrawn as CLICKED.
            val first = viewModel.tour.first()
            binding.mapView0.removeMarker(binding.mapView0.findViewWithTag<MapMarker>(first.id))
            addNewMarker(binding.mapView0, first.lat!!, first.lng!!, first.id!!, DrawMarker.getTourMarker(requireContext(), first.id, first.state))
            // Poi states changed, so every row is redrawn to show them.
            tourAdapter.notifyDataSetChanged()
            // In map mode the sheet of the previously selected poi is hidden once the tour starts.
            if(isLocationBtnPressed) binding.bottomSheet.visibility = View.GONE
            viewModel.animation.postValue(true)
        }else{
            binding.startBtn.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.red)
            binding.startBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.visitedTextView.visibility = View.GONE
            binding.startBtn.text = viewModel.museumInfo.start_button.getText(language)
            // Stopping rebuilds the tour from the argument, so all progress is dropped before the
            // markers are reset to UNVISITED.
            viewModel.stopTour()
            viewModel.initTour(args.tour)
            binding.bottomSheet.visibility = View.GONE
            resetMarkers()
            tourAdapter.notifyDataSetChanged()
            viewModel.animation.postValue(false)
        }
    }

    /**
     * Replaces the marker of each tour poi with an UNVISITED one, ignoring the poi's own state.
     */
    private fun resetMarkers() {
        val mapView = binding.mapView0
        viewModel.tour.forEach { poi ->
            val view = mapView.findViewWithTag<MapMarker>(poi.id)
            mapView.removeMarker(view)

            addNewMarker(mapView, poi.lat!!, poi.lng!!, poi.id!!,
                DrawMarker.getTourMarker(requireContext(), poi.id, MarkerState.UNVISITED))
        }

    }

    /**
     * Draws each poi with its stored state. When a running tour is reopened, its VISIT and CLICKED
     * colours therefore reappear.
     */
    private fun initMarkers() {
        val mapView = binding.mapView0
        viewModel.tour.forEach { poi ->
            val bitmap = DrawMarker.getTourMarker(requireContext(), poi.id!!, poi.state)
            addNewMarker(mapView, poi.lat!!, poi.lng!!, poi.id, bitmap)
        }
    }

    /**
     * The tag set here is what every findViewWithTag lookup in this class matches, so name has to
     * be the poi id. x and y are both the marker's coordinates and its position on the map.
     */
    private fun addNewMarker(mapView: MapView, x: Double, y: Double, name: String, image: Bitmap) {
        val marker = MapMarker(mapView.context, x, y, name)
        marker.setImageBitmap(image)
        marker.tag = name
        mapView.addMarker(marker, x, y)
    }

    /**
     * Switches to list mode: swaps the button highlight, hides the map and sheet, and clears
     * isLocationBtnPressed so the next location tap runs again.
     */
    private fun listInit() {
        binding.listButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.red)
        binding.listIcon.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
        binding.locationButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
        binding.locationIcon.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.red)
        binding.recyclerView.visibility = View.VISIBLE

        binding.mapView0.visibility = View.GONE
        binding.bottomSheet.visibility = View.GONE
        isLocationBtnPressed = false
    }

    /**
     * While a tour runs, leaving needs confirmation; otherwise it goes straight to home.
     */
    private fun backBtn() {
        if(viewModel.tourBtnState) showDialog().show()
        else Navigation.findNavController(requireView()).navigate(TourFragmentDirections.actionTourFragmentToHomeFragment())
    }

    private fun showDialog(): AlertDialog {
        // The dialog cannot be dismissed by tapping outside. Cancel only closes it, and yes
        // navigates home.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(viewModel.museumInfo.leave_tour_title.getText(language))
            .setMessage(viewModel.museumInfo.leave_tour_subtitle.getText(language))
            .setCancelable(false)
            .setPositiveButton(viewModel.museumInfo.yes.getText(language)) { _, _ ->
                Navigation.findNavController(requireView()).navigate(TourFragmentDirections.actionTourFragmentToHomeFragment())
            }
            .setNegativeButton(viewModel.museumInfo.cancel.getText(language)) { _, _ -> }
            .create()

        return dialog
    }

    private fun checkForInfo(fromUser: Boolean) {
        // Uses the activity's private preferences. The "instructions" key defaults to true, so the
        // overlay shows on the first visit.
        sharedPreferences = (activity as LibraryActivity).getPreferences(Context.MODE_PRIVATE)

        if (sharedPreferences.getBoolean("instructions", true) || fromUser) {
            binding.mockLayout.visibility = View.VISIBLE
            binding.mockCardTv.text = viewModel.museumInfo.zontanepse_description_verbose.getText(language)

            binding.mockButtonTv.text = viewModel.museumInfo.start_button.getText(language)

            // A fresh counter is created on each call, so reopening the overlay with infoBtn
            // starts again at step one. Step three hides the overlay and restores the mock views
            // to their starting visibility.
            val clickCount = object {
                var count = 0
                fun increment() = ++count
            }
            binding.mockNextButton.setOnClickListener {
                when (clickCount.increment()) {
                    1 -> {
                        binding.mockCardTv.text = viewModel.museumInfo.zontanepse_list.getText(language)
                        binding.mockStartButton.visibility = View.GONE
                        binding.mockListButton.visibility = View.VISIBLE
                        binding.mockListIcon.visibility = View.VISIBLE
                    }

                    2 -> {
                        binding.mockCardTv.text = viewModel.museumInfo.zontanepse_map.getText(language)
                        binding.mockIconNext.visibility = View.GONE
                        binding.mockOkText.visibility = View.VISIBLE
                        binding.mockListButton.visibility = View.GONE
                        binding.mockListIcon.visibility = View.GONE

                        binding.mockLocationButton.visibility = View.VISIBLE
                        binding.mockLocationIcon.visibility = View.VISIBLE
                    }

                    3 -> {
                        binding.mockLayout.visibility = View.GONE
                        binding.mockStartButton.visibility = View.VISIBLE
                        binding.mockLocationButton.visibility = View.GONE
                        binding.mockLocationIcon.visibility = View.GONE
                        binding.mockIconNext.visibility = View.VISIBLE
                        binding.mockOkText.visibility = View.GONE
                    }
                }
            }
            // The flag is cleared as soon as the overlay is first shown, not when the user
            // finishes it; commit writes it synchronously.
            sharedPreferences.edit().putBoolean("instructions", false).commit()
        }
    }

    private fun systemBackBtn() {
        // The callback is bound to the view lifecycle, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (viewModel.tourBtnState){
                        showDialog().show()
                    } else {
                        // With no tour running, the callback disables itself before dispatching
                        // back again, so the default back handling runs instead of looping here.
                        isEnabled = false
                        requireActivity().onBackPressed()
                    }

                }
            }
        )
    }

    private fun configureMapView() {
        val mapView = binding.mapView0

        // Reads each tile from the app assets as map/<zoom>/<row>/<col>.jpg; assets.open throws
        // IOException when a file is absent.
        val tileStreamProvider = TileStreamProvider { row, col, zoomLvl ->
            return@TileStreamProvider requireContext().assets.open("map/$zoomLvl/$row/$col.jpg")
        }

        val config = MapViewConfiguration(
            Constants.MAP_LEVEL_COUNT,
            Constants.MAP_FULL_WIDTH,
            Constants.MAP_FULL_HEIGHT,
            Constants.MAP_TILE_SIZE,
            tileStreamProvider
        )
            .setMaxScale(Constants.MAP_MAX_SCALE)
            .setMinScale(Constants.MAP_MIN_SCALE) // provide the minimum scale at which the view should be displayed
            .setStartScale(Constants.MAP_START_SCALE)

        mapView.configure(config)
        // The bounds span the full map size in pixels, so marker x and y use the same pixel space
        // as the map itself.
        mapView.defineBounds(0.0,0.0, Constants.MAP_FULL_WIDTH.toDouble(),Constants.MAP_FULL_HEIGHT.toDouble()) // provide the boundaries (top left and bottom right, in that order) - this is used for the panning constraint and to define the boundaries of the marker layout

        mapView.setMarkerTapListener(object : MarkerTapListener {
            // Follows the same selection order as a list tap, but stays in the current mode and
            // moves with animation without setting a scale.
            override fun onMarkerTap(view: View, x: Int, y: Int) {
                if(view is MapMarker) {
                    binding.bottomSheet.visibility = View.VISIBLE
                    changePreviousMarkerColor()
                    // The tag holds the poi id that addNewMarker stored, so it selects the tapped
                    // poi.
                    viewModel.setClickedPoi(view.tag.toString())
                    val newPoi = viewModel.clickedPoi
                    setPoiMultimedia()
                    changeMarkerColor()

                    val newMarker = mapView.findViewWithTag<MapMarker>(newPoi?.id)
                    mapView.moveToMarker(newMarker, true)
                }
            }
        })
    }

    /**
     * Redraws as UNVISITED any poi whose state is CLICKED but whose clicked flag is false. Only
     * the marker changes; the poi's state is left as it is.
     */
    private fun correctDoubleClickedMarker() {
        viewModel.tour.forEach { poi ->
            if (!poi.clicked && poi.state == MarkerState.CLICKED) {

                val mapView = binding.mapView0
                val view = mapView.findViewWithTag<MapMarker>(poi.id)
                mapView.removeMarker(view)

                addNewMarker(mapView, poi.lat!!, poi.lng!!, poi.id!!,
                    DrawMarker.getTourMarker(requireContext(), poi.id, MarkerState.UNVISITED))
            }
        }
    }

    /**
     * Clears stray CLICKED markers first, then replaces the selected poi's marker with a CLICKED
     * one.
     */
    private fun changeMarkerColor() {
        val poi = viewModel.clickedPoi

        correctDoubleClickedMarker()

        val mapView = binding.mapView0
        val view = mapView.findViewWithTag<MapMarker>(poi?.id)
        mapView.removeMarker(view)

        poi?.let { addNewMarker(mapView, poi.lat!!, poi.lng!!, poi.id!!,
            DrawMarker.getTourMarker(requireContext(), poi.id, MarkerState.CLICKED)) }
    }

    /**
     * Restores the marker of the poi being deselected. A VISIT poi keeps its visited look, and any
     * other state, including CLICKED, is drawn UNVISITED.
     */
    private fun changePreviousMarkerColor() {
        val poi = viewModel.clickedPoi

        poi?.let {
            val image = when (poi.state) {
                MarkerState.VISIT -> DrawMarker.getTourMarker(requireContext(), poi.id!!, poi.state)
                else -> DrawMarker.getTourMarker(requireContext(), poi.id!!, MarkerState.UNVISITED)
            }

            val mapView = binding.mapView0
            val view = mapView.findViewWithTag<MapMarker>(poi.id)
            mapView.removeMarker(view)

            addNewMarker(mapView, poi.lat!!, poi.lng!!, poi.id!!, image)
        }
    }

    private fun setTextLayout() {
        //set top toolbar text and info text
        tour = args.tour

        binding.appbarText.text = tour.title.getText(language)
        // The exhibit count is the number of pois in the tour.
        binding.appbarNumberOfExhibitsTv.text = "${tour.pois.size} ".plus(viewModel.museumInfo.carte_postale_uppercase.getText(language))

        // The button reflects tourBtnState because the view model outlives this view and a tour
        // may already be running.
        if (viewModel.tourBtnState) {
            binding.startBtn.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
            binding.startBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            binding.visitedTextView.visibility = View.VISIBLE
            binding.startBtn.text = viewModel.museumInfo.finish.getText(language)
            binding.visitedTextView.text = viewModel.visitedTourPhrase(language)
        } else {
            binding.startBtn.text = viewModel.museumInfo.start_button.getText(language)
        }

        // The tour is rebuilt only when none is running, so an ongoing tour keeps its progress
        // when the view is recreated.
        if (!viewModel.tourBtnState) viewModel.initTour(args.tour)
    }

    private fun setupRecyclerView() {
        tourAdapter = TourAdapter(language, viewModel.categories)
        binding.recyclerView.apply {
            adapter = tourAdapter
            layoutManager = LinearLayoutManager(activity)
        }
        // A copy of the tour is submitted once; later changes are shown through
        // notifyDataSetChanged.
        tourAdapter.differ.submitList(viewModel.tour.toList())
    }

    private fun locationInit() {
        // Repeated location taps do nothing while map mode is already shown.
        if (!isLocationBtnPressed) {
            binding.locationButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.red)
            binding.locationIcon.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
            binding.listButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
            binding.listIcon.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.red)
            // With a tour running, the map moves to the current (CLICKED) stop; otherwise to the
            // selected poi, or the default centre.
            if (viewModel.tourBtnState){
                var inputPoi: Poi? = null
                for (poi in viewModel.tour) {
                    if (poi.state == MarkerState.CLICKED) {
                        inputPoi = poi
                        break
                    }
                }

                inputPoi?.let{
                    val mapView = binding.mapView0
                    val view = mapView.findViewWithTag<MapMarker>(inputPoi.id)
                    mapView.moveToMarker(view, 1.5f, false)
                }
            }else{
                if (viewModel.clickedPoi != null) {
                    val mapView = binding.mapView0
                    val view = mapView.findViewWithTag<MapMarker>(viewModel.clickedPoi?.id)
                    mapView.moveToMarker(view, 1.5f, false)
                } else binding.mapView0.scrollToAndCenter(826, 428)
            }
            binding.recyclerView.visibility = View.GONE
            binding.mapView0.visibility = View.VISIBLE
            // Whenever a poi is selected, entering map mode reopens its sheet, whether or not a
            // tour is running.
            if (viewModel.clickedPoi != null) {
                binding.bottomSheet.visibility = View.VISIBLE
                setPoiMultimedia()
            }

            isLocationBtnPressed = true
        }
    }

    private fun setPoiMultimedia() {
        val poi = viewModel.clickedPoi
        images = ArrayList()

        poi?.multimedia?.let { multimediaList ->
            for (multimedia in multimediaList) {
                try {
                    // Images are read from the assets under dir/ using each multimedia's filename.
                    val stream = requireContext().assets.open("dir/"+multimedia.info.filename)
                    val image = stream.use { Drawable.createFromStream(it, null) }
                    images.add(image)
                } catch (e: IOException) {
                    // A missing asset file is skipped, so the title, indicator and pager still
                    // show this poi.
                    continue
                }
            }
        }

        binding.title.text = poi?.title?.getText(language)

        // The indicator is hidden only for exactly one image; with zero or several images it stays
        // visible.
        binding.indicator.visibility = if (images.size == 1) View.GONE else View.VISIBLE

        val adapter = ImagesAdapter(images)
        binding.viewPager.adapter = adapter
        // Tapping an image opens the preview, the same as tapping the sheet.
        adapter.setOnItemClickListener { bottomSheetListener() }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.indicator.setViewPager2(binding.viewPager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to drop references to
        // the destroyed views.
        _binding = null
    }
}
