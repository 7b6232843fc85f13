/*
 * Runs a suspend API call on a dispatcher and turns its result or failure into a ResultWrapper,
 * stamping the caller's request code on the response so the caller can tell which request it
 * answers. safeApiCall only switches context and delegates to handleApiCallAndResponse. That
 * method sorts body models by their server code, unsuccessful Retrofit responses by their parsed
 * error body, and thrown errors by exception type. Cancellation is rethrown rather than wrapped,
 * so coroutine cancellation still propagates.
 */
package net.calnero.selfcare.globacom

import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calnero.selfcare.globacom.data.local.NetworkStatusMessage
import net.calnero.selfcare.globacom.data.remote.ApiStatusCodes
import net.calnero.selfcare.globacom.data.remote.BaseResponseModel
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

open class BaseRepository {

    /**
     * Dispatchers.IO is the default so the network call runs off the caller's thread; another
     * dispatcher can be passed in, for example in tests.
     */
    suspend fun <T> safeApiCall(
        apiRequestCode: Int,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> T?
    ): ResultWrapper<out BaseResponseModel> {
        return withContext(dispatcher)
        {
            handleApiCallAndResponse(apiRequestCode, apiCall)
        }
    }

    suspend fun <T> handleApiCallAndResponse(
        apiRequestCode: Int,
        apiCall: suspend () -> T?
    ): ResultWrapper<out BaseResponseModel> {

        try {
            val result = apiCall()

            // Only SUCCESS and NO_CAMPAIGNS_FOUND count as success; any other server code is
            // copied field by field into an EmptyResponse and returned as GenericError.
            if (result is BaseResponseModel) {
                result.apiRequestCode = apiRequestCode
                when (result.code) {
                    ApiStatusCodes.SUCCESS, ApiStatusCodes.NO_CAMPAIGNS_FOUND  -> {
                       return ResultWrapper.Success(result)

                    }
                }

                return ResultWrapper.GenericError(
                        EmptyResponse(
                            result.apiRequestCode,
                            result.status,
                            result.msg,
                            result.code,
                            result.notificationMsg
                        )
                    )


            } else {
                if (result is Response<*> && !result.isSuccessful) {
                    // Gson returns null for a null JSON string, so an absent error body yields
                    // GenericError(null), and the request code is then not set.
                    val errorResponse = Gson().fromJson(
                        result.errorBody()?.string(),
                        EmptyResponse::class.java
                    )
                    errorResponse?.apiRequestCode = apiRequestCode
                    return ResultWrapper.GenericError(errorResponse)
                }
                // Reached for a null result, a successful Response, or any other type; the return
                // inside apply exits handleApiCallAndResponse itself.
                getDefaultErrorObject().apply {
                    this.apiRequestCode = apiRequestCode
                    this.msg = NetworkStatusMessage.SERVER_ERROR.message
                    return ResultWrapper.GenericError(this)
                }
            }
        } catch (throwable: Throwable) {

            // Cancellation is passed on. Network failures map to a connection message, HTTP
            // failures to a server message, and anything else to its own message when it has one.
            when (throwable) {
                is CancellationException -> throw throwable
                is SocketTimeoutException,
                is SocketException,
                is ConnectException,
                is TimeoutException,
                is UnknownHostException -> {
                    getDefaultErrorObject().apply {
                        this.apiRequestCode = apiRequestCode
                        this.msg = NetworkStatusMessage.CONNECTION_ERROR.message
                        return ResultWrapper.GenericError(this)
                    }
                }
                is HttpException ->
                {
                    getDefaultErrorObject().apply {
                        this.apiRequestCode = apiRequestCode
                        this.msg = NetworkStatusMessage.SERVER_ERROR.message
                        return ResultWrapper.GenericError(this)
                    }
                }
                else -> {
                    getDefaultErrorObject().apply {
                        this.apiRequestCode = apiRequestCode
                        // Uses the exception's own message when it has one, else the generic
                        // server error text.
                        this.msg = throwable.localizedMessage?: NetworkStatusMessage.SERVER_ERROR.message
                        return ResultWrapper.GenericError(this)
                    }
                }
            }
        }
    }

    private fun getDefaultErrorObject(): EmptyResponse {
        return EmptyResponse()
    }
}
