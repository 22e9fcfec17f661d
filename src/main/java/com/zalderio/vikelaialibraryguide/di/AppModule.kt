/*
 * Supplies app-wide singletons: a Retrofit RouteApi that parses JSON with Gson, and a
 * MapRepository built on that same RouteApi instance.
 */
package com.zalderio.vikelaialibraryguide.di

import com.zalderio.vikelaialibraryguide.api.RouteApi
import com.zalderio.vikelaialibraryguide.constants.Constants
import com.zalderio.vikelaialibraryguide.repository.MapRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * The base URL can be pointed elsewhere with the system property "directions.base.url".
     */
    @Singleton
    @Provides
    fun provideCurrencyAPI(): RouteApi = Retrofit.Builder()
        .baseUrl(System.getProperty("directions.base.url", Constants.BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RouteApi::class.java)

    /**
     * Hilt passes in the singleton RouteApi from the method above, so every MapRepository
     * injection shares one repository and one client.
     */
    @Singleton
    @Provides
    fun provideCurrencyRepository(routeApi: RouteApi): MapRepository = MapRepository(routeApi)
}
