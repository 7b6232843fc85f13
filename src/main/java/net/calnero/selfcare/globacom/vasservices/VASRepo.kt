/*
 * Fetches, subscribes to and unsubscribes from value-added services through DataManager, and
 * reports each outcome by setting caller-owned LiveData instead of returning it. Each method reads
 * the access token and user ID from preferences at call time and builds a request from them. It
 * runs the DataManager call inside safeApiCall, tagged with the caller's request code, then sends
 * a Success to the result LiveData and a GenericError to the error LiveData. Any other result sets
 * neither. LiveData.value is assigned directly, so callers must resume on the main thread.
 */
package net.calnero.selfcare.globacom.vasservices

import androidx.lifecycle.MutableLiveData
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.model.request.SubscribeVASRequest
import net.calnero.selfcare.globacom.model.request.UnsubscribeVASRequest
import net.calnero.selfcare.globacom.model.request.VASRequest
import net.calnero.selfcare.globacom.model.response.topvas.ManageVASResponse
import net.calnero.selfcare.globacom.model.response.topvas.TopVasResponse

class VASRepo : BaseRepository() {

    suspend fun getTopVASServices(
        apiRequestCode: Int,
        mTopVASLiveData: MutableLiveData<TopVasResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {

        // Token and user ID are read afresh on every call, so changes to the stored preferences
        // take effect on the next request without recreating the repository.
        val vasRequest = VASRequest(
            "1",
            DataManager.getStringFromPreference("ACCESS_TOKEN"),
            DataManager.getStringFromPreference("USER_ID")
        )
        // The `as` cast throws ClassCastException if a Success carries anything other than a
        // TopVasResponse, and in that case neither LiveData is set.
        when (val result = safeApiCall(apiRequestCode) { DataManager.getTopVASServices(vasRequest) }) {
            is ResultWrapper.Success -> {
                mTopVASLiveData.value = result.response as TopVasResponse
            }
            is ResultWrapper.GenericError -> {
                errorLiveData.value = result.response as EmptyResponse
            }
        }
    }

    suspend fun getMyVASServices(
        apiRequestCode: Int,
        mMyVASLiveData: MutableLiveData<ManageVASResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {

        val vasRequest = VASRequest(
            "1",
            DataManager.getStringFromPreference("ACCESS_TOKEN"),
            DataManager.getStringFromPreference("USER_ID")
        )
        // Same flow as getTopVASServices, except that it asks for the subscriber's own services
        // and expects a ManageVASResponse.
        when (val result = safeApiCall(apiRequestCode) { DataManager.getMyVASServices(vasRequest) }) {
            is ResultWrapper.Success -> {
                mMyVASLiveData.value = result.response as ManageVASResponse
            }
            is ResultWrapper.GenericError -> {
                errorLiveData.value = result.response as EmptyResponse
            }
        }
    }

    suspend fun subscribeToVASServices(
        apiRequestCode: Int,
        rateCode: String,
        isOneOff: Boolean,
        vasLiveData: MutableLiveData<EmptyResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        // Success returns an EmptyResponse, so a subscription is confirmed only by vasLiveData
        // being set.
        val subscribeVASRequest = SubscribeVASRequest(
            "1",
            DataManager.getStringFromPreference("ACCESS_TOKEN"),
            DataManager.getStringFromPreference("USER_ID"),
            rateCode,
            isOneOff
        )

        // Both LiveData hold EmptyResponse, so callers must pass separate instances to tell
        // success from error.
        when (val result =
            safeApiCall(apiRequestCode) { DataManager.subscribeToVASServices(subscribeVASRequest) }) {
            is ResultWrapper.Success -> {
                vasLiveData.value = result.response as EmptyResponse
            }
            is ResultWrapper.GenericError -> {
                errorLiveData.value = result.response as EmptyResponse
            }
        }
    }

    suspend fun unsubscribeFromVASServices(
        apiRequestCode: Int,
        productCode: String,
        vasLiveData: MutableLiveData<EmptyResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        // Removal is keyed by productCode, whereas subscribing is keyed by rateCode.
        val unsubscribeVASRequest = UnsubscribeVASRequest(
            "1",
            DataManager.getStringFromPreference("ACCESS_TOKEN"),
            DataManager.getStringFromPreference("USER_ID"),
            productCode
        )

        when (val result =
            safeApiCall(apiRequestCode) { DataManager.unsubscribeFromVASServices(unsubscribeVASRequest) }) {
            is ResultWrapper.Success -> {
                // As with subscribing, success carries no body beyond the EmptyResponse.
                vasLiveData.value = result.response as EmptyResponse
            }
            is ResultWrapper.GenericError -> {
                errorLiveData.value = result.response as EmptyResponse
            }
        }
    }
}
