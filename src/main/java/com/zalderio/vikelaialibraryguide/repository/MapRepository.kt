/*
 * Wraps RouteApi directions calls, turning each outcome into a Resource rather than an exception.
 */
package com.zalderio.vikelaialibraryguide.repository

import com.zalderio.vikelaialibraryguide.api.Resource
import com.zalderio.vikelaialibraryguide.api.RouteApi
import com.zalderio.vikelaialibraryguide.data.route.ApiResponse
import javax.inject.Inject

class MapRepository @Inject constructor(
    private val routeApi: RouteApi
) {

    /**
     * Asks the Directions service for a walking route; a failed call or an unsuccessful response
     * gives Resource.Error with its message.
     */
    suspend fun getRoute(origin: String, destination: String, key: String): Resource<ApiResponse> {
        return try {
            // Sends four query values, with mode fixed to walking whatever the caller passes.
            val response = routeApi.getDirections(
                mapOf("origin" to origin, "destination" to destination, "key" to key, "mode" to "walking")
            )
            val body = response.body()
            // A successful status with a null body is also reported as Error.
            if (response.isSuccessful && body != null) {
                Resource.Success(body)
            } else {
                Resource.Error(response.message())
            }
        } catch (e: Exception) {
            // Exceptions without a message fall back to a fixed text.
            Resource.Error(e.message ?: "An error occurred")
        }
    }
}
