/*
 * Runs the three network requests of the refer screen, and each uses the same guard. When
 * basehelper reports a network, the method shows the progress bar and launches a viewModelScope
 * coroutine that passes a fixed number, the target LiveData and the shared errorLiveData to
 * ReferRepo. Otherwise it shows the no-network error. Results arrive only through those LiveData
 * objects, so callers observe them rather than use return values. If basehelper is null, the check
 * fails and the else call is also skipped, so nothing happens.
 */
package net.calnero.selfcare.globacom.referredeem.refer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.model.response.refer.CampaignData
import net.calnero.selfcare.globacom.model.response.refer.ReferCampaignListReponse
import net.calnero.selfcare.globacom.model.response.refer.ReferHomePageResponse
import java.util.ArrayList

class ReferViewModel : BaseViewModel(){
    private val mRepo: ReferRepo = ReferRepo()

    /**
     * Each LiveData is created lazily on first access, so the observer and the repo receive the
     * same instance.
     */
    val referHomeDetailsLiveData: MutableLiveData<ReferHomePageResponse> by lazy {
        MutableLiveData<ReferHomePageResponse>()
    }

    val referCampaignListLiveData: MutableLiveData<ReferCampaignListReponse> by lazy {
        MutableLiveData<ReferCampaignListReponse>()
    }

    val referUsersListLiveData: MutableLiveData<EmptyResponse> by lazy {
        MutableLiveData<EmptyResponse>()
    }

    fun getReferHomePageData() {
        if (basehelper?.isNetworkAvailable() == true) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.getReferHomePageData(
                    35,
                    referHomeDetailsLiveData,
                    errorLiveData
                )
            }
        } else {
            basehelper?.showNoNetworkError()
        }
    }

    fun getReferCampaignList() {
        if (basehelper?.isNetworkAvailable() == true) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.getReferCampaignList(
                    36,
                    referCampaignListLiveData,
                    errorLiveData
                )
            }
        } else {
            basehelper?.showNoNetworkError()
        }
    }

    fun sendReferralToUsers(campaignData: CampaignData, numberList: ArrayList<String>) {
        if (basehelper?.isNetworkAvailable() == true) {
            basehelper?.showProgressBar()
            // Keep only non-blank numbers with at least 10 characters
            val finalNumberList: ArrayList<String> = ArrayList()
            // Filtering runs before the coroutine starts and leaves numberList unchanged; for
            // example, ["08031234567", "0803", " "] yields ["08031234567"].
            numberList.forEach {
                if(!it.isNullOrBlank() && it.length >= 10){
                    finalNumberList.add(it)
                }
            }
            // The filtered list is passed to the repo even when no number survived filtering.
            viewModelScope.launch {
                mRepo.sendReferralToUsers(
                    37,
                    campaignData,
                    finalNumberList,
                    referUsersListLiveData,
                    errorLiveData
                )
            }
        } else {
            basehelper?.showNoNetworkError()
        }
    }
}
