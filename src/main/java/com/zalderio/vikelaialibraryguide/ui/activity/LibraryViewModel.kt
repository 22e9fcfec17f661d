/*
 * Holds the state of a library map guide. loadJson reads a JSON asset into a JSONObject, and
 * convertJsonToDataClasses turns it with Gson into areas, museum info and categories. Calls must
 * run in that order, and initTour must follow before any tour method. The tour methods read and
 * change one shared tour list, plus each Poi's state, clicked flag and index. The change and
 * animation LiveData signal the UI after loading, while getRoute wraps a repository lookup in a
 * Resource LiveData.
 */
package com.zalderio.vikelaialibraryguide.ui.activity

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.api.Resource
import com.zalderio.vikelaialibraryguide.constants.Constants
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.data.enums.MarkerState
import com.zalderio.vikelaialibraryguide.data.jsonClasses.info.Categories
import com.zalderio.vikelaialibraryguide.data.jsonClasses.info.MuseumInfo
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Areas
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Poi
import com.zalderio.vikelaialibraryguide.data.jsonClasses.jsonClasses.Route
import com.zalderio.vikelaialibraryguide.data.route.ApiResponse
import com.zalderio.vikelaialibraryguide.repository.MapRepository
import org.json.JSONObject
import java.io.InputStream
import javax.inject.Inject

