/*
 * Backs the help and support screen by loading contact info, ad banners and chat parameters. Each
 * method launches a coroutine in viewModelScope and, only when basehelper reports a network, shows
 * a progress bar and hands a result LiveData plus the shared errorLiveData to a repository to
 * fill. Contact info and banners go through HelpAndSupportRepo, chat parameters through HomeRepo.
 */
package net.calnero.selfcare.globacom.helpsupport.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.data.remote.ApiConstant
import net.calnero.selfcare.globacom.helpsupport.models.AdsBannerResponse
import net.calnero.selfcare.globacom.helpsupport.models.ContactInfoResponse
import net.calnero.selfcare.globacom.helpsupport.repo.HelpAndSupportRepo
import net.calnero.selfcare.globacom.home.HomeRepo
import net.calnero.selfcare.globacom.home.models.ParamResponse

class HelpAndSupportViewModel : BaseViewModel() {

    val mRepo: HelpAndSupportRepo = HelpAndSupportRepo()
    val mHomeRepo = HomeRepo()
    /**
     * Each LiveData is created on first access, so the screen and the repository write to and read
     * from the same instance afterwards.
     */
    val contactInfoLiveData by lazy {
        MutableLiveData<ContactInfoResponse>()
    }
    val paramsLiveData by lazy {
        MutableLiveData<ParamResponse>()
    }
    val adsLiveData by lazy {
        MutableLiveData<AdsBannerResponse>()
    }

    fun getContactInfo() {
        viewModelScope.launch {
            // When basehelper is null or there is no network, the request is skipped silently: no
            // progress bar, no call and nothing posted to either LiveData.
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.getContactInfo(
                    contactInfoLiveData,
                    errorLiveData
                )
            }
        }
    }

    fun getAdsBanner() {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.getAdsBaneer(
                    adsLiveData,
                    errorLiveData
                )
            }
        }
    }

    /**
     * Sends ApiConstant.CHAT_KEY with 7 to HomeRepo.getParams, so results arrive on
     * paramsLiveData.
     */
    fun getChatParam() {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mHomeRepo.getParams(
                    ApiConstant.CHAT_KEY,
                    7,
                    paramsLiveData,
                    errorLiveData
                )
            }
        }
    }
}
