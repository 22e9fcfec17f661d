/*
 * Shows every point of interest as a marker on a Google map, with a distance-circle filter, a
 * category filter, guided routes drawn as dashed polylines, and a bottom sheet that opens the
 * exhibit preview. onCreateView inflates the binding and creates the location client.
 * onViewCreated fills the popup texts, builds the category filter, and asks for the map. The
 * map-ready callback then assigns googleMap, origin and circle, adds the markers, wires every
 * listener, and restores any selection passed in the navigation arguments. markerList is the
 * shared state: addMarkerToMap appends to it, the click and filter handlers toggle each MyMarker,
 * and setGuideRoute and resetMap clear it together with the map.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.CancelableCallback
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.maps.android.PolyUtil
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.api.Resource
import com.zalderio.vikelaialibraryguide.constants.Constants
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.data.enums.MarkerState
import com.zalderio.vikelaialibraryguide.data.enums.NavigateFrom
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route
import com.zalderio.vikelaialibraryguide.data.route.GuideRouteModel
import com.zalderio.vikelaialibraryguide.data.route.MyMarker
import com.zalderio.vikelaialibraryguide.data.route.RouteButtonModel
import com.zalderio.vikelaialibraryguide.databinding.FragmentGoogleMapBinding
import com.zalderio.vikelaialibraryguide.decorations.FilterRouteDecor
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryActivity
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel
import com.zalderio.vikelaialibraryguide.ui.adapter.GuideRouteAdapter
import com.zalderio.vikelaialibraryguide.ui.adapter.ImagesAdapter
import com.zalderio.vikelaialibraryguide.ui.adapter.RouteAdapter
import com.zalderio.vikelaialibraryguide.utils.DrawMarker
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Listens to the radius slider to keep its label current, and acts as the camera animation
 * callback so that each cameraUpdate ends with the extra scroll in onFinish.
 */
