/*
 * Reads the flow type, number and OTP reply from the intent. On submit it joins six new-PIN boxes
 * and six confirm-PIN boxes into two strings and calls one of two LoginViewModel APIs. Each API
 * answers through its own LiveData, whose observer hides the progress bar, opens the next screen
 * and finishes this activity. Without OTP_DATA in the intent, neither API is called.
 */
package net.calnero.selfcare.globacom.ui.login

import android.content.Intent
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import net.calnero.selfcare.globacom.BaseActivity
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.authentication.startEmailVerificationActivity
import net.calnero.selfcare.globacom.databinding.ActivityPinSettingBinding
import net.calnero.selfcare.globacom.home.startHomeActivity
import net.calnero.selfcare.globacom.model.ValidateOTPResponse

/**
 * Last step after OTPActivity: the user sets a 6-digit PIN twice. A new user's PIN goes to
 * setpassword and signs in (through e-mail verification when no e-mail is set); a forgotten PIN
 * is replaced through forgotpwdotp and the user logs in again with the new one.
 */
class PinSettingActivity : BaseActivity<ActivityPinSettingBinding, LoginViewModel>() {
    private var authenticationType: String? = null
    private var mobileNum: String? = null
    private var otpData: ValidateOTPResponse? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_pin_setting
    }

    override fun initViewModel(): LoginViewModel {
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initVariables() {
        // The flow type arrives under the "forgotpassword" key. Only the value "forgot_pwd"
        // selects the PIN-reset path; any other value, null included, sets a new PIN.
        authenticationType = intent.getStringExtra("forgotpassword")
        mobileNum = intent.getStringExtra("MobileNumber")
        otpData = intent.getSerializableExtra("OTP_DATA") as ValidateOTPResponse?
        findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = getString(R.string.enter_6_digit_pin)
        findViewById<AppCompatImageView>(R.id.aivToolbarBack).setOnClickListener { onBackPressed() }
        binding.atvSubmit.setOnClickListener { submit() }
    }

    /**
     * Empty boxes add nothing, so five filled boxes give a five-character string that submit
     * rejects as too short.
     */
    private fun pin(vararg boxes: AppCompatEditText) = boxes.joinToString("") { it.text.toString() }

    private fun submit() {
        val newPin = pin(binding.aetNewPin1, binding.aetNewPin2, binding.aetNewPin3, binding.aetNewPin4, binding.aetNewPin5, binding.aetNewPin6)
        val confirmPin = pin(binding.aetConfirmPin1, binding.aetConfirmPin2, binding.aetConfirmPin3, binding.aetConfirmPin4, binding.aetConfirmPin5, binding.aetConfirmPin6)
        val data = otpData
        // One toast covers every failure: a PIN shorter than six characters, a mismatch such as
        // 123456 against 123465, or no OTP reply.
        if (newPin.length < 6 || newPin != confirmPin || data == null) {
            showLongToast(getString(R.string.pin_validation))
        } else if (authenticationType == "forgot_pwd") {
            viewModel?.forgotPasswordAPI(newPin, mobileNum.orEmpty(), data.token)
        } else {
            viewModel?.setPasswordAPI(newPin, data.userid.toString(), data.token)
        }
    }

    override fun setObservers() {
        viewModel?.setPasswordLiveData?.observe(this, Observer { response ->
            hideProgressBar()
            // Without an e-mail on the reply, the user is sent to verify one and the details are
            // not saved here. Otherwise the session is saved and home opens.
            if (response.userEmailId.isNullOrEmpty()) {
                startEmailVerificationActivity(this, response)
            } else {
                saveUserDetails(response)
                startHomeActivity(this, true)
            }
            // Finishing in both branches keeps Back from returning to this screen.
            finish()
        })
        viewModel?.forgotPasswordLiveData?.observe(this, Observer { response ->
            hideProgressBar()
            showLongToast(response.msg)
            // The user is sent to PIN entry as an existing user for the same number, to log in
            // with the new PIN.
            val i = Intent(this, EnterPinActivity::class.java)
            i.putExtra("ExistingUser", true)
            i.putExtra("MobileNumber", mobileNum)
            // The comparison is case-sensitive: only exactly "true" sets the flag, so "TRUE" or
            // null passes false.
            i.putExtra("IS_USER_EMAIL_SET", response.useremailset.equals("true", false))
            startActivity(i)
            finish()
        })
    }
}
