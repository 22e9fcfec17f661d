/*
 * Application class whose injection and component come from Hilt_LibraryApplication.
 */
package com.zalderio.vikelaialibraryguide.di

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class LibraryApplication : Hilt_LibraryApplication()
