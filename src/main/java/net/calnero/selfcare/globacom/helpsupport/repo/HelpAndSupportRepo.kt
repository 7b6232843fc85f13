/*
 * Fetches help-and-support data for the signed-in user: each suspend method reads stored
 * credentials through DataManager, builds a request, runs the call inside safeApiCall and posts
 * the outcome to one of two caller-supplied LiveData objects. Callers observe those objects rather
 * than a return value.
 */
package net.calnero.selfcare.globacom.helpsupport.repo

import androidx.lifecycle.MutableLiveData
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.helpsupport.models.AdsBannerResponse
import net.calnero.selfcare.globacom.helpsupport.models.ContactInfoResponse
import net.calnero.selfcare.globacom.helpsupport.models.GetAdsRequest
import net.calnero.selfcare.globacom.helpsupport.models.GetContactInfoRequest

class HelpAndSupportRepo: BaseRepository() {

    /**
     * Success is posted to response and GenericError to errorResponse, while any other result
     * posts nothing. Setting LiveData value is only allowed on the main thread, so the calling
     * coroutine must run there.
     */
    suspend fun getContactInfo(response: MutableLiveData<ContactInfoResponse>, errorResponse: MutableLiveData<EmptyResponse>) {
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        val customerType = DataManager.getStringFromPreference("CUSTOMER_TYPE")
        val getContactInfoRequest = GetContactInfoRequest(customerType, accessToken, userId)
        when (val result = safeApiCall(11) { DataManager.getContactInfo(getContactInfoRequest) }) {
            is ResultWrapper.Success -> {
                // The cast throws ClassCastException if the wrapped response is a different type.
                response.value = result.response as ContactInfoResponse
            }
            is ResultWrapper.GenericError -> {
                errorResponse.value = result.response as EmptyResponse
            }
        }
    }

    /**
     * Follows the same flow as getContactInfo, but the request carries no customer type.
     */
    suspend fun getAdsBaneer(response: MutableLiveData<AdsBannerResponse>, errorResponse: MutableLiveData<EmptyResponse>) {
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        val getAdsRequest = GetAdsRequest(accessToken, userId)
        when (val result = safeApiCall(19) { DataManager.getAdsBanner(getAdsRequest) }) {
            is ResultWrapper.Success -> {
                response.value = result.response as AdsBannerResponse
            }
            is ResultWrapper.GenericError -> {
                errorResponse.value = result.response as EmptyResponse
            }
        }
    }
}
