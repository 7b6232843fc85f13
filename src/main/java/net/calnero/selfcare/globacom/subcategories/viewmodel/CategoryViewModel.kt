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

/**
 * Every request posts its failures to the shared errorLiveData.
 */
class CategoryViewModel : BaseViewModel() {

    val mRepo: CategoryRepo = CategoryRepo()
    val mHomeRepo: HomeRepo = HomeRepo()
    /**
     * Each LiveData is created on first access and lives as long as the ViewModel, so observers
     * that attach later still get the last posted value.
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
     * All three payment-start calls post to this one LiveData, so an observer cannot tell which
     * flow produced a response.
     */
    val initPaymentLiveData: MutableLiveData<RechargeStartResponse> by lazy{
        MutableLiveData<RechargeStartResponse>()
    }

    val paymentServiceTypeLiveData: MutableLiveData<ParamResponse> by lazy {
        MutableLiveData<ParamResponse>()
    }

    fun getCategoryData(catid:Int){
        viewModelScope.launch {
            // With no helper or no network, nothing is posted to either LiveData, so observers get
            // no result and no error.
            basehelper?.let { helper ->
                if (helper.isNetworkAvailable()) {
                    helper.showProgressBar()
                    mRepo.getCategoriesAndDetails(ApiRequestCode.GET_GATEGORIES_AND_DETAILS, catid, categoryLiveData, errorLiveData)
                }
            }

        }
    }

    fun getDataBalance(){
        viewModelScope.launch {
            basehelper?.let { helper ->
                if (helper.isNetworkAvailable()) {
                    // No progress bar is shown here, so a caller waiting on this result gets no
                    // loading indicator.
                    mHomeRepo.getDataBalance(false,dataBalanceLiveData, errorLiveData)
                }
            }

        }
    }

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

    fun getPaymentSerice() {
        viewModelScope.launch {
            // Unlike the other calls, this one skips the network check and still calls the
            // repository when basehelper is null; only the progress bar is skipped.
            basehelper?.showProgressBar()
            mHomeRepo.getParams("PAYMENT_ENDPOINT",ApiRequestCode.PAYMENT_SERVICE_TYPE, paymentServiceTypeLiveData,errorLiveData)
        }
    }

}