class LibraryViewModel @Inject constructor(
    private val mapsRepository: MapRepository
): ViewModel() {

    /**
     * Lateinit, so any tour method called before initTour throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tour: ArrayList<Poi>
    lateinit var areas: Areas
    lateinit var museumInfo: MuseumInfo
    lateinit var categories: Categories
    /**
     * Only ever appended to, so converting twice adds the same routes again and shifts their
     * longitudes a second time.
     */
    var cardAreas = ArrayList<Route>()
    private var startTourBtn = false
    private val gson = Gson()
    private var jsonObject = JSONObject()
    /**
     * Set to true by a successful loadJson and back to false by changeLayout.
     */
    var change = MutableLiveData<Boolean>()
    private var systemLanguage = Language.EN
    var firstTimeLoading = true
    private var isOnPreviewTour = false
    val animation = MutableLiveData<Boolean>()

    fun changeLayout() {
        change.value = false
    }

    suspend fun getRoute(
        origin: String,
        destination: String,
        key: String
    ): MutableLiveData<Resource<ApiResponse>> {
        // A new LiveData is made on each call, so observers must attach to the returned object.
        // Both values are posted before it is returned, and because postValue coalesces pending
        // values, an observer may see only the final result.
        val directionsLiveData = MutableLiveData<Resource<ApiResponse>>()
        directionsLiveData.postValue(Resource.Loading())
        val search = mapsRepository.getRoute(origin, destination, key)
        directionsLiveData.postValue(search)
        return directionsLiveData
    }

    fun convertJsonToDataClasses() {

        // All three classes are parsed from the same JSON text, each keeping only the fields it
        // declares.
        areas = gson.fromJson(jsonObject.toString(), Areas::class.java)
        museumInfo = gson.fromJson(jsonObject.toString(), MuseumInfo::class.java)
        categories = gson.fromJson(jsonObject.toString(), Categories::class.java)

        // Every marker starts unvisited, whatever the asset holds.
        for(route in areas.routes){
            for(poi in route.pois){
                poi.state = MarkerState.UNVISITED
            }
        }

        // Needs at least five routes, or this throws IndexOutOfBoundsException.
        cardAreas.add(areas.routes[3])
        cardAreas.add(areas.routes[4])

        //custom offset for markers!!!
        for (route in cardAreas) {
            for (poi in route.pois) {
                // Shifts only the card routes' longitudes by a fixed amount; a null lng stays null
                // because of the safe call.
                poi.lng = poi.lng?.plus(Constants.HEIGHT_CORRECTION)
            }
        }
    }

    var language: Language
        get() = systemLanguage
        set(lan) {
            systemLanguage = lan
        }

    /**
     * Counts stops marked VISIT, so with 2 of 5 visited in English it gives "You have visited: 2
     * from 5".
     */
    fun visitedTourPhrase(lan: Language): String {

        var visited = 0
        for (poi in tour) {
            if (poi.state == MarkerState.VISIT)
                visited++

        }
        when (lan) {
            Language.GR -> return "Έχετε επισκεφθει: $visited από ${tour.size}"

            else -> return "You have visited: $visited from ${tour.size}"
        }


    }

    fun visitedPreviewPhrase(lan: Language): String {

        // Starts at 1 so the stop now shown is counted; with 2 of 5 visited this yields "3 from
        // 5".
        var visited = 1
        for (poi in tour) {
            if (poi.state == MarkerState.VISIT)
                visited++
        }

        when (lan) {
            Language.GR -> return "$visited από ${tour.size}"
            else -> return "$visited from ${tour.size}"
        }
    }

    fun visitedTourPois(): Int {
        // Same 1-based count as visitedPreviewPhrase, returned as a number.
        var visited = 1
        tour.forEach {
            if (it.state == MarkerState.VISIT)
                visited++
        }
        return visited
    }

    val lastTourPoi: Poi
        get() {
            // Throws on an empty tour.
            return tour[tour.size - 1]
        }

    fun stopTour() {
        startTourBtn = false
    }

    fun startTour() {
        startTourBtn = true
    }

    val tourBtnState: Boolean
        get() {
            return startTourBtn
        }

    /**
     * The whole asset is read with one read into a buffer sized by available(). Because
     * LiveData.value is set here, this must run on the main thread.
     */
    fun loadJson(context: Context): String? {
        // navigate into the data folder of the assets directory

        var inputStream: InputStream? = null
        try {
            // get the file as a stream
            inputStream = context.assets.open(Constants.FILE_PATH)
            // create a buffer that has the same size as the InputStream

            val buffer = ByteArray(inputStream.available())

            // read the text file as a stream, into the buffer
            inputStream.read(buffer)
            // create a new String, based on the specified charset (UTF-8)

            jsonObject = JSONObject(String(buffer, Charsets.UTF_8))

            // These flags are updated only when parsing succeeds; on any exception they keep their
            // previous values.
            change.value = true
            animation.value = false
            firstTimeLoading = false

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
        }


        // The parsed data is kept in jsonObject; the returned value is always null.
        return null
    }

    /**
     * The Poi objects are shared with areas, not copied, so their states, clicked flags and
     * 1-based tourIndex change there too.
     */
    fun initTour(area: Route) {
        tour = arrayListOf()
        var counter = 1
        area.pois.forEach {
            it.state = MarkerState.UNVISITED
            it.clicked = false
            it.tourIndex = counter
            tour.add(it)
            counter++
        }
    }

    /**
     * Clears every other flag, so after the call only POIs whose id matches are clicked.
     */
    fun setClickedPoi(id: String) {

        tour.forEach {
            if (it.id == id) {
                it.clicked = true

            } else
                it.clicked = false
        }
    }

    /**
     * Returns the first clicked POI in tour order, or null if none is clicked.
     */
    val clickedPoi: Poi?
        get() {

            for (poi in tour) {
                if (poi.clicked == true) {
                    return poi
                }

            }
            return null
        }

    fun getPreviewTour(): Boolean {
        return isOnPreviewTour
    }

    fun setOnPreviewTour(isOnTour: Boolean) {
        isOnPreviewTour = isOnTour
    }


    /**
     * The given POI becomes VISIT and any other CLICKED stop falls back to UNVISITED. The scan
     * then goes forward from its index and wraps to the start, marking the first open stop
     * CLICKED. For example, with states V,U,U,V and the POI at 2, stop 1 is returned. If the POI
     * is not in the tour, index stays 0 and nothing is marked visited.
     */
    fun getNextVisited(poi: Poi): Poi {

        var index = 0
        tour.forEachIndexed { i, item ->
            if (item == poi) {
                item.state = MarkerState.VISIT
                index = i
            } else
                if (item.state == MarkerState.CLICKED)
                    item.state = MarkerState.UNVISITED
        }
        for (i in index until tour.size) {
            if (tour[i].state == MarkerState.UNVISITED || tour[i].state == MarkerState.CLICKED) {
                tour[i].state = MarkerState.CLICKED
                return tour[i]
            }
        }
        for (i in 0 until index) {
            if (tour[i].state == MarkerState.UNVISITED || tour[i].state == MarkerState.CLICKED) {
                tour[i].state = MarkerState.CLICKED
                return tour[i]
            }
        }
        // Reached only when every stop is visited.
        return tour[0]
    }

    /**
     * Mirrors getNextVisited, scanning backward from the POI's index and then wrapping from the
     * last stop down to it.
     */
    fun getPrevVisited(poi: Poi): Poi {

        var index = 0
        tour.forEachIndexed { i, item ->
            if (item == poi) {
                item.state = MarkerState.VISIT
                index = i
            } else
                if (item.state == MarkerState.CLICKED)
                    item.state = MarkerState.UNVISITED
        }

        for (i in index downTo 0) {
            if (tour[i].state == MarkerState.UNVISITED || tour[i].state == MarkerState.CLICKED) {
                tour[i].state = MarkerState.CLICKED
                return tour[i]
            }
        }
        for (i in tour.size - 1 downTo index) {

            if (tour[i].state == MarkerState.UNVISITED || tour[i].state == MarkerState.CLICKED) {
                tour[i].state = MarkerState.CLICKED
                return tour[i]
            }
        }

        return tour[0]
    }

    fun getCategoryIcon(poi: Poi): Int {

        // Uses only the first category, which must exist. Codes 1 to 3 map to icons, and any other
        // code gives 0.
        return when (poi.category[0]) {
            1 -> R.drawable.ic_architecture_category
            2 -> R.drawable.ic_history_category
            3 -> R.drawable.ic_everyday_life_category
            else -> 0
        }
    }

    fun getCategoryText(poi: Poi): String {

        // Category codes are 1-based positions in the categories list; the !! throws if no text
        // exists for the current language.
        return categories.categories[poi.category[0] - 1].getText(language)!!

    }

    fun convertLanguageCode(code: String): Language {
        // Both "el" and "gr" select Greek, and every other code falls back to English.
        return when (code) {
            "el" -> Language.GR
            "gr" -> Language.GR
            else -> Language.EN
        }
    }

    fun isOnline(context: Context): Boolean {
        val connectManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // True whenever any network is active, without checking whether it actually reaches the
        // internet.
        val networkInfo = connectManager.activeNetwork
        return networkInfo != null
    }
}
