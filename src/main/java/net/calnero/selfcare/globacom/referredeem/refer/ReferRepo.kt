/*
 * Fetches referral home-page data and the campaign list, and sends referral invitations, each
 * through the same steps: build a request from values read from DataManager preferences, run the
 * DataManager call inside safeApiCall with the caller's request code, then publish the outcome
 * into LiveData objects the caller owns. A missing transaction id from getTXNid is sent as an
 * empty string. Results are written with value rather than postValue, so each function must resume
 * on the main thread before it returns.
 */
package net.calnero.selfcare.globacom.referredeem.refer

import androidx.lifecycle.MutableLiveData
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.getTXNid
import net.calnero.selfcare.globacom.model.request.GetReferHomeDataRequest
import net.calnero.selfcare.globacom.model.request.ReferUsersRequest
import net.calnero.selfcare.globacom.model.response.refer.CampaignData
import net.calnero.selfcare.globacom.model.response.refer.ReferCampaignListReponse
import net.calnero.selfcare.globacom.model.response.refer.ReferHomePageResponse

class ReferRepo : BaseRepository() {

    suspend fun getReferHomePageData(
        apiRequestCode: Int,
        referHomeDetailsLiveData: MutableLiveData<ReferHomePageResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {

        val referHomeDataReq =
            GetReferHomeDataRequest(
                DataManager.getStringFromPreference("ACCESS_TOKEN"),
                DataManager.getStringFromPreference("USER_ID"),
                getTXNid() ?: "",
                DataManager.getStringFromPreference("MSISDN")
            )

        // Only Success and GenericError are matched; for any other ResultWrapper result neither
        // LiveData is updated, so observers get no signal at all.
        when (val result = safeApiCall(apiRequestCode) {
            DataManager.getReferHomePageData(referHomeDataReq)
        }) {
            is ResultWrapper.Success -> referHomeDetailsLiveData.value =
                result.response as ReferHomePageResponse
            is ResultWrapper.GenericError -> errorLiveData.value =
                result.response as EmptyResponse
        }
    }

    suspend fun getReferCampaignList(
        apiRequestCode: Int, campaignLiveData: MutableLiveData<ReferCampaignListReponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {

        // Uses the same request fields as the home-page call, in the same order: access token,
        // user id, transaction id, MSISDN.
        val referHomeDataReq =
            GetReferHomeDataRequest(
                DataManager.getStringFromPreference("ACCESS_TOKEN"),
                DataManager.getStringFromPreference("USER_ID"),
                getTXNid() ?: "",
                DataManager.getStringFromPreference("MSISDN")
            )

        when (val result = safeApiCall(apiRequestCode) {
            DataManager.getReferCampaignList(referHomeDataReq)
        }) {
            is ResultWrapper.Success -> campaignLiveData.value =
                result.response as ReferCampaignListReponse
            is ResultWrapper.GenericError -> errorLiveData.value =
                result.response as EmptyResponse
        }
    }

    suspend fun sendReferralToUsers(
        apiRequestCode: Int, campaignObj: CampaignData,
        msisdnArr: ArrayList<String>,
        liveData: MutableLiveData<EmptyResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>,
    ) {

        // Campaign id and name come from the chosen CampaignData, and msisdnArr is passed through
        // unchanged, so an empty list still makes the request.
        val referUsers =
            ReferUsersRequest(
                "1",
                DataManager.getStringFromPreference("CUSTOMER_TYPE"),
                DataManager.getStringFromPreference("MSISDN"),
                DataManager.getStringFromPreference("ACCESS_TOKEN"),
                DataManager.getStringFromPreference("USER_ID"),
                getTXNid() ?: "",
                campaignObj.id,
                campaignObj.campaignName,
                msisdnArr
            )

        // On success only an EmptyResponse is published, so the caller learns that the call
        // succeeded but gets no per-number result.
        when (val result = safeApiCall(apiRequestCode) {
            DataManager.referUsers(referUsers)
        }) {
            is ResultWrapper.Success -> liveData.value =
                result.response as EmptyResponse
            is ResultWrapper.GenericError -> errorLiveData.value =
                result.response as EmptyResponse
        }
    }
}
