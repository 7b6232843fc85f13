/*
 * Requests an OTP for adding a phone number to the signed-in user and then validates that OTP to
 * add the account, routing each API result into LiveData supplied by the caller. Each method
 * builds its request from the stored USER_ID and ACCESS_TOKEN preferences and the shared TXNid,
 * runs it through safeApiCall with the caller's request code, and sets either the success or the
 * error LiveData.
 */
package net.calnero.selfcare.globacom.ui.addaccount

import androidx.lifecycle.MutableLiveData
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.TXNid
import net.calnero.selfcare.globacom.deviceId
import net.calnero.selfcare.globacom.authentication.models.CheckUserResponse
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.model.AddAccountValidateOTPRequest
import net.calnero.selfcare.globacom.model.NewUserLoginRequest
import net.calnero.selfcare.globacom.model.response.addnewaccount.AddNewAccountResponse

class AddAccountRepo : BaseRepository() {



    suspend fun sendOtp(
        apiRequestCode: Int,
        number: String,
        generateOtpLiveData: MutableLiveData<CheckUserResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>

    ) {

        // The "add_account" literal and deviceId go only into this request; the validate request
        // carries the number, credentials, OTP and TXNid.
        val request = NewUserLoginRequest(
            number,
            DataManager.getStringFromPreference("USER_ID"),
            DataManager.getStringFromPreference("ACCESS_TOKEN"),
            "add_account",
            deviceId,
            TXNid ?: "",
            "1",

            )

        // LiveData.value is assigned rather than posted, so this must resume on the main thread;
        // results matching neither branch set no LiveData.
        when (val response =
            safeApiCall(apiRequestCode) { DataManager.newUserRequestOTP(request) }) {
            is ResultWrapper.Success -> generateOtpLiveData.value = response.response as CheckUserResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse

        }
    }

    /**
     * Success is posted to validateOtpLiveData as an AddNewAccountResponse.
     */
    suspend fun validateNewAccountOtp(
        apiRequestCode: Int,
        number: String,
        otp: String,
        validateOtpLiveData: MutableLiveData<AddNewAccountResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>

    ) {
        // A null TXNid is sent as an empty string rather than failing.
        val request = AddAccountValidateOTPRequest(
            number,
            DataManager.getStringFromPreference("USER_ID"),
            DataManager.getStringFromPreference("ACCESS_TOKEN"),
            otp,
            TXNid ?: ""
        )
        
        when (val response =
            safeApiCall(apiRequestCode) { DataManager.addNewAccount(request) }) {
            is ResultWrapper.Success -> validateOtpLiveData.value = response.response as AddNewAccountResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse

        }
    }
}
