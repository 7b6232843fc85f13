/*
 * Asks the user for an email, checks it, and requests an email OTP using the mobile, token and
 * user id from the ValidateOTPResponse the fragment was created with. When the OTP response
 * arrives, it opens EmailVerificationOtpFragment on the back stack with that response and the
 * entered email. listenCallBack links the tap to the observer, so only a response requested from
 * this screen moves on.
 */
package net.calnero.selfcare.globacom.authentication

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.authentication.models.GenerateEmailOTPResponse
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentEnterEmailBinding
import net.calnero.selfcare.globacom.isEmailValid
import net.calnero.selfcare.globacom.model.ValidateOTPResponse

class EnterEmailFragment : BaseFragment<FragmentEnterEmailBinding, EnterEmailViewModel>() {

    var validateOTPResponse: ValidateOTPResponse? = null
    var emailValue: String? = null
    /**
     * Set to true on a valid send tap and back to false once the observer has navigated.
     */
    var listenCallBack: Boolean? = null

    companion object {

        /**
         * create the fragment with the validated OTP data
         */
        fun getInstance(response: ValidateOTPResponse): EnterEmailFragment {
            return EnterEmailFragment().apply {
                // Stored on the instance field. A fragment made any other way has no response, so
                // the send tap passes empty mobile and token values.
                this.validateOTPResponse = response
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * initialize view model instance
     */
    override fun initViewModel() : EnterEmailViewModel {
        return ViewModelProvider(this).get(EnterEmailViewModel::class.java)
    }

    /**
     * nothing to initialize
     */
    override fun initVariables() {

    }

    /**
     * return binding variable id
     */
    override fun getBindingVariable(): Int {
        return 0
    }

    /**
     * set return Layout id
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_enter_email
    }

    /**
     * add observers and header actions here
     */
    override fun setObservers() {
        view!!.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            requireActivity().onBackPressed()
        }
        view!!.findViewById<AppCompatTextView>(R.id.atvSendOTP).setOnClickListener {
            val emailText: String = view!!.findViewById<AppCompatEditText>(R.id.aetEmail).text.toString()
            // An empty or malformed address only shows a toast and sends nothing.
            if (emailText.isNotEmpty() && emailText.isEmailValid()) {
                emailValue = emailText
                listenCallBack = true
                viewModel?.generateEmailOtp(emailText, validateOTPResponse?.mobile ?: "", validateOTPResponse?.token ?: "", validateOTPResponse?.userid.toString() ?: "")
            } else {
                showShortToast(getString(R.string.validEmailId))
            }
        }
        viewModel?.generateOtpLiveData?.observe(viewLifecycleOwner, Observer<GenerateEmailOTPResponse> {
            // LiveData hands its latest value to each new observer. When this view is recreated
            // after returning from the OTP screen, the old response arrives again, and the false
            // flag stops a second navigation.
            if(listenCallBack == true) {
                hideProgressBar()
                (activity as EmailVerificationActivity).addFragment(EmailVerificationOtpFragment.getInstance(validateOTPResponse!!, emailValue!!), true)
                listenCallBack = false
            }
        })
    }

}
