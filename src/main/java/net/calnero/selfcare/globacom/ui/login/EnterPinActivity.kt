/*
 * Collects a PIN for the mobile number passed in the intent and submits it through
 * LoginViewModel.loginAPI. In onCreate, getData reads the number and two flags from the intent.
 * One flag shows the forgot-password link. The other decides, once the view model's login LiveData
 * emits, whether the user goes home or to e-mail verification. One click listener serves four
 * views and routes taps by view id: back, submit, forgot password (which reopens LoginActivity in
 * forgot-password mode) and a toggle that masks or reveals the PIN.
 */
package net.calnero.selfcare.globacom.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.activity_enter_pin.*
import net.calnero.selfcare.globacom.BaseActivity
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.authentication.startEmailVerificationActivity
import net.calnero.selfcare.globacom.databinding.ActivityEnterPinBinding
import net.calnero.selfcare.globacom.home.startHomeActivity
import net.calnero.selfcare.globacom.model.ValidateOTPResponse

class EnterPinActivity : BaseActivity<ActivityEnterPinBinding, LoginViewModel>(), View.OnClickListener {
    /**
     * Filled only by getData from the intent extra "MobileNumber" and sent with the PIN on submit.
     */
    private var mobileNum: String? = null
    private var existingUser: Boolean = false
    /**
     * Defaults to false when the extra is absent, so a caller that omits "IS_USER_EMAIL_SET" sends
     * the user to e-mail verification after login.
     */
    private var isUserEmailSet: Boolean = false

    override fun initViewModel(): LoginViewModel {
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initVariables() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_enter_pin
    }

    override fun setObservers() {
        // Fires on a login response. User details are saved before home is started; a user
        // without an e-mail verifies one first.
        viewModel?.loginLiveData?.observe(this, Observer<ValidateOTPResponse> { response ->
            hideProgressBar()
            if (isUserEmailSet) {
                saveUserDetails(response)
                startHomeActivity(this, true)
            } else {
                startEmailVerificationActivity(this, response)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleText.text = getString(R.string.enter_6_digit_pin)
        requestOTP.text = getString(R.string.login)
        forgotPassword.setOnClickListener(this)
        requestOTP.setOnClickListener(this)
        ivBack.setOnClickListener(this)
        aivPinEye.setOnClickListener(this)
        // The flags read here are the ones the login observer checks when the response arrives.
        getData()
        enterPin.requestFocus()
    }

    private fun getData() {
        if (intent != null) {
            existingUser = intent.getBooleanExtra("ExistingUser", false)
            mobileNum = intent.getStringExtra("MobileNumber")
            isUserEmailSet = intent.getBooleanExtra("IS_USER_EMAIL_SET", false)
            if (existingUser) {
                forgotPassword.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.requestOTP -> {
                // Only the length is checked, so "12345" fails with a toast while "123456" or a
                // longer entry goes to the API.
                if (checkValidation(enterPin.text.toString())) {
                    // API Call
                    viewModel?.loginAPI(enterPin.text.toString(), mobileNum.toString())
                }
            }
            R.id.forgotPassword -> {
                val i = Intent(this, LoginActivity::class.java)
                i.putExtra("ExistingUser", true)
                i.putExtra("ForgotPassword", true)
                startActivity(i)
            }
            R.id.aivPinEye -> {
                // Compares class names rather than instances; any transformation other than the
                // password one, including the initial state if it differs, falls to the else
                // branch and re-masks the PIN.
                if (enterPin.transformationMethod.javaClass.name == PasswordTransformationMethod.getInstance().javaClass.name) {
                    // show password
                    enterPin.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    // Moves the cursor back to the end, because swapping the transformation method
                    // resets the cursor position.
                    enterPin.setSelection(enterPin.length())
                    aivPinEye.setImageResource(R.drawable.eye_enable)
                } else {
                    // hide password
                    enterPin.transformationMethod = PasswordTransformationMethod.getInstance()
                    enterPin.setSelection(enterPin.length())
                    aivPinEye.setImageResource(R.drawable.eye_disable)
                }
            }
        }
    }

    /**
     * Reports an invalid PIN through a long toast and returns false when fewer than 6 characters
     * are entered; digits are not checked.
     */
    private fun checkValidation(number: String): Boolean {
        var valid = true
        if (number.length < 6) {
            valid = false
            showLongToast(getString(R.string.pin_validation))
        }
        return valid
    }
}
