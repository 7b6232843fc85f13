/*
 * Runs the email OTP step: it shows which address the code went to, collects the code from six
 * one-character boxes, and sends it through EnterEmailViewModel for checking. The
 * ValidateOTPResponse and email come in through the fragment arguments and supply the identity
 * fields for both the resend and the submit requests. A single CountDownTimer, held in a field,
 * keeps the resend link disabled until it runs out, and a successful resend starts it again.
 * TextWatchers move focus forward as boxes fill, and the OnKeyListener moves focus back on
 * backspace. On a successful check the email is written into the response, the activity saves the
 * details, and the home screen opens.
 */
package net.calnero.selfcare.globacom.authentication

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.TimeUnit
import net.calnero.selfcare.globacom.BuildConfig
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentEmailOtpBinding
import net.calnero.selfcare.globacom.home.startHomeActivity
import net.calnero.selfcare.globacom.model.ValidateOTPResponse

/**
 * Implements View.OnKeyListener so that this fragment can be the single backspace handler
 * registered on boxes two to six.
 */
class EmailVerificationOtpFragment :
    BaseFragment<FragmentEmailOtpBinding, EnterEmailViewModel>(),
    View.OnKeyListener {

    /**
     * Supplies mobile, token and userid to every request from this screen. The success observer
     * writes the email into it and passes it on with !!, so it must be non-null by then.
     */
    var validateOTPResponse: ValidateOTPResponse? = null
    var email: String? = null
    /**
     * Only one countdown should be live at a time: startTimer cancels any previous timer before
     * replacing it, and onDestroyView cancels it and clears the reference.
     */
    var timer: CountDownTimer? = null

    companion object {
        /**
         * The response and email are kept in the arguments, so a fragment the system recreates
         * reads them back in initVariables. Submit and the success observer dereference email
         * with !!, so the fragment must be created through here with a real email.
         */
        fun getInstance(
            response: ValidateOTPResponse,
            email: String
        ): EmailVerificationOtpFragment {
            val fragment = EmailVerificationOtpFragment()
            fragment.arguments = Bundle().apply {
                // These keys must match the ones read back in initVariables, or both fields come
                // back null.
                putSerializable("OTP_DATA", response)
                putString("EMAIL", email)
            }
            return fragment
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_email_otp
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives configuration
     * changes and its LiveData belong to this screen alone.
     */
    override fun initViewModel(): EnterEmailViewModel {
        return ViewModelProvider(this).get(EnterEmailViewModel::class.java)
    }

    override fun initVariables() {
        // The nullable cast gives null when the key is absent, but a value of another type under
        // this key would throw ClassCastException.
        validateOTPResponse = arguments?.getSerializable("OTP_DATA") as ValidateOTPResponse?
        email = arguments?.getString("EMAIL")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated reads email here, so initVariables must already have filled it.
        requireView().findViewById<AppCompatTextView>(R.id.sentto).text =
            getString(R.string.sent_to) + " " + email
        // The resend link stays disabled from the moment the screen appears until the first
        // countdown ends.
        startTimer()
        handleOldMPinEditTextBoxes()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops further onTick and onFinish calls; those call requireView, which throws
        // once the view is gone.
        try {
            timer?.cancel()
            timer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setObservers() {
        // The back arrow and the edit link do the same thing: both return to the previous screen
        // so the email can be changed.
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<AppCompatTextView>(R.id.atvEdit).setOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<AppCompatTextView>(R.id.atvResendOTP).setOnClickListener {
            // Missing fields are sent as empty strings, but userid.toString() on a null userid
            // sends the text "null" instead.
            getViewModel()?.generateEmailOtp(
                email ?: "",
                validateOTPResponse?.mobile ?: "",
                validateOTPResponse?.token ?: "",
                validateOTPResponse?.userid.toString()
            )
        }

        requireView().findViewById<AppCompatTextView>(R.id.atvSubmit).setOnClickListener {
            // The request goes out only when all six boxes hold something. email!! throws if the
            // fragment was created without an email.
            if (isValidate()) {
                getViewModel()?.validateEmailOtp(
                    email!!,
                    validateOTPResponse?.mobile ?: "",
                    validateOTPResponse?.token ?: "",
                    validateOTPResponse?.userid.toString(),
                    getOTP()
                )
            }
        }

        // Observed with the fragment itself as lifecycle owner. On success it hides the progress
        // bar, copies the email into the stored response, has the hosting
        // EmailVerificationActivity save it, and then opens the home screen. The cast to
        // EmailVerificationActivity fails if the fragment is hosted anywhere else.
        getViewModel()?.validateOtpLiveData?.observe(this) {
            hideProgressBar()
            validateOTPResponse?.userEmailId = email!!
            (activity as EmailVerificationActivity).saveUserDetails(validateOTPResponse!!)
            startHomeActivity(activity as Context, true)
        }

        // A resend result shows the server's message and restarts the countdown, which disables
        // the link again until the new countdown finishes.
        getViewModel()?.generateOtpLiveData?.observe(this) {
            hideProgressBar()
            showShortToast(it.msg)
            startTimer()
        }
    }

    /**
     * Boxes one to five share one rule: when a box holds exactly one trimmed character, it is
     * marked selected and focus moves to the next box; otherwise it is marked unselected. Box six
     * only toggles its selection. Backspace listeners go on boxes two to six only, because box one
     * has no previous box.
     */
    private fun handleOldMPinEditTextBoxes() {
        // Focus starts on the first box so that typing begins there.
        requireView().findViewById<AppCompatEditText>(R.id.aetOtp1).requestFocus()
        requireView().findViewById<AppCompatEditText>(R.id.aetOtp1)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // s!! throws if the watcher is ever passed null. Trimming means a lone space does
                // not advance focus. For example, typing "7" gives length 1, so focus jumps to box
                // two; pasting "12" gives length 2, so focus stays and the box is unselected.
                if (s?.toString()!!.trim().length == 1) {
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp2)?.requestFocus()
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp1)?.clearFocus()
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp1)?.isSelected = true
                } else {
                    // This branch also runs when onKey clears the box with setText(""), so a box
                    // emptied by backspace loses its selected state.
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp1)?.isSelected = false
                }
            }
        })

        requireView().findViewById<AppCompatEditText>(R.id.aetOtp2)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString()!!.trim().length == 1) {
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp3)?.requestFocus()
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp2)?.clearFocus()
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp2)?.isSelected = true
                } else {
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp2)?.isSelected = false
                }
            }
        })

        requireView().findViewById<AppCompatEditText>(R.id.aetOtp3)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString()!!.trim().length == 1) {
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp4)?.requestFocus()
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp3)?.clearFocus()
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp3)?.isSelected = true
                } else {
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp3)?.isSelected = false
                }
            }
        })


        requireView().findViewById<AppCompatEditText>(R.id.aetOtp4)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString()!!.trim().length == 1) {
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp5)?.requestFocus()
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp4)?.clearFocus()
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp4)?.isSelected = true
                } else {
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp4)?.isSelected = false
                }
            }
        })

        requireView().findViewById<AppCompatEditText>(R.id.aetOtp5)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString()!!.trim().length == 1) {
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp6)?.requestFocus()
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp5)?.clearFocus()
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp5)?.isSelected = true
                } else {
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp5)?.isSelected = false
                }
            }
        })

        requireView().findViewById<AppCompatEditText>(R.id.aetOtp6)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // As the last box, it has no next box to focus, so only the selected state
                // changes.
                if (s?.toString()!!.trim().length == 1) {
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp6)?.isSelected = true
                } else {
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp6)?.isSelected = false
                }
            }
        })

        //add the key listener to handle the backspace key event
        requireView().findViewById<AppCompatEditText>(R.id.aetOtp2)?.setOnKeyListener(this)
        // Every box gets the same listener instance, and onKey tells the boxes apart by view id.
        requireView().findViewById<AppCompatEditText>(R.id.aetOtp3)?.setOnKeyListener(this)
        requireView().findViewById<AppCompatEditText>(R.id.aetOtp4)?.setOnKeyListener(this)
        requireView().findViewById<AppCompatEditText>(R.id.aetOtp5)?.setOnKeyListener(this)
        requireView().findViewById<AppCompatEditText>(R.id.aetOtp6)?.setOnKeyListener(this)
    }

    /**
     * Backspace handling for boxes two to six. It acts on key down, before the box's own handling,
     * and only when the box it came from is empty. It then clears the previous box and moves
     * focus there. Returning false leaves the key event to the box's own handling.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {

        // Example: box four is empty and backspace goes down, so box three is cleared and gets
        // focus. If box four still holds a digit, this branch does nothing, and the box deletes
        // its own digit first.
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            when (v?.id) {
                R.id.aetOtp6 -> {
                    if (requireView().findViewById<AppCompatEditText>(R.id.aetOtp6)?.text.toString()
                            .trim().isEmpty()
                    ) {
                        // The previous box is cleared before it takes focus, so one backspace on
                        // an empty box erases the digit behind it.
                        requireView().findViewById<AppCompatEditText>(R.id.aetOtp5)?.setText("")
                        requireView().findViewById<AppCompatEditText>(R.id.aetOtp5)?.requestFocus()
                        requireView().findViewById<AppCompatEditText>(R.id.aetOtp6)?.clearFocus()
                    }
                }
                R.id.aetOtp5 -> {
                    if (requireView().findViewById<AppCompatEditText>(R.id.aetOtp5)?.text.toString()
                            .trim().isEmpty()
                    ) {
                        requireView().findViewById<AppCompatEditText>(R.id.aetOtp4)?.setText("")
                        requireView().findViewById<AppCompatEditText>(R.id.aetOtp4)?.requestFocus()
                        requireView().findViewById<AppCompatEditText>(R.id.aetOtp5)?.clearFocus()
                    }
                }
                R.id.aetOtp4 -> {
                    if (requireView().findViewById<AppCompatEditText>(R.id.aetOtp4)?.text.toString()
                            .trim().isEmpty()
                    ) {
                        requireView().findViewById<AppCompatEditText>(R.id.aetOtp3)?.setText("")
                        requireView().findViewById<AppCompatEditText>(R.id.aetOtp3)?.requestFocus()
                        requireView().findViewById<AppCompatEditText>(R.id.aetOtp4)?.clearFocus()
                    }
                }

                R.id.aetOtp3 -> {
                    if (requireView().findViewById<AppCompatEditText>(R.id.aetOtp3)?.text.toString()
                            .trim().isEmpty()
                    ) {
                        requireView().findViewById<AppCompatEditText>(R.id.aetOtp2)?.setText("")
                        requireView().findViewById<AppCompatEditText>(R.id.aetOtp2)?.requestFocus()
                        requireView().findViewById<AppCompatEditText>(R.id.aetOtp3)?.clearFocus()
                    }
                }

                R.id.aetOtp2 -> {
                    if (requireView().findViewById<AppCompatEditText>(R.id.aetOtp2)?.text.toString()
                            .trim().isEmpty()
                    ) {
                        requireView().findViewById<AppCompatEditText>(R.id.aetOtp1)?.setText("")
                        requireView().findViewById<AppCompatEditText>(R.id.aetOtp1)?.requestFocus()
                        requireView().findViewById<AppCompatEditText>(R.id.aetOtp2)?.clearFocus()
                    }
                }
            }
        }
        // Always false, even after moving focus, so the key also reaches the box's own handling.
        return false
    }

    /**
     * Joins the trimmed text of boxes one to six in order. For example, boxes holding 4, 0, 9, 1,
     * 7 and 3 give "409173". The result's length depends on what each box holds, since nothing
     * here limits a box to one character.
     */
    private fun getOTP() = requireView().findViewById<AppCompatEditText>(R.id.aetOtp1)?.text?.trim()
        .toString() + requireView().findViewById<AppCompatEditText>(R.id.aetOtp2)?.text?.trim()
        .toString() +
            requireView().findViewById<AppCompatEditText>(R.id.aetOtp3)?.text?.trim()
                .toString() +
            requireView().findViewById<AppCompatEditText>(R.id.aetOtp4)?.text?.trim()
                .toString() +
            requireView().findViewById<AppCompatEditText>(R.id.aetOtp5)?.text?.trim()
                .toString() +
            requireView().findViewById<AppCompatEditText>(R.id.aetOtp6)?.text?.trim()
                .toString()

    /**
     * There are three outcomes. All six boxes empty gives a toast and false. All six non-empty
     * gives true. Any mix gives the same toast and false. Only emptiness after trimming is
     * checked.
     */
    private fun isValidate(): Boolean {
        if (requireView().findViewById<AppCompatEditText>(R.id.aetOtp1).text.toString()
                .trim().isEmpty() &&
            requireView().findViewById<AppCompatEditText>(R.id.aetOtp2).text.toString()
                .trim().isEmpty() &&
            requireView().findViewById<AppCompatEditText>(R.id.aetOtp3).text.toString()
                .trim().isEmpty() &&
            requireView().findViewById<AppCompatEditText>(R.id.aetOtp4).text.toString()
                .trim().isEmpty() &&
            requireView().findViewById<AppCompatEditText>(R.id.aetOtp5).text.toString()
                .trim().isEmpty() &&
            requireView().findViewById<AppCompatEditText>(R.id.aetOtp6).text.toString()
                .trim().isEmpty()
        ) {
            showLongToast(getString(R.string.enter_your_otp))
            return false
        } else if (requireView().findViewById<AppCompatEditText>(R.id.aetOtp1).text.toString()
                .trim().isNotEmpty() &&
            requireView().findViewById<AppCompatEditText>(R.id.aetOtp2).text.toString()
                .trim().isNotEmpty() &&
            requireView().findViewById<AppCompatEditText>(R.id.aetOtp3).text.toString()
                .trim().isNotEmpty() &&
            requireView().findViewById<AppCompatEditText>(R.id.aetOtp4).text.toString()
                .trim().isNotEmpty() &&
            requireView().findViewById<AppCompatEditText>(R.id.aetOtp5).text.toString()
                .trim().isNotEmpty() &&
            requireView().findViewById<AppCompatEditText>(R.id.aetOtp6).text.toString()
                .trim().isNotEmpty()
        ) {
            return true
        } else {
            showLongToast(getString(R.string.enter_your_otp))
            return false
        }
    }

    /**
     * Disables resend, then replaces any running countdown with one of BuildConfig.RESEND_OTP_TIME
     * milliseconds that ticks every second.
     */
    private fun startTimer() {
        requireView().findViewById<AppCompatTextView>(R.id.atvResendOTP).isEnabled = false
        // Without this cancel, a resend during a running countdown would leave two timers updating
        // the same label and re-enabling the link at different times.
        timer?.cancel()
        timer = object : CountDownTimer(BuildConfig.RESEND_OTP_TIME.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows the remaining time as minutes and leftover seconds. For example, 90500 ms
                // gives toMinutes 1 and toSeconds 90, and 90 % 60 = 30, so the label reads 01:30.
                val tickseconds = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(
                        1
                    )
                )
                requireView().findViewById<AppCompatTextView>(R.id.atvResendOTP).text =
                    getString(R.string.resendOtpIn) + " " + tickseconds
            }

            // When the countdown ends, the label changes to the plain resend text and the link is
            // enabled again.
            override fun onFinish() {
                requireView().findViewById<AppCompatTextView>(R.id.atvResendOTP).text =
                    getString(R.string.resendOtp)
                requireView().findViewById<AppCompatTextView>(R.id.atvResendOTP).isEnabled = true
            }
        }.start()
    }
}
