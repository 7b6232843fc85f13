/*
 * Turns recharge screen actions into calls on RechargeRepo and HomeRepo, with results delivered
 * through LiveData. Most methods check the network through basehelper, show the progress bar, and
 * then launch a coroutine in viewModelScope that passes the inputs and the target LiveData to the
 * repository. Successful responses land in the matching LiveData, and failures go to errorLiveData
 * inherited from BaseViewModel. The three recharge starts share one LiveData, and so do the three
 * cancellations, so an observer can't tell from the LiveData alone which provider answered.
 */
package net.calnero.selfcare.globacom.ui.recharge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.home.HomeRepo
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.home.models.ParamResponse
import net.calnero.selfcare.globacom.model.CommonResponse
import net.calnero.selfcare.globacom.model.RechargeStartResponse

class RechargeViewModel :BaseViewModel() {

    private val mRepo=RechargeRepo()

    private val mHomeRepo=HomeRepo()

    /**
     * Created on first access and filled by userRechargeRequest, gtBankRechargeRequest and
     * squadRechargeRequest alike.
     */
    val userRechargeLiveData by lazy { MutableLiveData<RechargeStartResponse>() }

    /**
     * Shared by the cancel, Paystack-cancel and Squad-cancel calls.
     */
    val cancelRechargeLiveData by lazy { MutableLiveData<CommonResponse>() }

   val postpaidDetailsLiveData by lazy { MutableLiveData<DataBalanceResponse>() }

    val paymentServiceTypeLiveData by lazy { MutableLiveData<ParamResponse>() }

    fun userRechargeRequest(
        mobile: String,
        amount: String,
        email: String,
        userid: String,
        token: String,
        customerType: String
    ) {
        // basehelper must be set before this runs: if it is null, the safe call yields null and !!
        // throws. When offline, nothing happens at all, with no progress bar and no error posted.
        if (basehelper?.isNetworkAvailable()!!) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.userRechargeRequest(
                    mobile,
                    amount,
                    email,
                    userid,
                    token,
                    customerType,
                    1,
                    userRechargeLiveData,
                    errorLiveData
                )
            }
        }
    }

    fun gtBankRechargeRequest(
        mobile: String,
        amount: String,
        userid: String,
        token: String,
        customerType: String
    ) {
        // Unlike the other recharge starts, this one sends no email.
        if (basehelper?.isNetworkAvailable()!!) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.gtBankRechargeRequest(
                    mobile,
                    amount,
                    userid,
                    token,
                    customerType,
                    1,
                    userRechargeLiveData,
                    errorLiveData
                )
            }
        }
    }

    fun squadRechargeRequest(
        mobile: String,
        amount: String,
        email: String,
        userid: String,
        token: String,
        customerType: String
    ) {
        // Here a null basehelper or an offline state simply skips the request instead of throwing,
        // because of the == true comparison.
        if (basehelper?.isNetworkAvailable() == true) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                // The email argument goes after the numeric argument in this repository call, not
                // before userid as in userRechargeRequest.
                mRepo.squadRechargeRequest(
                    mobile,
                    amount,
                    userid,
                    token,
                    customerType,
                    1,
                    email,
                    userRechargeLiveData,
                    errorLiveData
                )
            }
        }
    }

    fun cancelRechargeRequestApi(
        amount: String,
        gtpaytranxid: String,
        userid: String,
        token: String
    ) {
        if (basehelper?.isNetworkAvailable()!!) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.cancelRechargeRequest(
                    amount,
                    gtpaytranxid,
                    userid,
                    token,
                    1,
                    cancelRechargeLiveData,
                    errorLiveData
                )
            }
        }
    }

    fun cancelPaystackRequestApi(
        amount: String,
        gtpaytranxid: String,
        userid: String,
        token: String
    ) {
        if (basehelper?.isNetworkAvailable()!!) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.cancelPayStackRequest(
                    amount,
                    gtpaytranxid,
                    userid,
                    token,
                    1,
                    cancelRechargeLiveData,
                    errorLiveData
                )
            }
        }
    }

    fun cancelSquadRequestApi(
        amount: String,
        squadTransactionRef: String?,
        userid: String,
        token: String
    ) {
        if (basehelper?.isNetworkAvailable()!!) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                // A null squadTransactionRef is sent as an empty string through orEmpty(), and the
                // reference goes after token rather than right after amount.
                mRepo.cancelSquadRequest(
                    amount,
                    userid,
                    token,
                    squadTransactionRef.orEmpty(),
                    1,
                    cancelRechargeLiveData,
                    errorLiveData
                )
            }
        }
    }

    /**
     * No network check is done here, and the progress bar is shown inside the coroutine rather
     * than before launch.
     */
    fun getDataBalance() {
        viewModelScope.launch {
            basehelper?.showProgressBar()
            mHomeRepo.getDataBalance(false, postpaidDetailsLiveData, errorLiveData)
        }
    }

    fun getPaymentSerice(){
        if (basehelper?.isNetworkAvailable()!!) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                // Requests the parameter keyed "PAYMENT_ENDPOINT", tagged with
                // PAYMENT_SERVICE_TYPE, and the result lands in paymentServiceTypeLiveData.
                mHomeRepo.getParams("PAYMENT_ENDPOINT",ApiRequestCode.PAYMENT_SERVICE_TYPE,paymentServiceTypeLiveData,errorLiveData)
            }
        }
    }
}
