/*
 * Declares a Retrofit suspend GET to directions/json, resolved against the Retrofit base URL.
 */
package com.zalderio.vikelaialibraryguide.api

import com.zalderio.vikelaialibraryguide.data.route.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RouteApi {

    /**
     * Each map entry becomes one query parameter; the raw Response keeps status and error body for
     * the caller.
     */
    @GET("directions/json")
    suspend fun getDirections(
        @QueryMap filter: Map<String, String>
    ): Response<ApiResponse>
}
