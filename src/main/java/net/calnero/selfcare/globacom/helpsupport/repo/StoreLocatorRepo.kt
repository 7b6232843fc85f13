/*
 * Fetches store categories, then the stores in one category, from the remote service and reports
 * each outcome through LiveData the caller supplies. Each method reads the access token, user id
 * and MSISDN from preferences, builds a request body and runs the call through the inherited
 * safeApiCall. Success posts the typed response to one LiveData; a generic error posts an
 * EmptyResponse to the other.
 */
package net.calnero.selfcare.globacom.helpsupport.repo

import androidx.lifecycle.MutableLiveData
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.helpsupport.models.GetStoreCategoriesRequest
import net.calnero.selfcare.globacom.helpsupport.models.GetStoreCategoriesResponse
import net.calnero.selfcare.globacom.helpsupport.models.GetStoreRequest
import net.calnero.selfcare.globacom.helpsupport.models.GetStoresResponse

class StoreLocatorRepo : BaseRepository() {
    //fetch store categories
    suspend fun getStoreCategories(
        response: MutableLiveData<GetStoreCategoriesResponse>,
        errorResponse: MutableLiveData<EmptyResponse>
    ) {
        // Credentials are read again on every call, so a token changed in preferences is used by
        // the next request.
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val body = GetStoreCategoriesRequest(msisdn, accessToken, userId)
        when (val result = safeApiCall(11) {
            DataManager.getStoreCategories(body)
        }) {
            is ResultWrapper.Success -> {
                // Setting value directly needs the coroutine on the main thread, as
                // LiveData.setValue requires; a response of another type makes this cast throw.
                response.value = result.response as GetStoreCategoriesResponse
            }
            is ResultWrapper.GenericError -> {
                errorResponse.value = result.response as EmptyResponse
            }
        }
    }
    //fetch stores based on categories
    suspend fun getStores(
        id : Int,
        response: MutableLiveData<GetStoresResponse>,
        errorResponse: MutableLiveData<EmptyResponse>
    ) {
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        // The category id goes after the same three credentials the category request sends.
        val body = GetStoreRequest(msisdn, accessToken, userId, id)
        when (val result = safeApiCall(12) {
            DataManager.getStores(body)
        }) {
            is ResultWrapper.Success -> {
                response.value = result.response as GetStoresResponse
            }
            is ResultWrapper.GenericError -> {
                // Only these two result types are handled; any other result leaves both LiveData
                // objects unchanged, so observers get no signal.
                errorResponse.value = result.response as EmptyResponse
            }
        }
    }
}
