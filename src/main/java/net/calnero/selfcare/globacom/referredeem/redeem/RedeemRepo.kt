/*
 * Builds the redeem-code and campaign-list requests from stored preference values and runs each
 * through the inherited safeApiCall. Each method reports the result by setting one of two LiveData
 * objects that the caller supplies. Because value is assigned directly, both must resume on the
 * main thread, as they do when launched from viewModelScope.
 */
package net.calnero.selfcare.globacom.referredeem.redeem

import androidx.lifecycle.MutableLiveData

import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.getTXNid
import net.calnero.selfcare.globacom.model.request.GetReferHomeDataRequest
import net.calnero.selfcare.globacom.model.request.RedeemCodeRequest
import net.calnero.selfcare.globacom.model.response.refer.ReferCampaignListReponse

class RedeemRepo: BaseRepository(){

    suspend fun redeemPromoCode(apiRequestCode: Int, referralCode:String, liveData: MutableLiveData<EmptyResponse>,
                                errorLiveData: MutableLiveData<EmptyResponse>){
        // A null transaction id from getTXNid is replaced by an empty string, so the request is
        // still built.
        val request = RedeemCodeRequest("1",
            DataManager.getStringFromPreference("CUSTOMER_TYPE"),
            DataManager.getStringFromPreference("MSISDN"),
            DataManager.getStringFromPreference("ACCESS_TOKEN"),
            DataManager.getStringFromPreference("USER_ID"),
            getTXNid()?:"",
            referralCode)

        val response = safeApiCall(apiRequestCode) { DataManager.redeemPromoCode( request ) }
        // The payload is cast to the expected type, so a body of another type throws
        // ClassCastException. ResultWrapper cases other than these two set neither LiveData.
        when(response){
            is ResultWrapper.Success -> liveData.value = response.response as EmptyResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }

    suspend fun getReferCampaignList(apiRequestCode: Int, liveData:MutableLiveData<ReferCampaignListReponse>, errorLiveData: MutableLiveData<EmptyResponse>){
        val request = GetReferHomeDataRequest(DataManager.getStringFromPreference("ACCESS_TOKEN"),
            DataManager.getStringFromPreference("USER_ID"),getTXNid()?:"",DataManager.getStringFromPreference("MSISDN"))
        val response = safeApiCall(apiRequestCode) { DataManager.getReferCampaignList( request ) }
        when(response){
            is ResultWrapper.Success -> liveData.value = response.response as ReferCampaignListReponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }
}
