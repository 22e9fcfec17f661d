/*
 * Reads a bundled JSON asset into MuseumInfo with Gson and serves the intro pages and the language
 * choice to the activity. loadJson is the only path that sets the lateinit museumInfo: it fills
 * jsonObject and then calls convertMuseumInfoJson, which depends on jsonObject already being set.
 * loadJson must therefore run before getStartScreenModel or any read of museumInfo. getLanguage
 * stands alone: a saved preference wins, otherwise the device locale decides.
 */
package com.zalderio.vikelaialibraryguide.ui.activity

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.constants.Constants
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.data.jsonClasses.info.MuseumInfo
import com.zalderio.vikelaialibraryguide.data.jsonClasses.info.StartScreenModel
import java.io.InputStream
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

class StartScreenViewModel @Inject constructor(): ViewModel() {

    private var jsonObject: JSONObject = JSONObject()
    private val gson = Gson()
    lateinit var museumInfo : MuseumInfo

    //json config
    fun loadJson(context: Context):String? {
        var  json: String?
        var inputStream: InputStream? = null

        try{
            inputStream = context.assets.open(Constants.FILE_PATH)
            // available() is taken as the whole asset size, and a single read fills the buffer,
            // which is then decoded as UTF-8.
            val size = inputStream.available()

            val buffer = ByteArray(size)

            inputStream.read(buffer)

            json =String(buffer, charset("UTF-8"))
            jsonObject = JSONObject(json)

            convertMuseumInfoJson()
        } catch (e: Exception) {
            e.printStackTrace()
            // Errors are only printed, leaving museumInfo unset; the method returns null whether
            // it succeeds or fails.
            return null
        } finally {
            // Closes the stream after either success or an exception, and is skipped when open
            // itself threw.
            inputStream?.close()
        }

        return null
    }

    //returns current language of the app
    fun getLanguage(savedLanguage: String): Language {
        // Examples: saved "gr" gives GR and saved "fr" gives EN; with nothing saved, device "el"
        // gives GR and "de" gives EN. The preference uses "gr" while the locale uses "el".
        return when {
            //if the user has already changed the language then get his/hers preference
            savedLanguage != "none" -> when {
                savedLanguage == "en" -> Language.EN
                savedLanguage == "gr" -> Language.GR
                else ->  Language.EN
            }
            else -> {
                val locale = Locale.getDefault().language
                when {
                    locale == "en" -> Language.EN
                    locale == "el" -> Language.GR
                    else -> Language.EN
                }
            }
        }
    }

    private fun convertMuseumInfoJson(){

        museumInfo = gson.fromJson(jsonObject.toString(), MuseumInfo::class.java)
    }

    fun getStartScreenModel(): ArrayList<StartScreenModel>{
        //String title, String description, int imgId
        val  models: ArrayList<StartScreenModel> = ArrayList()

        // List order is page order, so index 0 is the first page that the activity's Next button
        // checks for.
        models.add(StartScreenModel(museumInfo.zontanepse_title, museumInfo.zontanepse_description, R.drawable.splash_screen_1))
        models.add(StartScreenModel(museumInfo.anamniseis_title, museumInfo.anamniseis_description, R.drawable.splash_screen_2))

        return models
    }
}
