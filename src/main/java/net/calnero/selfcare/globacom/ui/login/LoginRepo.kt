/*
 * Sends the login, onboarding and app-update calls and delivers each outcome through LiveData
 * objects that the caller passes in. Every suspend method follows the same path. It fills a
 * request with the shared deviceId and TXNid and with fixed channel and device-type values, then
 * awaits the DataManager call through safeApiCall with the caller's request code. A Success result
 * goes to the result LiveData and a GenericError goes to the error LiveData. Passwords are always
 * URL-encoded by encodeString and then hashed with md.md5 before they leave the device. Because
 * these methods assign LiveData.value, they must resume on the main thread.
 */
package net.calnero.selfcare.globacom.ui.login

import androidx.lifecycle.MutableLiveData
import java.net.URLEncoder
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.BuildConfig
import net.calnero.selfcare.globacom.TXNid
import net.calnero.selfcare.globacom.authentication.models.CheckUserRequest
import net.calnero.selfcare.globacom.authentication.models.CheckUserResponse
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.deviceId
import net.calnero.selfcare.globacom.home.models.ParamAppUpdateResponse
import net.calnero.selfcare.globacom.home.models.ParamRequestAppUpdate
import net.calnero.selfcare.globacom.model.CommonResponse
import net.calnero.selfcare.globacom.model.ForgotPasswordRequest
import net.calnero.selfcare.globacom.model.NewUserLoginRequest
import net.calnero.selfcare.globacom.model.NewUserValidateOTPRequest
import net.calnero.selfcare.globacom.model.SetPasswordRequest
import net.calnero.selfcare.globacom.model.ValidateOTPResponse
import net.calnero.selfcare.globacom.model.md

class LoginRepo : BaseRepository() {

    suspend fun checkUserIsNewOrExisting(
        mobile: String, apiRequestCode: Int,
        userNewOrOldLiveData: MutableLiveData<CheckUserResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        // The non-null assertion throws if deviceId has not been set before this call. The later
        // methods assign deviceId without the assertion, so a null deviceId goes into their
        // requests instead.
        val checkUserRequest =
            CheckUserRequest(deviceId!!, "", "1", mobile, TXNid.toString())
        val result = safeApiCall(apiRequestCode) {
            DataManager.checkNewUser(
                checkUserRequest
            )
        }
        // Any result that is neither Success nor GenericError changes neither LiveData. A response
        // of another type than the cast expects throws ClassCastException.
        when (result) {
            is ResultWrapper.Success -> userNewOrOldLiveData.value = result.response as CheckUserResponse
            is ResultWrapper.GenericError -> errorLiveData.value = result.response as EmptyResponse
        }
    }

    suspend fun newUserRequestOTP(
        mobile: String,
        token: String,
        authenticationType: String,
        apiRequestCode: Int,
        otpLiveData: MutableLiveData<CheckUserResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        val newUserLoginRequest = NewUserLoginRequest()
        newUserLoginRequest.mobile = mobile
        newUserLoginRequest.otptype = authenticationType
        // Unlike checkUserIsNewOrExisting, a null deviceId is passed along here rather than
        // failing.
        newUserLoginRequest.deviceid = deviceId
        newUserLoginRequest.txnid = TXNid
        newUserLoginRequest.channel = "1"
        newUserLoginRequest.token = token

        val result = safeApiCall(apiRequestCode) {
            DataManager.newUserRequestOTP(
                newUserLoginRequest
            )
        }
        when (result) {
            is ResultWrapper.Success -> otpLiveData.value = result.response as CheckUserResponse
            is ResultWrapper.GenericError -> errorLiveData.value = result.response as EmptyResponse
        }
    }

    suspend fun validatenewUserOTP(
        otp: String,
        mobile: String,
        authenticationType: String,
        apiRequestCode: Int,
        validateLiveData: MutableLiveData<ValidateOTPResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        // This request carries no txnid or token, while the OTP request before it carries both.
        val newUserValidateOTPRequest =
            NewUserValidateOTPRequest()
        newUserValidateOTPRequest.mobile = mobile
        newUserValidateOTPRequest.otptype = authenticationType
        newUserValidateOTPRequest.otp = otp
        newUserValidateOTPRequest.deviceid = deviceId
        newUserValidateOTPRequest.channel = "1"
        newUserValidateOTPRequest.devicetype = "1"
        val result = safeApiCall(apiRequestCode) {
            DataManager.newUserValidateOTPRequest(
                newUserValidateOTPRequest
            )
        }
        when (result) {
            is ResultWrapper.Success -> validateLiveData.value = result.response as ValidateOTPResponse
            is ResultWrapper.GenericError -> errorLiveData.value = result.response as EmptyResponse
        }
    }

