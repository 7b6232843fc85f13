/*
 * Gives the UI the redeem flow. Each call checks the network, shows the progress bar and launches
 * the matching repository call in viewModelScope, which cancels the call when the ViewModel is
 * cleared. Results arrive in the two LiveData fields here or in the inherited errorLiveData.
 */
package net.calnero.selfcare.globacom.referredeem.redeem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.model.response.refer.ReferCampaignListReponse

class RedeemViewModel : BaseViewModel() {

    private val mRepo = RedeemRepo()

    fun getReferCampaignList() {
        // If basehelper is null, the == true check fails, so the else branch runs and its safe
        // call shows nothing.
        if (basehelper?.isNetworkAvailable() == true) {
            basehelper?.showProgressBar()
            viewModelScope.launch { mRepo.getReferCampaignList(36,referCampaignListLiveData,errorLiveData)}
        } else {
            basehelper?.showNoNetworkError()
        }
    }

    fun redeemPromoCode(promoCode:String) {
        if (basehelper?.isNetworkAvailable() == true) {
            basehelper?.showProgressBar()
            viewModelScope.launch { mRepo.redeemPromoCode(38,promoCode, redeemCodeLiveData, errorLiveData)}
        } else {
            basehelper?.showNoNetworkError()
        }
    }

    val referCampaignListLiveData by lazy { MutableLiveData<ReferCampaignListReponse>() }
    val redeemCodeLiveData by lazy { MutableLiveData<EmptyResponse>() }
}
