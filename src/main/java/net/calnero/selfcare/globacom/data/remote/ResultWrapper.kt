package net.calnero.selfcare.globacom.data.remote

/**
 * Both cases carry a response of the same type T, and GenericError holds no exception.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val response: T) : ResultWrapper<T>()
    data class GenericError<out T>(val response: T) : ResultWrapper<T>()
}
