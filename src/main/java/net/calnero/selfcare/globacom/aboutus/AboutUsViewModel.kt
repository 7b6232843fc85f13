/*
 * Holds the data for the about-us, FAQ, privacy policy and terms screens as LiveData filled by
 * repository calls. Each loader starts a coroutine in viewModelScope, checks the network through
 * the inherited basehelper, shows a progress bar, and passes its own LiveData plus the shared
 * errorLiveData to a repository, which posts the outcome. AboutUsRepo serves the about-us and FAQ
 * calls. Privacy policy and terms both go through HomeRepo.getParams with different keys. All five
 * loaders report into the same errorLiveData.
 */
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
     * Each LiveData is created on first access, so observers can attach before any load has run.
     */
    val aboutUsLiveData by lazy{ MutableLiveData<AboutUsResponse>() }
    val faqCategoriesLiveData by lazy{ MutableLiveData<FaqCategoryResponse>() }
    val faqListLiveData by lazy{ MutableLiveData<FaqQuestionsResponse>() }
    val privacyPolicyLiveData by lazy{ MutableLiveData<ParamResponse>() }
    val tncLiveData by lazy{ MutableLiveData<ParamResponse>() }
    fun getAboutUs() {
        viewModelScope.launch {
            // If basehelper is null or reports no network, the call does nothing: it shows no
            // progress bar, sends no request and posts nothing to either LiveData.
            if(basehelper?.isNetworkAvailable() == true) {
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
                // Privacy policy and terms use the same fetch; only the key and the target
                // LiveData differ.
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
