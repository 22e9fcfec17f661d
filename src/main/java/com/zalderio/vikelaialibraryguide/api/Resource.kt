/*
 * Wraps an operation's state: Success holds data, Error a message plus optional data, Loading
 * neither.
 */
package com.zalderio.vikelaialibraryguide.api

sealed class Resource<T>(val data: T? = null, val message: String? = null) {

    class Success<T>(data: T) : Resource<T>(data)

    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)

    class Loading<T> : Resource<T>()

}
