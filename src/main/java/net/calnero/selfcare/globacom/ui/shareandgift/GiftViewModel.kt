/*
 * Requests gift and share data and publishes it through LiveData fields. Each public method checks
 * network availability through basehelper, shows the progress bar and calls GiftRepo or HomeRepo
 * inside a viewModelScope coroutine. No method returns a value: each passes its own LiveData field
 * and errorLiveData into the repo call. The methods share only these fields and need no set call
 * order.
 */
package net.calnero.selfcare.globacom.ui.shareandgift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.home.HomeRepo
import net.calnero.selfcare.globacom.home.models.CategoryResponse
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.model.DataPackResponse
import net.calnero.selfcare.globacom.subcategories.models.ProductChargeResponse

class GiftViewModel : BaseViewModel() {
    /**
     * Created on first access, so the same instance is used by observers and by every later repo
     * call.
     */
    val dataPackLiveData by lazy {
        MutableLiveData<DataPackResponse>()
    }
    val giftDataLiveData by lazy {
        MutableLiveData<ProductChargeResponse>()
    }
    val categoryLiveData by lazy {
        MutableLiveData<CategoryResponse>()
    }
    val dataBalanceLiveData by lazy {
        MutableLiveData<DataBalanceResponse>()
    }
    /**
     * Serves the category, data pack and gift requests, while mHomeRepo serves only the balance
     * request.
     */
    private val mGiftRepo = GiftRepo()
    private val mHomeRepo = HomeRepo()

    fun getCategoryData(catid: Int) {
        viewModelScope.launch {
            // When basehelper is null or reports no network, the coroutine ends quietly, with no
            // progress bar, no request and nothing written to errorLiveData here.
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                // first argument is the request type id
                mGiftRepo.getCategoriesAndDetails(
                    2,
                    catid,
                    categoryLiveData,
                    errorLiveData
                )
            }
        }
    }

    fun getDataPackList(catid: String, balance: Double?) {
        // Here the network check and the progress bar run on the caller's thread before launching,
        // and only the repo call runs inside the coroutine.
        if (basehelper?.isNetworkAvailable()!!) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                // first argument is the request type id
                mGiftRepo.getDataPackList(
                    14,
                    catid,
                    balance,
                    dataPackLiveData,
                    errorLiveData
                )
            }
        }
    }

    fun giftDataRequest(
        catId: String,
        contentId: String,
        mobile: String?,
        operation: String?
    ) {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                // first argument is the request type id
                mGiftRepo.giftDataRequest(
                    5,
                    catId,
                    contentId,
                    mobile,
                    operation,
                    giftDataLiveData,
                    errorLiveData
                )
            }
        }
    }

    /**
     * refersh defaults to false and is passed unchanged to HomeRepo.getDataBalance.
     */
    fun getDataBalance(refersh: Boolean = false) {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mHomeRepo.getDataBalance(
                    refersh,
                    dataBalanceLiveData,
                    errorLiveData
                )
            }
        }
    }
}
