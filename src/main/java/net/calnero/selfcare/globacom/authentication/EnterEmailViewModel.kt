/*
 * Requests a one-time code for an email address and then checks a code the user enters. Each
 * method launches a coroutine in viewModelScope. It proceeds only when basehelper reports a
 * network connection, then shows a progress bar and passes the inputs to EmailVerificationRepo
 * with a result LiveData and the shared errorLiveData.
 */
package net.calnero.selfcare.globacom.authentication

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.authentication.models.GenerateEmailOTPResponse

class EnterEmailViewModel: BaseViewModel() {
    val mRepo = EmailVerificationRepo()

    /**
     * Created on first access, and the repo receives this same instance on every generate call, so
     * one observer covers all results.
     */
    val generateOtpLiveData by lazy { MutableLiveData<GenerateEmailOTPResponse>() }
    val validateOtpLiveData by lazy { MutableLiveData<GenerateEmailOTPResponse>() }

    fun generateEmailOtp(email: String, mobile: String, token: String, userID: String) {
        viewModelScope.launch {
            // A null basehelper or no network ends the coroutine silently: no progress bar, and
            // neither LiveData is touched.
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.generateEmailOtp(
                    email,
                    mobile,
                    token,
                    userID,
                    generateOtpLiveData,
                    errorLiveData
                )
            }
        }
    }

    /**
     * Mirrors generateEmailOtp but also carries the otp and passes validateOtpLiveData, which uses
     * the same GenerateEmailOTPResponse type.
     */
    fun validateEmailOtp(email: String, mobile: String, token: String, userID: String,
                         otp: String) {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.validateEmailOtp(
                    email,
                    mobile,
                    token,
                    userID,
                    otp,
                    validateOtpLiveData,
                    errorLiveData
                )
            }
        }
    }

}
