/*
 * Marks a result as Success or GenericError, both carrying a response of type T.
 */
package net.calnero.selfcare.globacom.data.remote

sealed class ResultWrapper<out T> {
    data class Success<out T>(val response: T) : ResultWrapper<T>()
    data class GenericError<out T>(val response: T) : ResultWrapper<T>()
}
