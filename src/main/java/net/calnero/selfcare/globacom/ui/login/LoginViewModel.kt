/*
 * Drives the login and sign-up screens. Each request method checks connectivity through
 * basehelper, shows a progress indicator, then launches a coroutine in viewModelScope. That
 * coroutine hands the request to LoginRepo along with the LiveData to fill and the shared
 * errorLiveData. Results reach the screen only through these fields, and a separate countdown
 * posts -1 to timer once the resend-OTP wait has passed.
 */
package net.calnero.selfcare.globacom.ui.login

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.BuildConfig
import net.calnero.selfcare.globacom.authentication.models.CheckUserResponse
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.home.models.ParamAppUpdateResponse
import net.calnero.selfcare.globacom.model.CommonResponse
import net.calnero.selfcare.globacom.model.ValidateOTPResponse

class LoginViewModel: BaseViewModel() {

    /**
     * Each response LiveData is built on first access, so the screen that observes it and the
     * repository that fills it share one instance.
     */
    val paramsAppUpdateLiveData by lazy { MutableLiveData<ParamAppUpdateResponse>() }
    val newOrOldUserLiveData by lazy { MutableLiveData<CheckUserResponse>() }
    val requestOTPLiveData by lazy { MutableLiveData<CheckUserResponse>() }
    val loginLiveData by lazy { MutableLiveData<ValidateOTPResponse>() }
    val validateOTPLiveData by lazy { MutableLiveData<ValidateOTPResponse>() }
    val setPasswordLiveData by lazy { MutableLiveData<ValidateOTPResponse>() }
    val forgotPasswordLiveData by lazy { MutableLiveData<CommonResponse>() }
    /**
     * Not lazy; only startTimer writes it, and only the value -1.
     */
    val timer = MutableLiveData<Int>()

    private val mRepo: LoginRepo = LoginRepo()

    /**
     * With no network the call returns silently, with no progress bar and nothing posted; the !!
     * throws if basehelper is null.
     */
    fun checkNeworExistingUser(mobile:String){
        if (basehelper?.isNetworkAvailable()!!) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.checkUserIsNewOrExisting(mobile, ApiRequestCode.CHECK_NEW_USER, newOrOldUserLiveData, errorLiveData)
            }
        }
    }

    /**
     * Here the network check runs inside the coroutine, and a null basehelper counts as offline
     * instead of throwing.
     */
    fun getParamsAppUpdate(key: String, apiRequestCode: Int){
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() ?: false) {
                basehelper?.showProgressBar()
                mRepo.getParamsAppUpdate(key, apiRequestCode, paramsAppUpdateLiveData, errorLiveData)
            }
        }
    }

    fun newUserOTPRequest(mobile: String, token: String,authenticationType: String) {
        if (basehelper?.isNetworkAvailable()!!) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.newUserRequestOTP(mobile, token, authenticationType, 1, requestOTPLiveData, errorLiveData)
            }
        }
    }

    fun newUserValidateOTPRequest(otp: String, mobile: String,authenticationType: String) {
        if (basehelper?.isNetworkAvailable()!!) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.validatenewUserOTP(otp, mobile, authenticationType, 1, validateOTPLiveData, errorLiveData)
            }
        }
    }

    fun setPasswordAPI(password: String, userid: String,token: String) {
        if (basehelper?.isNetworkAvailable()!!) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.setPasswordAPI(password, userid, token, 1, setPasswordLiveData, errorLiveData)
            }
        }
    }

    fun forgotPasswordAPI(password: String, mobile: String,token: String) {
        if (basehelper?.isNetworkAvailable()!!) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.forgotPasswordAPI(password, mobile, token, 1, forgotPasswordLiveData, errorLiveData)
            }
        }
    }

    fun loginAPI(password: String, mobile: String) {
        if (basehelper?.isNetworkAvailable()!!) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.loginAPI(password, mobile, 1, loginLiveData, errorLiveData)
            }
        }
    }

    fun startTimer() {
        // The duration is read as milliseconds, so a RESEND_OTP_TIME of 30000 posts -1 after about
        // 30 seconds; the 1000 ms ticks do nothing.
        object : CountDownTimer(BuildConfig.RESEND_OTP_TIME.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            /**
             * The timer object is not kept, so it cannot be cancelled here, and each call to
             * startTimer posts its own -1.
             */
            override fun onFinish() {
                timer.value = -1
            }
        }.start()
    }



}