    suspend fun setPasswordAPI(
        password: String,
        userid: String,
        token: String,
        apiRequestCode: Int,
        setpasswordLiveData: MutableLiveData<ValidateOTPResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        val setPasswordRequest = SetPasswordRequest()
        setPasswordRequest.token = token
        setPasswordRequest.txnid = TXNid
        setPasswordRequest.deviceid = deviceId
        // The password is form-encoded before hashing, so the hash covers the encoded text. For
        // example, "p@ss w" becomes "p%40ss+w" and is then passed to md5. encodeString never
        // returns null here, so toString returns the encoded text itself.
        setPasswordRequest.pwd =
            md.md5(encodeString(password).toString())
        setPasswordRequest.devicetype = "1"
        setPasswordRequest.userid = userid
        setPasswordRequest.channel = "1"

        val result = safeApiCall(apiRequestCode) {
            DataManager.newUserSetPassword(
                setPasswordRequest
            )
        }
        when (result) {
            is ResultWrapper.Success -> setpasswordLiveData.value = result.response as ValidateOTPResponse
            is ResultWrapper.GenericError -> errorLiveData.value = result.response as EmptyResponse
        }
    }


    suspend fun loginAPI(
        password: String,
        mobile: String,
        apiRequestCode: Int,
        logLiveData: MutableLiveData<ValidateOTPResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {

        // Login reuses SetPasswordRequest and sets mobile where set-password sets userid and
        // token.
        val setPasswordRequest = SetPasswordRequest()
        setPasswordRequest.txnid = TXNid
        setPasswordRequest.deviceid = deviceId
        setPasswordRequest.pwd =
            md.md5(encodeString(password).toString())
        setPasswordRequest.devicetype = "1"
        setPasswordRequest.mobile = mobile
        setPasswordRequest.channel = "1"
        // The version code is a fixed literal, while the version name comes from the build.
        setPasswordRequest.vcode = "19"
        setPasswordRequest.vname = BuildConfig.VERSION_NAME
        setPasswordRequest.devicename = ""
        setPasswordRequest.regid =
            "YOUR_FCM_REGISTRATION_ID"

        val result = safeApiCall(apiRequestCode) {
            DataManager.loginUser(
                setPasswordRequest
            )
        }
        when (result) {
            is ResultWrapper.Success -> logLiveData.value = result.response as ValidateOTPResponse
            is ResultWrapper.GenericError -> errorLiveData.value = result.response as EmptyResponse
        }
    }


    suspend fun forgotPasswordAPI(
        password: String,
        mobile: String,
        token: String,
        apiRequestCode: Int,
        forgotLiveData: MutableLiveData<CommonResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        val forgotPasswordRequest = ForgotPasswordRequest()
        forgotPasswordRequest.txnid = TXNid
        forgotPasswordRequest.deviceid = deviceId
        // Both fields are hashed from the same input, so confirmpassword and newpassword are
        // always equal.
        forgotPasswordRequest.confirmpassword =
            md.md5(encodeString(password).toString())
        forgotPasswordRequest.newpassword =
            md.md5(encodeString(password).toString())
        forgotPasswordRequest.devicetype = "1"
        forgotPasswordRequest.mobile = mobile
        forgotPasswordRequest.channel = "1"
        forgotPasswordRequest.token = token
        forgotPasswordRequest.devicename = "Android"

        val result = safeApiCall(apiRequestCode) {
            DataManager.forgotPassword(
                forgotPasswordRequest
            )
        }
        when (result) {
            is ResultWrapper.Success -> forgotLiveData.value = result.response as CommonResponse
            is ResultWrapper.GenericError -> errorLiveData.value = result.response as EmptyResponse
        }
    }

    /**
     * The result is always a non-null String despite the nullable return type. Null or empty input
     * returns "" without calling the encoder.
     */
    fun encodeString(field: String?): String? {
        var result = ""
        if (field != null && field != "") {
            try {
                // UTF-8 form encoding turns spaces into "+" and reserved characters into percent
                // escapes, so "a b&c" becomes "a+b%26c".
                result = URLEncoder.encode(field, "UTF-8")
            } catch (e: Exception) {
                // an encoding failure leaves the result empty
            }
        }
        return result
    }

    suspend fun getParamsAppUpdate(
        key: String,
        apiRequestCode: Int,
        paramLiveData: MutableLiveData<ParamAppUpdateResponse>,
        errorResponse: MutableLiveData<EmptyResponse>
    ) {
        // This request wraps only the key and carries no device or transaction fields.
        val requrest = ParamRequestAppUpdate(key)
        val result = safeApiCall(apiRequestCode) {
            DataManager.getParamsAppUpdate(
                requrest
            )
        }
        when (result) {
            is ResultWrapper.Success -> paramLiveData.value = result.response as ParamAppUpdateResponse
            is ResultWrapper.GenericError -> errorResponse.value = result.response as EmptyResponse
        }
    }



}
