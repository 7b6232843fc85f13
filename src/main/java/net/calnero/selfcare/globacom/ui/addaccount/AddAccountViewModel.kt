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
        // The request is sent and the progress bar shown only when a helper exists and reports a
        // network. Otherwise nothing is sent, and a null helper shows no error either.
        if (getBasehelper() != null && getBasehelper()!!.isNetworkAvailable) {
            getBasehelper()?.showProgressBar()
            viewModelScope.launch {
                mRepo.sendOtp(21, number, sendOtpLiveData, getErrorLiveData())
            }

        } else {
            getBasehelper()?.showNoNetworkError()
        }
    }

    fun resendOtp(number: String) {
        if (getBasehelper() != null && getBasehelper()!!.isNetworkAvailable) {
            getBasehelper()?.showProgressBar()
            viewModelScope.launch {
                // This is the same repo call as sendOtp, but it posts to resendOtpLiveData so
                // observers of the first send do not fire again.
                mRepo.sendOtp(21, number, resendOtpLiveData, getErrorLiveData())
            }

        } else {
            getBasehelper()?.showNoNetworkError()
        }
    }

    fun validateNewAccountOtp(number: String, otp: String) {
        if (getBasehelper() != null && getBasehelper()!!.isNetworkAvailable) {
            getBasehelper()?.showProgressBar()
            // The launch is cancelled if the view model is cleared first.
            viewModelScope.launch {
                mRepo.validateNewAccountOtp(21, number, otp, validateOtpLiveData, getErrorLiveData())
            }

        } else {
            getBasehelper()?.showNoNetworkError()
        }
    }


}
