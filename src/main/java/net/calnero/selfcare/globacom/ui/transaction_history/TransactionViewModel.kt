/*
 * Loads account histories, categories, data packs, gift charges and data balance for the
 * transaction screens, publishing each result to its own LiveData. Each public method checks the
 * network through the inherited basehelper, shows its progress bar and then hands the request
 * code, arguments, target LiveData and the shared errorLiveData to a repository. The repository
 * posts either the response or an error to those LiveData, so views observe the fields rather than
 * reading return values.
 */
package net.calnero.selfcare.globacom.ui.transaction_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.home.HomeRepo
import net.calnero.selfcare.globacom.home.models.CategoryResponse
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.model.CallHistoryResponse
import net.calnero.selfcare.globacom.model.DataPackResponse
import net.calnero.selfcare.globacom.model.RechargeHistoryResponse
import net.calnero.selfcare.globacom.model.ServiceResponse
import net.calnero.selfcare.globacom.subcategories.models.ProductChargeResponse

class TransactionViewModel : BaseViewModel() {

    /**
     * Each LiveData is created on first access and fed by one loader method, except that prepaid
     * and postpaid history share a response type but keep separate fields so their observers never
     * receive each other's results.
     */
    val dataPackLiveData: MutableLiveData<DataPackResponse> by lazy { MutableLiveData<DataPackResponse>() }
    val giftDataLiveData: MutableLiveData<ProductChargeResponse> by lazy { MutableLiveData<ProductChargeResponse>() }
    val categoryLiveData: MutableLiveData<CategoryResponse> by lazy { MutableLiveData<CategoryResponse>() }
    val dataBalanceLiveData: MutableLiveData<DataBalanceResponse> by lazy { MutableLiveData<DataBalanceResponse>() }
    val prepaidtransactionLiveData: MutableLiveData<RechargeHistoryResponse> by lazy { MutableLiveData<RechargeHistoryResponse>() }
    val postpaidtransactionLiveData: MutableLiveData<RechargeHistoryResponse> by lazy { MutableLiveData<RechargeHistoryResponse>() }
    val serviceHistoryLiveData: MutableLiveData<ServiceResponse> by lazy { MutableLiveData<ServiceResponse>() }
    val callHistoryLiveData: MutableLiveData<CallHistoryResponse> by lazy { MutableLiveData<CallHistoryResponse>() }


    /**
     * TransactionRepo serves every call except data balance, which goes to HomeRepo.
     */
    private val mtransRepo = TransactionRepo()
    private val mHomeRepo = HomeRepo()
    fun getPrepaidTransactionHistory( ) {
        viewModelScope.launch {
            // Comparing with true means a null basehelper or no network skips the request
            // silently, with nothing posted to errorLiveData.
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                // All four history loaders send TRANSACTION_HISTORY and differ only in the
                // repository method and the LiveData they fill.
                mtransRepo.getPrepaidTransactionHistory(ApiRequestCode.TRANSACTION_HISTORY, prepaidtransactionLiveData, errorLiveData)
            }
        }
    }
    fun getPostpaidTransactionHistory( ) {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mtransRepo.getPostpaidTransactionHistory(ApiRequestCode.TRANSACTION_HISTORY, postpaidtransactionLiveData, errorLiveData)
            }
        }
    }
    fun getCallHistory( ) {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mtransRepo.getCallHistory(ApiRequestCode.TRANSACTION_HISTORY, callHistoryLiveData, errorLiveData)
            }
        }
    }
    fun getServiceHistory( ) {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mtransRepo.getServiceHistory(ApiRequestCode.TRANSACTION_HISTORY, serviceHistoryLiveData, errorLiveData)
            }
        }
    }

    fun getCategoryData(catid:Int) {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                // The integer catid is passed through unchanged with GET_GATEGORIES_AND_DETAILS,
                // and the result lands in categoryLiveData.
                mtransRepo.getCategoriesAndDetails(ApiRequestCode.GET_GATEGORIES_AND_DETAILS,catid ,categoryLiveData ,errorLiveData )
            }
        }
    }

    fun getDataPackList(catid: String, balance: Double?) {
        // Unlike the other loaders, the network check and progress bar run on the calling thread
        // before the coroutine starts.
        if (basehelper?.isNetworkAvailable()!!) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mtransRepo.getDataPackList(ApiRequestCode.GIFT_PACK, catid, balance, dataPackLiveData, errorLiveData)
            }
        }
    }

    /**
     * The nullable mobile and operation values reach the repository as given, and the charge
     * result arrives in giftDataLiveData.
     */
    fun giftDataRequest(catId: String, contentId: String, mobile: String?, operation: String?) {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mtransRepo.giftDataRequest(ApiRequestCode.PRODUCT_CHARGE, catId, contentId, mobile, operation,
                    giftDataLiveData, errorLiveData)
            }
        }
    }

    /**
     * The refersh flag defaults to false and is forwarded unchanged to HomeRepo.
     */
    fun getDataBalance(refersh: Boolean = false) {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mHomeRepo.getDataBalance(refersh,dataBalanceLiveData,errorLiveData)
            }
        }
    }


}
