/*
 * Runs the category, data-balance, product-charge, payment-start and payment-endpoint requests for
 * a screen, each in its own coroutine in viewModelScope. The repositories post results into the
 * LiveData fields declared here, and post failures into errorLiveData from BaseViewModel. Nearly
 * every request first goes through basehelper. It is sent only when basehelper is non-null and
 * reports a network connection, so offline calls do nothing and update no LiveData.
 */
package net.calnero.selfcare.globacom.subcategories.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.home.HomeRepo
import net.calnero.selfcare.globacom.home.models.CategoryResponse
import net.calnero.selfcare.globacom.home.models.ContentData
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.home.models.ParamResponse
import net.calnero.selfcare.globacom.model.RechargeStartResponse
import net.calnero.selfcare.globacom.subcategories.models.ProductChargeResponse
import net.calnero.selfcare.globacom.subcategories.repo.CategoryRepo

class CategoryViewModel : BaseViewModel() {

    val mRepo: CategoryRepo = CategoryRepo()
    val mHomeRepo: HomeRepo = HomeRepo()
    /**
     * Each LiveData is built on first access and then reused, so an observer and the repository
     * call always work on the same instance.
     */
    val categoryLiveData: MutableLiveData<CategoryResponse> by lazy{
        MutableLiveData<CategoryResponse>()
    }

    val dataBalanceLiveData: MutableLiveData<DataBalanceResponse> by lazy{
        MutableLiveData<DataBalanceResponse>()
    }

    val productChargeLiveData: MutableLiveData<ProductChargeResponse> by lazy{
        MutableLiveData<ProductChargeResponse>()
    }

    /**
     * All three payment-start methods post into this one field, so an observer sees the last
     * result without knowing which provider produced it.
     */
    val initPaymentLiveData: MutableLiveData<RechargeStartResponse> by lazy{
        MutableLiveData<RechargeStartResponse>()
    }

    val paymentServiceTypeLiveData: MutableLiveData<ParamResponse> by lazy {
        MutableLiveData<ParamResponse>()
    }

    /**
     * The category id goes straight to the repository together with the request code. That code
     * tags the call so responses and errors can be told apart.
     */
    fun getCategoryData(catid:Int){
        viewModelScope.launch {
            basehelper?.let { helper ->
                if (helper.isNetworkAvailable()) {
                    helper.showProgressBar()
                    mRepo.getCategoriesAndDetails(ApiRequestCode.GET_GATEGORIES_AND_DETAILS, catid, categoryLiveData, errorLiveData)
                }
            }

        }
    }

    /**
     * No progress bar is shown for this call, unlike the category and charge requests. The false
     * argument is passed to HomeRepo as given.
     */
    fun getDataBalance(){
        viewModelScope.launch {
            basehelper?.let { helper ->
                if (helper.isNetworkAvailable()) {
                    mHomeRepo.getDataBalance(false,dataBalanceLiveData, errorLiveData)
                }
            }

        }
    }

    /**
     * The category and content ids stay as strings here, while getCategoryData takes an Int id.
     */
    fun productCharge(catId:String,contentId:String){
        viewModelScope.launch {
            basehelper?.let { helper ->
                if (helper.isNetworkAvailable()) {
                    helper.showProgressBar()
                    mRepo.productCharge(ApiRequestCode.PRODUCT_CHARGE, catId,contentId,productChargeLiveData, errorLiveData)
                }
            }

        }
    }

    fun initiatePayment(
        mobileNo: String,
        amount: String,
        autoRenewal: String,
        categoryId: String,
        contentId: String,
        email: String
    ) {
        viewModelScope.launch {
            basehelper?.let { helper ->
                if (helper.isNetworkAvailable()) {
                    helper.showProgressBar()
                    mRepo.initiatePayment(mobileNo, amount, autoRenewal, categoryId, contentId,email, initPaymentLiveData, errorLiveData)
                }
            }
            }

    }

    /**
     * This takes no email, unlike the other two payment-start methods.
     */
    fun initGTBankPayment(mobileNo: String,
                      amount: String,
                      autoRenewal: String,
                      categoryId: String,
                      contentId: String) {
        viewModelScope.launch {
            basehelper?.let { helper ->
                if (helper.isNetworkAvailable()) {
                    helper.showProgressBar()
                    mRepo.initiateGTBankPayment(mobileNo, amount, autoRenewal, categoryId, contentId, initPaymentLiveData, errorLiveData)
                }
            }
        }

    }

    /**
     * The content may be null and is handed on after email, so the repository receives the
     * arguments in a different order than this signature lists them.
     */
    fun initiateSquadPayment(mobileNo:String,amount:String,autoRenewal:String,categoryId:String,contentId:String,content: ContentData?,email:String
) {
        viewModelScope.launch{
            basehelper?.let { helper ->
                if (helper.isNetworkAvailable()) {
                    helper.showProgressBar()
                    mRepo.initiateSquadPayment(mobileNo, amount, autoRenewal, categoryId, contentId,email, content, initPaymentLiveData, errorLiveData)
                }
            }
        }
    }

    /**
     * There is no network check here. When basehelper is null, the request is still sent, just
     * without a progress bar.
     */
    fun getPaymentSerice() {
        viewModelScope.launch {
            basehelper?.showProgressBar()
            mHomeRepo.getParams("PAYMENT_ENDPOINT",ApiRequestCode.PAYMENT_SERVICE_TYPE, paymentServiceTypeLiveData,errorLiveData)
        }
    }

}
