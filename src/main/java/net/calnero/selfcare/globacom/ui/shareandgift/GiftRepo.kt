/*
 * Fetches gift and share data from the remote service and hands the results to the caller's
 * LiveData. Each of the three suspend methods follows the same path: it reads stored credentials
 * through DataManager, builds a request object, and runs the DataManager call inside safeApiCall
 * tagged with apiRequestCode. A Success result is cast and posted to the method's response
 * LiveData, and a GenericError result is posted to errorResponse. Because results are set with
 * LiveData's value setter, these methods must run on the main thread.
 */
package net.calnero.selfcare.globacom.ui.shareandgift

import androidx.lifecycle.MutableLiveData
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.getTXNid
import net.calnero.selfcare.globacom.home.models.CategoryRequest
import net.calnero.selfcare.globacom.home.models.CategoryResponse
import net.calnero.selfcare.globacom.model.DataPackRequest
import net.calnero.selfcare.globacom.model.DataPackResponse
import net.calnero.selfcare.globacom.model.GiftDataRequest
import net.calnero.selfcare.globacom.subcategories.models.ProductChargeResponse

class GiftRepo : BaseRepository() {
    suspend fun getCategoriesAndDetails(apiRequestCode: Int, catid: Int,
                                        categoryResponse: MutableLiveData<CategoryResponse>,
                                        errorResponse: MutableLiveData<EmptyResponse>) {

        // Preferences are read on every call, so each request carries whatever token and user id
        // are stored at that moment.
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")

        val request = CategoryRequest("application/json", "1",true,accessToken,"",userId,catid)

        // Only Success and GenericError reach a LiveData. Any other ResultWrapper case is dropped,
        // leaving both observers unchanged, so the caller gets no signal for it.
        when (val result = safeApiCall(apiRequestCode) {
            DataManager.getCategoriesAndDetails(
                    request)
        }) {
            is ResultWrapper.Success -> categoryResponse.value = result.response as CategoryResponse
            is ResultWrapper.GenericError -> errorResponse.value = result.response as EmptyResponse
            else -> {
            }
        }

    }

    suspend fun giftDataRequest(apiRequestCode: Int, catid: String, contentId: String,
                             mobile:String?,operation:String?,response: MutableLiveData<ProductChargeResponse>,
                                errorResponse: MutableLiveData<EmptyResponse>) {

        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")

        // A null transaction id from getTXNid is sent as an empty string. The null argument and
        // the trailing "1" are passed as they stand.
        val request = GiftDataRequest(catid,contentId, accessToken, getTXNid() ?: "", userId,  operation,mobile,null,"1")

        when (val result = safeApiCall(apiRequestCode) { DataManager.giftDataApi(request)}) {
            is ResultWrapper.Success -> response.value = result.response as ProductChargeResponse
            is ResultWrapper.GenericError -> errorResponse.value = result.response as EmptyResponse
            else -> {
            }
        }

    }

    /**
     * Reads two more preferences than the other methods, customer type and MSISDN, and forwards
     * the optional balance as given.
     */
    suspend fun getDataPackList(apiRequestCode: Int, catid: String,balance: Double?,
                                response: MutableLiveData<DataPackResponse>, errorResponse: MutableLiveData<EmptyResponse>) {
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        val customerType = DataManager.getStringFromPreference("CUSTOMER_TYPE")
        val msisdn = DataManager.getStringFromPreference("MSISDN")

        // Unlike giftDataRequest, getTXNid's result goes in with no fallback, so a null id stays
        // null in the request.
        val request = DataPackRequest(getTXNid(), "1", accessToken, msisdn, "", "1", userId, customerType, catid,balance)
        when (val result = safeApiCall(apiRequestCode) { DataManager.getDataPackList(request) }) {
            is ResultWrapper.Success -> {
                response.value = result.response as DataPackResponse
            }
            is ResultWrapper.GenericError -> {
                errorResponse.value = result.response as EmptyResponse
            }
            else -> {
            }
        }
    }
}
