/*
 * Shows a two-page horizontal intro carousel with a page indicator, localized through the view
 * model, and then hands off to the library screen. onCreate inflates the binding, then setLayout
 * loads the JSON through the view model before anything reads museumInfo. It picks the language
 * from the stored "language" preference, builds the adapter and wires the buttons. Both buttons
 * finish by starting LibraryActivity and closing this screen.
 */
package com.zalderio.vikelaialibraryguide.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.databinding.ActivityStartScreenBinding
import com.zalderio.vikelaialibraryguide.ui.adapter.StartScreenAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class StartScreenActivity : Hilt_StartScreenActivity() {

    private lateinit var binding: ActivityStartScreenBinding
    private val viewModel: StartScreenViewModel by viewModels()

   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

       setLayout()
    }

    private fun changeActivity(){
        val intent = Intent(this, LibraryActivity::class.java)
        startActivity(intent)

        // finish removes this screen from the back stack, so pressing Back in the library does not
        // return to the intro.
        finish()
    }

    private fun setLayout() {
        // Must run first, because getStartScreenModel and museumInfo read the lateinit museumInfo,
        // which is only set when this load succeeds.
        viewModel.loadJson(this)

        val sharedPref = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        // The "none" default makes getLanguage fall back to the device locale, and the !! relies
        // on that default being non-null.
        val savedLanguage = sharedPref.getString("language", "none")!!

        val adapter = StartScreenAdapter(viewModel.getStartScreenModel(), viewModel.getLanguage(savedLanguage))

        binding.viewPager.adapter = adapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        binding.indicator.setViewPager2(binding.viewPager)

        binding.skipTv.text = viewModel.museumInfo.skip.getText(viewModel.getLanguage(savedLanguage))

        // Any language other than EN gets the Greek logo.
        when(viewModel.getLanguage(savedLanguage)){
            Language.EN -> binding.imageView8.setImageResource(R.drawable.espa_logo_en)
            else -> binding.imageView8.setImageResource(R.drawable.espa_logo_gr)
        }

        setUpClickListeners()
    }

    private fun setUpClickListeners(){
        binding.skipBtn.setOnClickListener {
            changeActivity()
        }
        binding.nextBtn.setOnClickListener {
            // Next on page 0 moves to page 1; on the other page, the last of the two, it leaves
            // the screen just as Skip does.
            if (binding.viewPager.currentItem == 0){
                binding.viewPager.currentItem = 1
            } else{
                changeActivity()
            }
        }
    }
}