class GoogleMapFragment : Fragment(), OnSeekBarChangeListener, CancelableCallback {
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentGoogleMapBinding? = null
    lateinit var googleMap : GoogleMap
    lateinit var circle: Circle
    lateinit var circleOptions: CircleOptions
    lateinit var origin: LatLng
    lateinit var guideRouteAdapter: GuideRouteAdapter
    /**
     * Decides which NavigateFrom value bottomSheetNavigate sends; setGuideRoute sets it and the
     * guide cancel button clears it.
     */
    var guideOn : Boolean = false
    private lateinit var pref : SharedPreferences
    private val viewModel: LibraryViewModel by activityViewModels()
    private lateinit var fusedLocationClient : FusedLocationProviderClient
    /**
     * One token is shared by every getCurrentLocation request made by phoneLocation.
     */
    private val cancellationSource = CancellationTokenSource()
    private lateinit var images : ArrayList<Drawable>
    lateinit var poi : Poi
    lateinit var clickedRoute: Route
    lateinit var language : Language
    private val args : GoogleMapFragmentArgs by navArgs()
    lateinit var routeAdapter: RouteAdapter
    /**
     * Each entry's marker tag equals its index here; the same list object is handed to
     * RouteAdapter, so setGuideRoute and resetMap clear it in place instead of replacing it.
     */
    val markerList: ArrayList<MyMarker> = ArrayList()
    /**
     * Runs once the map is ready; googleMap is assigned first because almost every later step and
     * listener uses it.
     */
    private val callback = OnMapReadyCallback { g ->
        googleMap = g
        pref =  (activity as LibraryActivity).getPreferences(Context.MODE_PRIVATE)
        // The flag defaults to true, so the tutorial opens on the first visit only and the flag is
        // then stored as false. makeTutorial still runs every time so that the opener button works
        // later.
        val isFirstTime = pref.getBoolean("firstTimeGoogleMaps", true)
        makeTutorial()
        if ( isFirstTime ) {
            binding.tutorialView.visibility = View.VISIBLE
            val prefEditor = pref.edit()
            prefEditor.putBoolean("firstTimeGoogleMaps", false)
            prefEditor.apply()
        }
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                binding.root.context, R.raw.map_theme))

        // Fallback centre for the camera and circle until phoneLocation replaces it with the
        // device position.
        origin = LatLng(35.33958759649701, 25.133250862088687)
        phoneLocation()
        addAllMarkersToMap()
        // Returning true consumes the click, which stops the map's default info window and
        // centring; the user-location branch therefore calls both itself.
        googleMap.setOnMarkerClickListener { marker ->
            if(marker.title != "You are near here"){
                // Poi ids encode their route: id / 1000 is the 1-based route number
                clickedRoute = viewModel.areas.routes[(marker.title!!.toInt()/1000)-1]
                // Finds the POI in the derived route whose id equals the marker title, and fills
                // the bottom sheet with it.
                for (poi in clickedRoute.pois){
                    if(marker.title == poi.id){
                        this.poi = poi
                        setPoiMultimedia()
                    }
                }
                binding.bottomSheet.visibility = View.VISIBLE
                // Only the tapped marker is raised and marked clicked, and every other marker is
                // reset; the camera moves only if the marker was not already selected, so a second
                // tap leaves the view alone.
                for (myMarker in markerList) {
                    if(myMarker.marker.title == marker.title) {
                        if (!myMarker.clicked) cameraUpdate(myMarker.marker.position)
                        myMarker.marker.setZIndex(1.0f)
                        myMarker.click()
                    }
                    else{
                        myMarker.marker.setZIndex(0.0f)
                        myMarker.unclick()
                    }
                }
            } else {
                marker.showInfoWindow()
                cameraUpdate(marker.position)
            }
            true
        }
        // A near-zero radius keeps the circle effectively invisible until a filter is applied; the
        // options are kept so resetMap can add the circle again after googleMap.clear().
        circleOptions = CircleOptions()
            .radius(0.01)
            .fillColor(Color.argb(80, 190, 21, 62))
            .center(origin)
            .strokeColor(Color.argb(190, 190, 21, 62))
            .strokeWidth(1F)
        circle = googleMap.addCircle(circleOptions)
        binding.tutorialOpenerButton.setOnClickListener {
            binding.tutorialView.visibility = View.VISIBLE
        }
        // A tap on empty map closes the bottom sheet and deselects every marker.
        googleMap.setOnMapClickListener {
            binding.bottomSheet.visibility = View.INVISIBLE
            for (marker in markerList) marker.unclick()
        }
        // Leaves guide mode: restores the main buttons and rebuilds the full marker set through
        // resetMap.
        binding.guideRouteSelectedCancelButton.setOnClickListener {
            binding.buttonView.visibility = View.VISIBLE
            binding.guideRouteButtonsView.visibility = View.INVISIBLE
            guideOn = false
            resetMap()
        }
        binding.bottomSheet.setOnClickListener {
            bottomSheetNavigate()
        }
        // The radius comes from the slider plus its 200 m offset; for example, progress 300 gives
        // a 500 m circle and the label "500 m".
        binding.popupApplyButton.setOnClickListener {
            val newRadius = circleRadiusFromSlider
            val currentRadiusText = "$newRadius m"
            binding.popupView.visibility = View.INVISIBLE
            circle.radius = newRadius.toDouble()
            binding.distanceTagText.text = currentRadiusText
            binding.distanceTag.visibility = View.VISIBLE
            binding.distanceFilterDeleteButton.visibility = View.VISIBLE
            binding.distanceButton.setImageResource(R.drawable.ic_radius)
            binding.distanceButton.setBackgroundResource(R.drawable.red_circle_button)

            for (m in markerList) {
                // Markers beyond the radius are hidden and flagged too far; those within it are
                // shown again, unless the category filter hides them.
                if (calcDistanceM(circle.center, m.marker.position) > newRadius) {
                    m.setTooFar(true)
                    m.marker.isVisible = false
                } else {
                    m.setTooFar(false)
                    if (!m.filteredOut) m.marker.isVisible = true
                }
            }
        }
        // Removes the distance filter: the circle shrinks to 0 around origin and the slider
        // returns to 0, so the label reads "200 m". Every marker loses its too-far flag, but
        // markers hidden by the category filter stay hidden.
        binding.distanceFilterDeleteButton.setOnClickListener {
            circle.radius = 0.0
            circle.center = origin
            binding.distanceTag.visibility = View.INVISIBLE
            binding.distanceFilterDeleteButton.visibility = View.INVISIBLE
            binding.distanceButton.setImageResource(R.drawable.ic_radius_red)
            binding.distanceButton.setBackgroundResource(R.drawable.background_cornercut)
            binding.popupSlider.progress = 0
            val currentRadiusText = "$circleRadiusFromSlider m"
            binding.currentValue.text = currentRadiusText
            for (m in markerList) {
                m.setTooFar(false)
                if(!m.filteredOut){
                    m.marker.isVisible = true
                }
            }
        }
        binding.popupCancel.setOnClickListener {
            binding.popupView.visibility = View.INVISIBLE
        }

        binding.guideRouteButton.setOnClickListener {
            binding.guideRouteView.visibility = View.VISIBLE
        }
        // Opens the external maps app on the POI currently in the bottom sheet, at zoom 15; poi
        // must already have been set by a marker click or by recovery.
        binding.googleMapTransitionButton.setOnClickListener {
            val gmmIntentUri =
                Uri.parse("geo:0,0?q=${poi.lat},${poi.lng}(Point+of+Interest)&z=15")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage(Constants.GOOGLE_MAPS_PACKAGE)
            startActivity(mapIntent)
        }
        // Chooses the distance and my-location behaviour from the permission state at this moment.
        makePermissionClickListeners()
        makeGuideRouteRecycler()
        // Stops the user zooming out past level 15 and starts the view at origin.
        googleMap.setMinZoomPreference(15.0F)
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(origin))
        // Runs last because it may call setGuideRoute, which clears the markers added above, and
        // it selects markers from markerList.
        recoverFromPreviewExhibit()
        //WHEN CLICKING BACK BUTTON
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {override fun handleOnBackPressed() {(activity as LibraryActivity).navigateToHome()}})
    }
    @SuppressLint("MissingPermission")
    private fun phoneLocation(){
        fusedLocationClient.getCurrentLocation(
            LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, cancellationSource.token
        ).addOnSuccessListener { location : Location? ->
            if(location != null) {
                origin = LatLng(location.latitude, location.longitude)
                val markerOptions = MarkerOptions()
                markerOptions.position(origin)
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
                markerOptions.title("You are near here")
                markerOptions.anchor(0.5f, 0.5f)
                circle.center = origin
                googleMap.addMarker(markerOptions)
            }
        }
    }
    /**
     * Fills the permission popup with localized texts. Accept opens the location settings and
     * turns cancel into an apply button. That button hides the popup, re-checks the permissions,
     * requests the location again, and rebuilds this popup so the buttons get back their original
     * text and behaviour.
     */
    private fun createPermissionPopupWindow(){
        binding.permissionPopupTitle.text = viewModel.museumInfo.location_permission_needed_title.getText(language)
        binding.permissionPopupText.text = viewModel.museumInfo.location_permission_needed_text.getText(language)
        binding.permissionPopupAcceptbutton.text = viewModel.museumInfo.settings.getText(language)
        binding.permissionPopupCancelbutton.text = viewModel.museumInfo.cancel.getText(language)
        binding.permissionPopupAcceptbutton.setOnClickListener {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            binding.permissionPopupCancelbutton.text = viewModel.museumInfo.apply.getText(language)
            binding.permissionPopupCancelbutton.setOnClickListener {
                binding.permissionPopup.visibility = View.INVISIBLE
                makePermissionClickListeners()
                phoneLocation()
                createPermissionPopupWindow()
            }
        }
        binding.permissionPopupCancelbutton.setOnClickListener {
            binding.permissionPopup.visibility = View.INVISIBLE
        }
    }
    /**
     * Requests both location permissions with request code 1 when either one is missing. The
     * listeners are rebuilt straight away, so they reflect the state before the user answers the
     * dialog.
     */
    private fun checkPermissions(){
        if ((ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ) || (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED )){
            requireActivity().requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION), 1)
            makePermissionClickListeners()
        }
    }
    @SuppressLint("PotentialBehaviorOverride")
    private fun makePermissionClickListeners(){
        if ((ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ) && (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED )){
            binding.distanceButton.setOnClickListener {
                binding.popupView.visibility = View.VISIBLE
            }
            binding.mylocationButton.setOnClickListener {
                cameraUpdate(origin)
            }
        } else {
            binding.distanceButton.setOnClickListener {
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) && ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    checkPermissions()
                } else {
                    binding.permissionPopup.visibility = View.VISIBLE
                }
            }
            binding.mylocationButton.setOnClickListener {
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) && ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    checkPermissions()
                } else {
                    binding.permissionPopup.visibility = View.VISIBLE
                }
            }
        }
    }
    /**
     * Sets the localized tutorial texts and chains the steps: pointer, then filter (which also
     * gives the view its translucent white background), then guide, then radius. The radius step
     * closes the tutorial and shows pointer again, so the next opening starts at the first step.
     */
    private fun makeTutorial(){
        binding.tutorialDescriptionText.text = viewModel.museumInfo.map_description.getText(language)
        binding.tutorialRadiusText.text = viewModel.museumInfo.map_radius.getText(language)
        binding.tutorialGuideText.text = viewModel.museumInfo.map_routes.getText(language)
        binding.tutorialFilterText.text = viewModel.museumInfo.map_categories.getText(language)
        binding.tutorialPointerText.text = viewModel.museumInfo.map_pins.getText(language)

        binding.tutorialPointerButton.setOnClickListener {
            binding.tutorialPointer.visibility = View.INVISIBLE
            binding.tutorialFilter.visibility = View.VISIBLE
        }
        binding.tutorialFilterButton.setOnClickListener {
            binding.tutorialView.background = ColorDrawable(Color.parseColor("#CBFFFFFF"))
            binding.tutorialFilter.visibility = View.INVISIBLE
            binding.tutorialGuide.visibility = View.VISIBLE
        }

        binding.tutorialRadiusButton.setOnClickListener {
            binding.tutorialView.visibility = View.INVISIBLE
            binding.tutorialRadius.visibility = View.INVISIBLE
            binding.tutorialPointer.visibility = View.VISIBLE
        }
        binding.tutorialGuideButton.setOnClickListener {
            binding.tutorialGuide.visibility = View.INVISIBLE
            binding.tutorialRadius.visibility = View.VISIBLE
        }
    }
    /**
     * Passes this fragment as the callback, so onFinish runs after the animation completes.
     */
    private fun cameraUpdate(pos : LatLng){
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(pos),this)
    }
    /**
     * Restores the state the exhibit preview passed back. With a route, the guide route is redrawn
     * and then the POI is selected inside it. Without a route, the POI's route is derived from its
     * id, as in the marker click listener; for example, id "3012" gives routes[2].
     */
    private fun recoverFromPreviewExhibit(){
        if(args.route != null){
            setGuideRoute(args.route!!)
            if (args.poi != null){
                poi = args.poi!!
                clickedRoute = args.route!!
                setPoiMultimedia()
                binding.bottomSheet.visibility = View.VISIBLE
                for (myMarker in markerList) {
                    if(myMarker.marker.title == poi.id) {
                        myMarker.marker.setZIndex(1.0f)
                        myMarker.click()
                    }
                    else{
                        myMarker.marker.setZIndex(0.0f)
                        myMarker.unclick()
                    }
                }
                cameraUpdate(LatLng(poi.lat!!,poi.lng!!))
            }
        }
        else{
            if (args.poi != null){
                poi = args.poi!!
                clickedRoute = viewModel.areas.routes[(poi.id!!.toInt()/1000)-1]
                setPoiMultimedia()
                binding.bottomSheet.visibility = View.VISIBLE
                for (myMarker in markerList) {
                    if(myMarker.marker.title == poi.id) {
                        myMarker.marker.setZIndex(1.0f)
                        myMarker.click()
                    }
                    else{
                        myMarker.marker.setZIndex(0.0f)
                        myMarker.unclick()
                    }
                }
                cameraUpdate(LatLng(poi.lat!!,poi.lng!!))
            }
        }
    }
    /**
     * The label follows every slider change, whether from the user or from code.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val newText = "$circleRadiusFromSlider m"
        binding.currentValue.text = newText
    }
    /**
     * Progress is offset by 200, so progress 0 means a 200 m radius, which is the smallest that
     * can be applied.
     */
    private val circleRadiusFromSlider: Int
        get() = binding.popupSlider.progress + 200

    override fun onStartTrackingTouch(p0: SeekBar?) {

    }

    override fun onStopTrackingTouch(p0: SeekBar?) {

    }


    /**
     * Location.distanceBetween writes the distance in metres into result[0]; the returned value is
     * that entry.
     */
    fun calcDistanceM(start: LatLng, end: LatLng): Float{
        val result = FloatArray(1)
        Location.distanceBetween(start.latitude, start.longitude,
            end.latitude, end.longitude,
            result)
        return result[0]
    }
    /**
     * Builds cards for the first three routes only, so at least three routes must exist. Each
     * label is numbered "1/3 ", "2/3 " and so on, followed by the route title. The snap helper
     * settles the scrolled card in the centre.
     */
    private fun makeGuideRouteRecycler(){
        binding.guideRouteRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val list : ArrayList<GuideRouteModel> = ArrayList()
        for (i in 0..2){
            val route = viewModel.areas.routes[i]
            val onDeclineClick = View.OnClickListener { binding.guideRouteView.visibility = View.INVISIBLE }
            val onSelectClick = View.OnClickListener {
                setGuideRoute(route)
            }
            val counter = "${i+1}/3 "+(route.title.getText(language)!!)
            list.add(GuideRouteModel(counter, (route.description.getText(language)!!), (viewModel.museumInfo.recommended.getText(language)!!), onSelectClick, onDeclineClick))
        }
        GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(binding.guideRouteRecycler)
        guideRouteAdapter = GuideRouteAdapter(list)
        binding.guideRouteRecycler.adapter = guideRouteAdapter
    }
    /**
     * Replaces the whole map with one route. The map and markerList are cleared, each POI gets a
     * numbered tour icon, and a directions leg is then requested between each pair of consecutive
     * markers. For example, 4 POIs give the legs 0→1, 1→2 and 2→3. googleMap.clear() also removes
     * the circle until resetMap adds it again.
     */
    private fun setGuideRoute(route : Route){
        binding.guideRouteView.visibility = View.INVISIBLE
        binding.guideRouteSelectedLabelText.text = route.title.getText(language)
        binding.buttonView.visibility = View.INVISIBLE
        binding.guideRouteButtonsView.visibility = View.VISIBLE
        binding.bottomSheet.visibility = View.INVISIBLE
        googleMap.clear()
        markerList.clear()
        for (poi in route.pois){
            val markerOptions = MarkerOptions()
            markerOptions.position(LatLng(poi.lat!!, poi.lng!!))
            markerOptions.title(poi.id)
            val unselected = DrawMarker.getTourMarker(requireContext(),poi.id!!,MarkerState.UNVISITED)
            val selected = DrawMarker.getTourMarker(requireContext(),poi.id,MarkerState.CLICKED)
            addMarkerToMap(markerOptions,Bitmap.createScaledBitmap(selected,192,192,false),Bitmap.createScaledBitmap(unselected,192,192,false),poi.category)
        }
        var i = 0
        while (i <  markerList.size-1){
            println("$i -> ${i+1}")
            drawRouteFromTo(googleMap,markerList[i].marker.position , markerList[i+1].marker.position)
            i++
        }
        guideOn = true
    }
    /**
     * Rebuilds the default view. The re-added circle takes its radius from circleOptions and its
     * centre from origin, and routeAdapter.unclickAll resets the category selection.
     */
    private fun resetMap(){
        googleMap.clear()
        markerList.clear()
        addAllMarkersToMap()
        circle = googleMap.addCircle(circleOptions)
        circle.center = origin
        routeAdapter.unclickAll()
        binding.bottomSheet.visibility = View.INVISIBLE
    }
    /**
     * Loads each multimedia file from the assets folder "dir/" into a drawable and shows them in
     * the pager. The dot indicator is hidden when there is exactly one image.
     */
    private fun setPoiMultimedia(){
        images = ArrayList()
        if (poi.multimedia != null) {
            for (m in poi.multimedia!!) {
                try {
                    // A file that cannot be opened is skipped, so the title, category and pager
                    // still show this POI.
                    val ims: InputStream? = context?.assets?.open("dir/" + m.info.filename)
                    val d = ims.use { Drawable.createFromStream(it, null) }
                    images.add(d)
                } catch (ex: IOException) {
                    continue
                }
            }
        }
        binding.title.text = poi.title?.getText(language)
        binding.categoryTv.text = viewModel.getCategoryText(poi)
        binding.categoryIcon.setImageResource(viewModel.getCategoryIcon(poi))
        val adapter = ImagesAdapter(images)
        binding.viewPager.adapter = adapter
        adapter.setOnItemClickListener{
            bottomSheetNavigate()
        }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.indicator.setViewPager2(binding.viewPager)
        if(images.size == 1){
            binding.indicator.visibility = View.GONE
        } else {
            binding.indicator.visibility = View.VISIBLE
        }
    }
    /**
     * Adds a marker for every POI of every route, each with its selected and unselected icon
     * scaled to 192 px.
     */
    private fun addAllMarkersToMap(){
        for (route in viewModel.areas.routes){
            for (poi in route.pois){
                val markerOptions = MarkerOptions()
                markerOptions.position(LatLng(poi.lat!!, poi.lng!!))
                markerOptions.title(poi.id)
                val selected = DrawMarker.getMapMarker(requireContext(),poi.id!!,true)
                val unselected = DrawMarker.getMapMarker(requireContext(),poi.id,false)
                addMarkerToMap(markerOptions,Bitmap.createScaledBitmap(selected,192,192,false),Bitmap.createScaledBitmap(unselected,192,192,false),poi.category)
            }
        }
    }
    /**
     * The marker starts with its unselected icon. Its tag is the list size before the add, so the
     * tag equals its index; the first marker gets tag 0.
     */
    private fun addMarkerToMap(markerOptions: MarkerOptions, selected: Bitmap, unselected : Bitmap, category: List<Int>){
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(unselected))
        val marker = googleMap.addMarker(markerOptions)!!
        marker.tag = markerList.size
        markerList.add(MyMarker(marker,selected,unselected,category))
    }
    /**
     * Sends the current route and POI to the exhibit preview, and the guideOn flag tells it which
     * map mode to return to.
     */
    private fun bottomSheetNavigate(){
        if (guideOn){
            val action = GoogleMapFragmentDirections.actionGoogleMapFragmentToPreviewExhibitFragment(clickedRoute, poi, NavigateFrom.GOOGLE_MAPS_GUIDE)
            Navigation.findNavController(requireView()).navigate(action)
        } else {
            val action = GoogleMapFragmentDirections.actionGoogleMapFragmentToPreviewExhibitFragment(clickedRoute, poi, NavigateFrom.GOOGLE_MAPS)
            Navigation.findNavController(requireView()).navigate(action)
        }
    }
    /**
     * Gives "lat,lng", the form passed to viewModel.getRoute for origin and destination.
     */
    fun latlngToString(pos: LatLng): String{
        return "${pos.latitude},${pos.longitude}"
    }
    /**
     * Dash and gap are both 20 px, and the pattern starts with a gap.
     */
    val PATTERN_DASH_LENGTH_PX = 20
    val DASH: PatternItem = com.google.android.gms.maps.model.Dash(PATTERN_DASH_LENGTH_PX.toFloat())
    val GAP: PatternItem = Gap(PATTERN_DASH_LENGTH_PX.toFloat())
    val Pattern_polygon_dash = listOf(GAP, DASH)

    fun drawRouteFromTo(googleMap : GoogleMap,origin: LatLng,destination : LatLng): Job {
        // Each leg is requested separately, and its result is observed with the lifecycle of the
        // view that asked for it, so a result arriving after that view is gone draws nothing.
        return viewModel.viewModelScope.launch {
            // The request key comes from the hosting LibraryActivity.
            val key = (this@GoogleMapFragment.requireActivity() as LibraryActivity).key
            val owner = viewLifecycleOwner
            viewModel.getRoute(latlngToString(origin),latlngToString(destination),key).observe(owner) { result ->
                when (result) {
                    is Resource.Success -> {
                        println("Success")
                        val decodePathList: ArrayList<List<LatLng>> = ArrayList()
                        println(result.data?.status)
                        result.data?.let {
                            for (route in it.routes.orEmpty()){
                                for (leg in route.legs) {
                                    for (step in leg.steps) {
                                        // Each step's encoded polyline is decoded with PolyUtil
                                        // into its list of points.
                                        val path = PolyUtil.decode(step.polyline.points)
                                        decodePathList.add(path)
                                    }
                                }

                                for (m in decodePathList) {
                                    googleMap.addPolyline(
                                        PolylineOptions()
                                            .addAll(m)
                                            .pattern(Pattern_polygon_dash)
                                            .color(Color.RED))
                                }
                                // Moves the camera to the first decoded point.
                                cameraUpdate(decodePathList[0][0])

                            }
                        }
                    }
                    is Resource.Loading -> {
                        println("Loading")
                    }
                    is Resource.Error -> {
                        println("Error")
                        println(result.message)
                    }
                }
            }
        }
    }

    /**
     * Cancelled animations need no follow-up.
     */
    override fun onCancel() {
    }

    override fun onFinish() {
        // After each animated move the camera scrolls by 100 px on the y axis, which shifts the
        // target up from the screen centre.
        googleMap.animateCamera(CameraUpdateFactory.scrollBy(0.0f,100.0f))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGoogleMapBinding.inflate(inflater, container, false)
        // The location client must exist before the map callback runs phoneLocation.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(binding.root.context)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The language is read once here and then used for every text this fragment sets.
        language = viewModel.language
        binding.popupApplyButton.text = viewModel.museumInfo.apply.getText(language)
        binding.popupWordDistance.text = viewModel.museumInfo.distance.getText(language)
        binding.popupDistanceTitle.text = viewModel.museumInfo.nearby_pois.getText(language)
        binding.popupSlider.progress = 0
        val startText = "$circleRadiusFromSlider m"
        binding.currentValue.text = startText
        binding.routes.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val list : ArrayList<RouteButtonModel> = ArrayList()
        val categories = viewModel.categories.categories
        // Icons come in pairs of normal and selected; category k uses icons[2k] and icons[2k+1],
        // so this list covers three categories.
        val icons : ArrayList<Int>  = ArrayList()
        icons.add(R.drawable.ic_architecture_category)
        icons.add(R.drawable.ic_architecture_category_selected)
        icons.add(R.drawable.ic_history_category)
        icons.add(R.drawable.ic_history_category_selected)
        icons.add(R.drawable.ic_everyday_life_category)
        icons.add(R.drawable.ic_everyday_life_category_selected)
        var j = 0
        for (category in categories){
            list.add(RouteButtonModel((category.getText(language)!!), icons[j],icons[j+1],category.id!!))
            j += 2
        }
        binding.routes.addItemDecoration(FilterRouteDecor())
        // The adapter receives markerList itself, so its category filter acts on the same MyMarker
        // objects that the map handlers change.
        routeAdapter = RouteAdapter(list,markerList)
        binding.routes.adapter = routeAdapter
        createPermissionPopupWindow()
        binding.popupSlider.setOnSeekBarChangeListener(this)
        // Guide routes need directions from the network, so the guide button is disabled when the
        // device is offline.
        if (!viewModel.isOnline(requireContext())){
            binding.guideRouteButton.isEnabled = false
            Toast.makeText(requireContext(),"Network Connection Error",Toast.LENGTH_LONG).show()
        }
        // getMapAsync calls callback once the map is ready; nothing else touches googleMap before
        // that.
        val mapFragment = childFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment?
        mapFragment?.getMapAsync(callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; binding must not be used after this.
        _binding = null
    }
}
