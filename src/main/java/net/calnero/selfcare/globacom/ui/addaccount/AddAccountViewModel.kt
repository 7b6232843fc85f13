/*
 * Runs the add-account OTP flow by checking basehelper for network, showing its progress bar, then
 * launching a viewModelScope coroutine that passes the request, a target LiveData and
 * errorLiveData to AddAccountRepo. Sending and resending make the same repository call but target
 * separate LiveData, so observers can tell them apart. Without network no request starts.
 */
package net.calnero.selfcare.globacom.ui.addaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.authentication.models.CheckUserResponse
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.model.response.addnewaccount.AddNewAccountResponse

class AddAccountViewModel : BaseViewModel() {

    private val mRepo = AddAccountRepo()

    /**
     * Lazy, so each LiveData is built on first access by either an observer or a repository call.
     */
    val sendOtpLiveData: MutableLiveData<CheckUserResponse> by lazy {
        MutableLiveData<CheckUserResponse>()
    }

    val resendOtpLiveData: MutableLiveData<CheckUserResponse> by lazy {
        MutableLiveData<CheckUserResponse>()
    }

    val validateOtpLiveData: MutableLiveData<AddNewAccountResponse> by lazy {
        MutableLiveData<AddNewAccountResponse>()
    }

    fun sendOtp(number: String) {
        // A null basehelper goes to the else branch, where ?. skips the call, so nothing at all
        // happens.
        if (basehelper != null && basehelper!!.isNetworkAvailable()) {
            basehelper?.showProgressBar()
            // viewModelScope cancels this coroutine when the view model is cleared.
            viewModelScope.launch {
                mRepo.sendOtp(21, number, sendOtpLiveData, errorLiveData)
            }

        } else {
            basehelper?.showNoNetworkError()
        }
    }

    fun resendOtp(number: String) {
        if (basehelper != null && basehelper!!.isNetworkAvailable()) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                // The same repository method as sendOtp, but targeting resendOtpLiveData.
                mRepo.sendOtp(21, number, resendOtpLiveData, errorLiveData)
            }

        } else {
            basehelper?.showNoNetworkError()
        }
    }

    fun validateNewAccountOtp(number: String, otp: String) {
        if (basehelper != null && basehelper!!.isNetworkAvailable()) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.validateNewAccountOtp(21, number, otp, validateOtpLiveData, errorLiveData)
            }

        } else {
            basehelper?.showNoNetworkError()
        }
    }


}
