package net.calnero.selfcare.globacom.aboutus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.data.remote.ApiConstant
import net.calnero.selfcare.globacom.home.HomeRepo
import net.calnero.selfcare.globacom.home.models.ParamResponse

class AboutUsViewModel : BaseViewModel() {

    val mRepo= AboutUsRepo()
    val mHomeRepo = HomeRepo()
    /**
     * Each LiveData is created on first access, and observers and the repository then share that
     * one instance.
     */
    val aboutUsLiveData by lazy{ MutableLiveData<AboutUsResponse>() }
    val faqCategoriesLiveData by lazy{ MutableLiveData<FaqCategoryResponse>() }
    val faqListLiveData by lazy{ MutableLiveData<FaqQuestionsResponse>() }
    val privacyPolicyLiveData by lazy{ MutableLiveData<ParamResponse>() }
    val tncLiveData by lazy{ MutableLiveData<ParamResponse>() }
    fun getAboutUs() {
        viewModelScope.launch {
            // If basehelper is null or the network is unavailable, nothing happens: no progress
            // bar, no request and no error posted.
            if(basehelper?.isNetworkAvailable() == true) {
                // The progress bar is shown before the request starts, and this method never hides
                // it.
                basehelper?.showProgressBar()
                mRepo.getAboutUs(aboutUsLiveData, errorLiveData)
            }
        }
    }
    fun getFaqCategories(){
        viewModelScope.launch {
            if(basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.getFaqCategories(faqCategoriesLiveData, errorLiveData)
            }
        }
    }

    fun getFaqList(category : String){
        viewModelScope.launch {
            if(basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.getFaqList(category, faqListLiveData, errorLiveData)
            }
        }
    }

    fun getPrivacyPolicy(){
        viewModelScope.launch {
            if(basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mHomeRepo.getParams(ApiConstant.PRIVACY_POLICY_KEY,18,privacyPolicyLiveData, errorLiveData)
            }
        }
    }

    fun getTNC(){
        viewModelScope.launch {
            if(basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mHomeRepo.getParams(ApiConstant.TNC_KEY,18,tncLiveData, errorLiveData)
            }
        }
    }
}
