/*
 * Handles the first login step: it takes a mobile number, asks the view model whether it belongs
 * to a registered user and branches on the answer. onCreate turns the intent flags into
 * authenticationType ("login" or "forgot_pwd") and requests app-update parameters. The check-user
 * observer opens EnterPinActivity for a registered user whose password is set. Otherwise it calls
 * newUserOTPRequest, whose response opens OTPActivity with the number and authentication type.
 * When the server reports a newer version, a single update dialog appears, and it cannot be
 * dismissed when the update is forced.
 */
package net.calnero.selfcare.globacom.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.activity_login.*
import net.calnero.selfcare.globacom.BaseActivity
import net.calnero.selfcare.globacom.BuildConfig
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.authentication.models.CheckUserResponse
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.ActivityLoginBinding
import net.calnero.selfcare.globacom.home.models.ParamAppUpdateResponse
import net.calnero.selfcare.globacom.isNewerVersion
import net.calnero.selfcare.globacom.openPlaystore
import net.calnero.selfcare.globacom.utils.CustomDialog

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(), View.OnClickListener {

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Set by getData to "forgot_pwd" when the ForgotPassword extra is true, otherwise "login"; the
     * check-user observer dereferences it with !!.
     */
    private var authenticationType: String? = null
    private var existingUser: Boolean = false
    private var forgotpass: Boolean = false
    /**
     * Only ever raised to 1, by the update observer when the server version is newer.
     */
    var isNewUpdate = 0
    /**
     * Makes checkForAppUpdate show its dialog at most once per activity instance, even if the
     * update LiveData emits again.
     */
    var isAppUpdateChecked = false
    /**
     * Parameter keys are joined by commas into one string for getParamsAppUpdate; the response
     * fields android_app_version and android_app_force_update are read from the result.
     */
    val forceUpdateKey = "ANDROID_APP_VERSION,ANDROID_APP_CODE,ANDROID_APP_FORCE_UPDATE"

    override fun initViewModel(): LoginViewModel {
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initVariables() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        requestOTP.setOnClickListener(this)
        ivBack.setOnClickListener(this)
        getData()
        enterNumber.requestFocus()

        // Requested on every onCreate; the result arrives in the paramsAppUpdateLiveData observer.
        viewModel?.getParamsAppUpdate(forceUpdateKey, ApiRequestCode.APP_UPDATE)
    }

    private fun openKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInputFromWindow flips the keyboard state, so calling this while the keyboard
        // is open hides it.
        imm.toggleSoftInputFromWindow(enterNumber.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
        enterNumber.requestFocus()
    }

    override fun setObservers() {
        // Errors only dismiss the progress bar here, leaving the user on this screen.
        viewModel?.setErrorObserver(this, Observer<EmptyResponse> { response ->
            hideProgressBar()
        })
        viewModel?.requestOTPLiveData?.observe(this, Observer<CheckUserResponse> { response ->
            hideProgressBar()
            // OTPActivity receives the number from the text field and the authentication type
            // under the key "forgotpassword".
            val i = Intent(this, OTPActivity::class.java)
            i.putExtra("MobileNumber", enterNumber.text.toString())
            i.putExtra("forgotpassword", authenticationType)
            startActivity(i)
        })

        viewModel?.newOrOldUserLiveData?.observe(this, Observer<CheckUserResponse> { response ->
            hideProgressBar()
            // The comparison is case-sensitive, so only an exact "true" in both fields counts as a
            // registered user with a password; "TRUE" takes the OTP branch.
            if (response.userregister.equals("true", false) && response.userpasswordset.equals("true", false)) {
                // A registered number entered in the new-user flow only triggers a toast, and the
                // flow still continues below.
                if (!existingUser) {
                    showShortToast(getString(R.string.existingUserInNewUserFlowError))
                }
                // check if forgotpass
                if (authenticationType == "forgot_pwd") {
                    // Go to newuser API call
                    viewModel?.newUserOTPRequest(enterNumber.text.toString(), "", authenticationType!!)
                } else {
                    // EnterPinActivity.getData reads these extras; IS_USER_EMAIL_SET is true only
                    // when useremailset is exactly "true".
                    val i = Intent(this, EnterPinActivity::class.java)
                    i.putExtra("MobileNumber", enterNumber.text.toString())
                    i.putExtra("ExistingUser", true)
                    if (response.useremailset.equals("true", false)) {
                        i.putExtra("IS_USER_EMAIL_SET", true)
                    } else {
                        i.putExtra("IS_USER_EMAIL_SET", false)
                    }
                    startActivity(i)
                }
            } else {
                // API call
                viewModel?.newUserOTPRequest(enterNumber.text.toString(), response.token.toString(), authenticationType!!)
            }
            // The sign-up event is logged after every check-user response, whichever branch was
            // taken.
            captureSignupEvent()
        })

        viewModel?.paramsAppUpdateLiveData?.observe(this, Observer<ParamAppUpdateResponse> { response ->
            hideProgressBar()
            // The request code filters out update-parameter responses that were requested for
            // another purpose.
            if (response.apiRequestCode == ApiRequestCode.APP_UPDATE) {
                // Server "4.2.0" or "5.0" is above "4.1.5", so the update dialog is offered.
                if (isNewerVersion(response.android_app_version, BuildConfig.VERSION_NAME)) {
                    isNewUpdate = 1
                    // A force-update value of 1 makes the dialog non-dismissible, while 0 still
                    // offers it with a Continue option.
                    checkForAppUpdate(isNewUpdate, response.android_app_force_update.toInt())
                }
            }
        })
    }

    private fun captureSignupEvent() {
        var bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, "App Signup")
        bundle.putString("VERSION", BuildConfig.VERSION_NAME)
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
    }

    private fun getData() {
        if (intent != null) {
            existingUser = intent.getBooleanExtra("ExistingUser", false)
            if (existingUser) {
                requestOTP.text = getString(R.string.next)
                authenticationType = "login"
            } else {
                authenticationType = "login"
            }
            forgotpass = intent.getBooleanExtra("ForgotPassword", false)
            if (forgotpass) {
                authenticationType = "forgot_pwd"
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()

            R.id.requestOTP -> {
                if (checkValidation(enterNumber.text.toString())) {
                    // API Call
                    viewModel?.checkNeworExistingUser(enterNumber.text.toString())
                }
            }
        }
    }

    /**
     * The first call wins and sets the guard before anything is shown. With isForceUpdate 1,
     * dismissal is disabled and the negative button text is null, so only "Update" is offered.
     * With 0 and isNewUpdate 1, both "Update" and "Continue" appear.
     */
    private fun checkForAppUpdate(isNewUpdate: Int, isForceUpdate: Int) {
        if (!isAppUpdateChecked) {
            isAppUpdateChecked = true
            if (isForceUpdate == 1 || isNewUpdate == 1) {
                val customDialog = CustomDialog(this)
                customDialog.onDialogAction = object : CustomDialog.OnDialogAction {
                    override fun onPositiveAction() {
                        // The positive action opens the store listing for this app's own package
                        // name.
                        openPlaystore(this@LoginActivity, packageName)
                    }

                    override fun onNegativeAction() {

                    }

                }

                if (isForceUpdate == 1) {
                    customDialog.dismissAllowed = false
                }

                customDialog.showdialog(
                        "Update Available", "A new version of App is available for your device. Download the latest update to continue",
                        "Update", if (isForceUpdate == 1) null else "Continue", 0
                )
            }
        }
    }

    /**
     * Shows a toast and returns false when fewer than 10 characters are entered. For example,
     * "123456789" fails and a 10-character entry passes; digits and upper length are not checked.
     */
    fun checkValidation(number: String): Boolean {
        var valid = true
        if (number.length < 10) {
            valid = false
            showLongToast(getString(R.string.invalid_num))
        }

        return valid
    }
}
