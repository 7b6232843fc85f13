/*
 * Sends the email OTP generate and validate requests and reports the results through LiveData
 * objects supplied by the caller. Each method builds a request from its arguments and runs it
 * through safeApiCall with its own request code. It then sets a success body on responseLiveData
 * or an error body on errorResponse.
 */
package net.calnero.selfcare.globacom.authentication

import androidx.lifecycle.MutableLiveData
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.authentication.models.GenerateEmailOTPResponse
import net.calnero.selfcare.globacom.authentication.models.GenerateEmailOtpRequest
import net.calnero.selfcare.globacom.authentication.models.ValidateEmailOtpRequest
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper

class EmailVerificationRepo : BaseRepository() {

    suspend fun generateEmailOtp(email: String, mobile: String, token: String, userID: String, responseLiveData: MutableLiveData<GenerateEmailOTPResponse>, errorResponse: MutableLiveData<EmptyResponse>) {
        val request = GenerateEmailOtpRequest(email, mobile, token, userID)
        // A null result, or any result other than Success or GenericError, leaves both LiveData
        // objects unchanged.
        safeApiCall(ApiRequestCode.GENERATE_EMAIL_OTP) { DataManager.generateEmailOTP(request) }?.let { response ->
            when (response) {
                is ResultWrapper.Success<*> -> {
                    // Assigning value directly, rather than posting it, needs this code to resume
                    // on the main thread.
                    responseLiveData.value = response.response as GenerateEmailOTPResponse
                }

                is ResultWrapper.GenericError -> {
                    errorResponse.value = response.response as EmptyResponse
                }
            }
        }
    }

    suspend fun validateEmailOtp(email: String, mobile: String, token: String, userID: String, otp: String, responseLiveData: MutableLiveData<GenerateEmailOTPResponse>, errorResponse: MutableLiveData<EmptyResponse>) {
        val request = ValidateEmailOtpRequest(email, mobile, token, userID, otp)
        // Validation reuses GenerateEmailOTPResponse as its success type, so one LiveData type
        // serves both calls.
        safeApiCall(ApiRequestCode.VALIDATE_EAMIL_OTP) { DataManager.validateEmailOTP(request) }?.let { response ->
            when (response) {
                is ResultWrapper.Success<*> -> {
                    responseLiveData.value = response.response as GenerateEmailOTPResponse
                }

                is ResultWrapper.GenericError -> {
                    errorResponse.value = response.response as EmptyResponse
                }
            }
        }
    }
}
