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
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val body = GetStoreCategoriesRequest(msisdn, accessToken, userId)
        // Only Success and GenericError are handled. Any other result sets neither LiveData, so
        // observers get no callback for it.
        when (val result = safeApiCall(11) {
            DataManager.getStoreCategories(body)
        }) {
            is ResultWrapper.Success -> {
                // LiveData.value may only be set on the main thread, so callers must resume here
                // on the main dispatcher. The cast throws ClassCastException if the success
                // payload is any other type.
                response.value = result.response as GetStoreCategoriesResponse
            }
            is ResultWrapper.GenericError -> {
                // The error payload must be an EmptyResponse, or this cast throws.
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
        // The id goes into the request as passed, with no range or existence check.
        val body = GetStoreRequest(msisdn, accessToken, userId, id)
        when (val result = safeApiCall(12) {
            DataManager.getStores(body)
        }) {
            is ResultWrapper.Success -> {
                response.value = result.response as GetStoresResponse
            }
            is ResultWrapper.GenericError -> {
                errorResponse.value = result.response as EmptyResponse
            }
        }
    }
}
