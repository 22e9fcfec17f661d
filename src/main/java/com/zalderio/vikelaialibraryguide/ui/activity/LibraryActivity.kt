/*
 * Hosts the library guide's screens in a navigation host and ties a bottom navigation bar to it,
 * hiding the bar on the AR destination. onCreate reads the app's manifest meta-data, inflates the
 * layout, asks for camera access, then wires the destination and menu listeners. Fine and coarse
 * location gate the map destination: when either is missing, the code requests both with code 1,
 * and onRequestPermissionsResult finishes the navigation once that code comes back. navigateToHome
 * and navigateToGoogleMaps are public, so outside callers can switch screens and keep the bar's
 * checked item in step.
 */
package com.zalderio.vikelaialibraryguide.ui.activity

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.databinding.ActivityLibraryBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * This annotation form makes Hilt generate the Hilt_LibraryActivity base class that this class
 * extends.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LibraryActivity : Hilt_LibraryActivity() {

    private lateinit var binding: ActivityLibraryBinding
    private lateinit var navController: NavController
    lateinit var ai: ApplicationInfo
    lateinit var key: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // GET_META_DATA is needed for the returned ApplicationInfo to carry the manifest meta-data
        // bundle read on the next line.
        ai = this.applicationContext.packageManager
            .getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
        // Keeps the manifest value under the Maps API key name as text.
        key = ai.metaData.get("com.google.android.geo.API_KEY").toString()
        binding = ActivityLibraryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This lookup needs the inflated layout, which is why setContentView comes first.
        navController = findNavController(R.id.fragment)

        cameraPermissions()

        // Every destination other than arFragment shows the bar again, so leaving AR restores it.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.arFragment) {
                hideBottomBar()
            } else {
                showBottomBar()
            }
        }

        binding.bottomNavigationView.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.homeFragment -> navController.navigate(R.id.homeFragment)
                R.id.exhibitsFragment -> navController.navigate(R.id.exhibitsFragment)
                // The mapFragment menu item leads to the googleMapFragment destination. If
                // permission is missing, navigation waits for the permission callback.
                R.id.mapFragment -> {
                    if (googleMapsPermissions())
                        navController.navigate(R.id.googleMapFragment)
                }
                R.id.settingsFragment -> navController.navigate(R.id.settingsFragment)

            }
            // Returning true marks the tapped item as selected, even when map navigation is still
            // waiting on permission.
            true
        }
    }

        private fun hideBottomBar() {
            binding.bottomNavigationView.visibility = View.GONE
        }

        private fun showBottomBar() {
            binding.bottomNavigationView.visibility = View.VISIBLE
        }

        fun navigateToHome() {
            navController.navigate(R.id.homeFragment)
            // navigate does not update the bar, so the first menu item is checked by hand to match
            // the home screen.
            binding.bottomNavigationView.menu.getItem(0).isChecked = true
        }
        private fun cameraPermissions() {
            val cameraPermissionCheck = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)

            if (cameraPermissionCheck == PackageManager.PERMISSION_DENIED) {
                // Request code 123 is not matched in onRequestPermissionsResult, so this result
                // triggers nothing in this class.
                ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA), 123)
            }
        }


        /**
         * Returns true only when both location permissions are granted. Otherwise it starts the
         * request and returns false, so the caller skips navigation.
         */
        private fun googleMapsPermissions(): Boolean {
            if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    1
                )
                return false
            } else {
                return true
            }
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)

            // 1 is the location permission request
            if (requestCode == 1) {
                // Navigation follows any result with code 1, whatever grantResults holds.
                navController.navigate(R.id.googleMapFragment)
            }
        }

        fun navigateToGoogleMaps() {
            val fineLocationPermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)

            if (fineLocationPermission == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                navController.navigate(R.id.googleMapFragment)
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    ),
                    1
                )
            }
            // The third menu item is checked whether navigation happened now or waits for the
            // permission result.
            binding.bottomNavigationView.menu.getItem(2).isChecked = true
        }
    }
