/*
 * Fetches and removes the signed-in user's linked accounts, and fetches its linked phone numbers,
 * through BaseRepository's safeApiCall. Each suspend method reads the stored access token and user
 * ID from preferences, builds a request and runs it through safeApiCall. It then writes the
 * outcome into one of two LiveData objects supplied by the caller: the typed response on Success,
 * or an EmptyResponse on GenericError. Any other result leaves both LiveData values unchanged.
 * Results are assigned through value rather than postValue, so the calling coroutine must be on
 * the main thread when they arrive.
 */
package net.calnero.selfcare.globacom.settings

import androidx.lifecycle.MutableLiveData
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.model.request.MsisdnWithNinRequest
import net.calnero.selfcare.globacom.model.response.MsisdnNinResponse
import net.calnero.selfcare.globacom.model.response.addnewaccount.AddNewAccountResponse
import net.calnero.selfcare.globacom.settings.models.LinkedAccountRequest
import net.calnero.selfcare.globacom.settings.models.RemoveLinkedAccountRequest

class SettingRepo : BaseRepository() {
    suspend fun getLinkedAccounts(
            accountsResponse: MutableLiveData<AddNewAccountResponse>,
            errorResponse: MutableLiveData<EmptyResponse>
    ) {
        // The token and user ID are read from preferences on every call, so a later sign-in is
        // picked up without recreating the repository.
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")

        val linkedAccountRequest = LinkedAccountRequest(
            userId,
            accessToken
        )

        when (val result = safeApiCall(
                26,
                apiCall = { DataManager.getLinkedAccounts(linkedAccountRequest) }
        )) {
            is ResultWrapper.Success -> {
                // The cast assumes safeApiCall wrapped an AddNewAccountResponse; any other type
                // throws ClassCastException here and never reaches errorResponse.
                accountsResponse.value = result.response as AddNewAccountResponse
            }
            is ResultWrapper.GenericError -> {
                errorResponse.value = result.response as EmptyResponse
            }
        }
    }

    suspend fun getLinkedMsisdns(msisdnResponse: MutableLiveData<MsisdnNinResponse>,
                                 errorResponse: MutableLiveData<EmptyResponse>
    ) {
        val userId = DataManager.getStringFromPreference("USER_ID")
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        // Unlike getLinkedAccounts, this request also sends the stored customer type.
        val customerType = DataManager.getStringFromPreference("CUSTOMER_TYPE")
        val msisdnRequest = MsisdnWithNinRequest(
            userid = userId,
            token = accessToken,
            custType = customerType
        )
        when (val result = safeApiCall(
            44,
            apiCall = { DataManager.getLinkedMsisdns(msisdnRequest) }
        )) {
            is ResultWrapper.Success -> {
                msisdnResponse.value = result.response as MsisdnNinResponse
            }
            is ResultWrapper.GenericError -> {
                errorResponse.value = result.response as EmptyResponse
            }
        }
    }

    suspend fun removeLinkedAccount(
            fromID: String,
            accountsResponse: MutableLiveData<AddNewAccountResponse>,
            errorResponse: MutableLiveData<EmptyResponse>
    ) {
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")

        // The signed-in user from preferences is removed from fromID, the account that added it.
        val linkedAccountRequest = RemoveLinkedAccountRequest(
            useridRemoved = userId, useridRemovedFrom = fromID,
            token = accessToken
        )

        when (val result = safeApiCall(
                27,
                apiCall = { DataManager.removeLinkedAccounts(linkedAccountRequest) }
        )) {
            is ResultWrapper.Success -> {
                // The reply to a removal is read as an AddNewAccountResponse, the same type
                // getLinkedAccounts delivers.
                accountsResponse.value = result.response as AddNewAccountResponse
            }
            is ResultWrapper.GenericError -> {
                errorResponse.value = result.response as EmptyResponse
            }
        }
    }
}
