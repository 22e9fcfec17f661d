/*
 * Shows one route's points of interest as markers on a zoomable tiled map, with a bottom sheet
 * describing the selected point. The selection is kept in the `clicked` flag of each Poi in
 * `pois`, and getPoiClicked returns the first flagged one, so setPoiClicked must run before
 * anything that reads the selection. On view creation the fragment configures the map, flags the
 * POI passed in the arguments, draws the markers, fills the sheet and centers on that marker. A
 * marker tap redraws the old marker as unselected, flags the new POI, refills the sheet and
 * redraws the new marker as selected.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.zalderio.vikelaialibraryguide.constants.Constants
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi
import com.zalderio.vikelaialibraryguide.databinding.FragmentMapBinding
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel
import com.zalderio.vikelaialibraryguide.ui.adapter.ImagesAdapter
import com.zalderio.vikelaialibraryguide.utils.DrawMarker
import com.zalderio.vikelaialibraryguide.utils.MapMarker
import ovh.plrapps.mapview.MapView
import ovh.plrapps.mapview.MapViewConfiguration
import ovh.plrapps.mapview.api.addMarker
import ovh.plrapps.mapview.api.moveToMarker
import ovh.plrapps.mapview.api.removeMarker
import ovh.plrapps.mapview.api.setMarkerTapListener
import ovh.plrapps.mapview.core.TileStreamProvider
import ovh.plrapps.mapview.markers.MarkerTapListener
import java.io.IOException

class MapFragment : Fragment() {
    private var _binding: FragmentMapBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * through the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Set in setLayout and holds the route's own Poi objects, so the clicked flags written here
     * change the route's items.
     */
    private lateinit var pois: ArrayList<Poi>
    private lateinit var language: Language
    private lateinit var images: ArrayList<Drawable>

    private val viewModel: LibraryViewModel by activityViewModels()
    private val args: MapFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: configureMapView sets `language` before setLayout reads it, and
        // setLayout sets `pois` before setPoiClicked and every later step use it.
        configureMapView()
        setLayout()
        // If no POI in the route has this id, none is flagged, and setPoiMultimedia then throws on
        // its non-null assertion.
        setPoiClicked(args.poi.id!!)
        setClickListeners()
        initMarkers()
        setPoiMultimedia()

        // The marker is found by tag because addNewMarker tags each marker with the POI id.
        binding.mapView.moveToMarker(binding.mapView.findViewWithTag(args.poi.id), false)

        // The callback is bound to the view lifecycle, so it goes away with the view, and system
        // back behaves like the back button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backAction()
            }
        })
    }


    /**
     * Every call passes the POI id as `name`, so the tag doubles as the lookup key for
     * findViewWithTag.
     */
    private fun MapView.addNewMarker(x: Double, y: Double, name: String, image: Bitmap) {
        val marker = MapMarker(context, x, y, name)
        marker.setImageBitmap(image)
        marker.tag = name

        this.addMarker(
            marker,
            x,
            y
        )
    }

    /**
     * Two passes are used so that the selected marker is added after all the unselected ones.
     */
    private fun initMarkers() {
        val mapView = binding.mapView
        pois.forEach { poi ->
            if (!poi.clicked) {
                mapView.addNewMarker(
                    poi.lat!!,
                    poi.lng!!,
                    poi.id!!,
                    DrawMarker.getMapMarker(requireContext(), poi.id, false)
                )
            }
        }

        pois.forEach { poi ->
            if (poi.clicked) {
                mapView.addNewMarker(
                    poi.lat!!,
                    poi.lng!!,
                    poi.id!!,
                    DrawMarker.getMapMarker(requireContext(), poi.id, true)
                )
            }
        }
    }


    private fun setLayout() {
        binding.appbarText.text = args.route.title.getText(language)
        // The cast requires route.pois to be an ArrayList at runtime, otherwise it throws; it does
        // not copy the list.
        pois = args.route.pois as ArrayList<Poi>
    }


    private fun setClickListeners() {
        binding.backBtn.setOnClickListener {
            backAction()
        }

        binding.bottomSheet.setOnClickListener {
            bottomSheetNavigate()
        }
    }


    private fun bottomSheetNavigate() {
        // Needs a selected POI, which onViewCreated and marker taps provide.
        val direction =
            MapFragmentDirections.actionMapFragmentToPreviewExhibitFragment(
                args.route,
                getPoiClicked()!!,
                NavigateFrom.MUSEUM_MAP
            )
        Navigation.findNavController(requireView()).navigate(direction)
    }


    private fun backAction() {
        // Both the back button and system back return to the card postal screen for the same
        // route.
        val direction = MapFragmentDirections.actionMapFragmentToCardPostalFragment(args.route)
        Navigation.findNavController(requireView()).navigate(direction)
    }


    private fun configureMapView() {
        language = viewModel.language


        // Tiles are read from assets by level, row and column; for example zoom 2, row 3, column 5
        // opens map/2/3/5.jpg.
        val tileStreamProvider = TileStreamProvider { row, col, zoomLvl ->
            requireContext().assets.open("map/" + zoomLvl + "/" + row + "/" + col + ".jpg")
        }

        val config = MapViewConfiguration(
            levelCount = Constants.MAP_LEVEL_COUNT,
            fullWidth = Constants.MAP_FULL_WIDTH,
            fullHeight = Constants.MAP_FULL_HEIGHT,
            tileSize = Constants.MAP_TILE_SIZE,
            tileStreamProvider = tileStreamProvider
        )
            .setMaxScale(Constants.MAP_MAX_SCALE)
            .setMinScale(Constants.MAP_MIN_SCALE)
            .setStartScale(Constants.MAP_START_SCALE)


        binding.mapView.configure(config)
        // With bounds from 0 to the full width and height, marker coordinates are in full-size map
        // pixels; addNewMarker receives lat as x and lng as y.
        binding.mapView.defineBounds(0.0, 0.0, Constants.MAP_FULL_WIDTH.toDouble(), Constants.MAP_FULL_HEIGHT.toDouble())

        val mapView = binding.mapView
        mapView.setMarkerTapListener(object : MarkerTapListener {
            override fun onMarkerTap(view: View, x: Int, y: Int) {
                // Only MapMarker views with a non-empty tag react to a tap.
                if (!view.tag.equals("") && view is MapMarker) {
                    binding.bottomSheet.visibility = View.VISIBLE

                    // This must run before setPoiClicked, because it finds the previous marker
                    // through the flag that setPoiClicked is about to change.
                    changePreviousMarkerColor()
                    setPoiClicked(view.tag.toString())
                    val clicked = getPoiClicked()
                    setPoiMultimedia()
                    changeMarkerColor()

                    // center the map on the newly clicked marker
                    mapView.moveToMarker(mapView.findViewWithTag(clicked?.id), true)
                }
            }
        })
    }


    /**
     * A marker's bitmap is set only when it is created, so changing its look means removing it and
     * adding a new one at the same point.
     */
    private fun changePreviousMarkerColor() {
        val previousPoi = getPoiClicked()
        previousPoi?.let { poi ->
            val mapView = binding.mapView
            val previousMarkerView = mapView.findViewWithTag<View>(poi.id)
            // When the already selected marker is tapped again, it is redrawn as unselected here
            // and then as selected in changeMarkerColor.
            mapView.removeMarker(previousMarkerView)
            mapView.addNewMarker(
                poi.lat!!,
                poi.lng!!,
                poi.id!!,
                DrawMarker.getMapMarker(requireContext(), poi.id, false)
            )
        }
    }

    private fun changeMarkerColor() {
        val poi = getPoiClicked()
        setPoiMultimedia()

        val mapView = binding.mapView
        val markerView = mapView.findViewWithTag<View>(poi?.id)
        // The old view is removed first so that only one marker with this id remains.
        mapView.removeMarker(markerView)

        poi?.let {
            mapView.addNewMarker(
                poi.lat!!,
                poi.lng!!,
                poi.id!!,
                DrawMarker.getMapMarker(requireContext(), poi.id, true)
            )
        }
    }


    /**
     * Every POI whose id matches is flagged and all others are cleared; with duplicate ids,
     * getPoiClicked returns the first match.
     */
    private fun setPoiClicked(id: String) {
        pois.forEach { poi ->
            if (poi.id == id) {
                poi.clicked = true
            } else {
                poi.clicked = false
            }
        }
    }

    private fun getPoiClicked(): Poi? {
        return pois.find { it.clicked }
    }


    private fun setPoiMultimedia() {
        val poi = getPoiClicked()!!

        // A new list is made on each call so that images from the previously selected POI do not
        // carry over.
        images = arrayListOf()
        val multimedia = poi.multimedia

        if (multimedia != null) {
            for (j in multimedia) {
                try {
                    // For example, a filename of a.png opens dir/a.png; `use` closes the stream
                    // even when decoding fails.
                    val inputStream = requireContext().assets.open("dir/" + j.info.filename)
                    val d = inputStream.use { Drawable.createFromStream(it, null) }
                    images.add(d)
                } catch (ex: IOException) {
                    // A file that cannot be opened is skipped, so title, category and pager still
                    // show this POI.
                    continue
                }
            }
        }

        binding.title.text = poi.title?.getText(language)
        binding.categoryTv.text = viewModel.getCategoryText(poi)
        binding.categoryIcon.setImageResource(viewModel.getCategoryIcon(poi))

        val adapter = ImagesAdapter(images)
        binding.viewPager.adapter = adapter
        // Tapping an image opens the exhibit preview, the same as tapping the sheet.
        adapter.setOnItemClickListener {
            bottomSheetNavigate()
        }

        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.indicator.setViewPager2(binding.viewPager)

        // The indicator is hidden only for exactly one image.
        if (images.size == 1) {
            binding.indicator.visibility = View.GONE
        } else {
            binding.indicator.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the selection flags on the route's Poi objects when the fragment itself is destroyed,
     * which happens later than the view's destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        pois.forEach { poi ->
            poi.clicked = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so that the destroyed view is not kept alive while the fragment
        // lives on.
        _binding = null
    }
}
