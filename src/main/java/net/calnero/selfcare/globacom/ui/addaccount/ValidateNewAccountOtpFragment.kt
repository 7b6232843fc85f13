/*
 * Collects a one-time code, typed into six input boxes, for adding the account whose number comes
 * in the fragment arguments. On Proceed the boxes are joined into one code and checked locally for
 * blank or short input, then sent to AddAccountViewModel with the number. A reply on
 * validateOtpLiveData refreshes the host's account list and clears the back stack. Text watchers
 * move focus forward as boxes fill, and the key listener moves it back on delete; the two share
 * the hasInput flag for the last box. One CountDownTimer, restarted after each resend reply, keeps
 * the resend link disabled and counting down until it finishes or the view is destroyed.
 */
package net.calnero.selfcare.globacom.ui.addaccount

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.TimeUnit
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentValidateNewAccountOtpBinding
import net.calnero.selfcare.globacom.home.HomeActivity

/**
 * Also serves as the key listener for boxes two to six, so a single onKey handles every backward
 * step.
 */
class ValidateNewAccountOtpFragment :
    BaseFragment<FragmentValidateNewAccountOtpBinding, AddAccountViewModel>(), View.OnKeyListener {

    /**
     * Set in onViewCreated and reused by both the validate call and the resend call; because it is
     * lateinit, reading it before then would throw.
     */
    private lateinit var number: String

    /**
     * Stays null until the first startTimer call made while the fragment is added. stopTimer
     * cancels it but never clears it, so later starts reuse the same object.
     */
    private var mCountDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_validate_new_account_otp
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initViewModel(): AddAccountViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment rather than to the host
        // activity.
        return ViewModelProvider(this).get(AddAccountViewModel::class.java)
    }

    override fun initVariables() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle)
            .setText(getString(R.string.add_new_account))
        // A missing argument gives an empty string instead of null, so the lateinit field is
        // always assigned here.
        number = arguments?.getString("number").orEmpty()
        requireView().findViewById<AppCompatTextView>(R.id.atvLabelEnterOTP).text =
            getString(R.string.otp_sent_to_number_enter_below, number)
        requireView().findViewById<AppCompatEditText>(R.id.aetOtp1).requestFocus()
        // Starting here keeps the resend link disabled for the first countdown after the screen
        // opens.
        startTimer()
    }

    /**
     * Every lookup goes through requireView, so this must run only after the view exists.
     */
    override fun setObservers() {
        requireView().findViewById<AppCompatImageView>(R.id.aivToolbarBack).setOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<AppCompatTextView>(R.id.atvProceed).setOnClickListener {
            // The boxes are read in order, one to six; the leading empty string makes the + chain
            // build a String from the Editable values.
            val otp = "" + requireView().findViewById<AppCompatEditText>(R.id.aetOtp1).text +
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp2).text +
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp3).text +
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp4).text +
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp5).text +
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp6).text

            // Example: boxes holding 1, 2, 3 and three empty boxes give "123", which fails the
            // length check and shows the long toast instead of calling the view model.
            if (isValidated(otp))
                viewModel?.validateNewAccountOtp(number, otp)
        }

        requireView().findViewById<AppCompatTextView>(R.id.atvResendOtp).setOnClickListener {
            // Only clickable while the timer is stopped, since startTimer disables this view.
            viewModel?.resendOtp(number)
        }


        // Each emission hides the progress bar and shows the message, then asks HomeActivity, when
        // it is the host, to reload the user's accounts. It then pops every back stack entry,
        // because a null name with POP_BACK_STACK_INCLUSIVE clears the whole stack.
        viewModel?.validateOtpLiveData?.observe(viewLifecycleOwner, {
            hideProgressBar()
            showShortToast(it.msg)
            if (activity is HomeActivity) (activity as HomeActivity).viewModel?.getUserAccounts()
            requireActivity().supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        })

        viewModel?.resendOtpLiveData?.observe(viewLifecycleOwner, {
            hideProgressBar()
            showShortToast(it.msg)
            // Restarts the existing timer from the full two minutes, because CountDownTimer.start
            // resets its end time.
            startTimer()
        })

        //here, focus moves to the next otp input once a digit is entered
        requireView().findViewById<AppCompatEditText>(R.id.aetOtp1).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Clearing a box from onKey also fires this watcher, but the blank text then
                // leaves focus where onKey put it.
                if (!s.toString().isBlank()) {
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp1).clearFocus()
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp2).requestFocus()
                }
            }
        })

        requireView().findViewById<AppCompatEditText>(R.id.aetOtp2).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.toString().isBlank()) {
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp2).clearFocus()
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp3).requestFocus()
                }
            }
        })

        requireView().findViewById<AppCompatEditText>(R.id.aetOtp3).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.toString().isBlank()) {
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp3).clearFocus()
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp4).requestFocus()
                }
            }
        })

        requireView().findViewById<AppCompatEditText>(R.id.aetOtp4).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.toString().isBlank()) {
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp4).clearFocus()
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp5).requestFocus()
                }
            }
        })

        requireView().findViewById<AppCompatEditText>(R.id.aetOtp5).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.toString().isBlank()) {
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp5).clearFocus()
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp6).requestFocus()
                }
            }
        })

        requireView().findViewById<AppCompatEditText>(R.id.aetOtp6).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.toString().isBlank()) {
                    // The last box hides the keyboard instead of moving focus on, and sets
                    // hasInput, which the delete handling for box six reads.
                    hideSoftKeyboard()
                    requireView().findViewById<AppCompatEditText>(R.id.aetOtp6).clearFocus()
                    hasInput = true
                }
            }
        })

        // Box one gets no key listener because there is no earlier box to step back to.
        requireView().findViewById<AppCompatEditText>(R.id.aetOtp2).setOnKeyListener(this)
        requireView().findViewById<AppCompatEditText>(R.id.aetOtp3).setOnKeyListener(this)
        requireView().findViewById<AppCompatEditText>(R.id.aetOtp4).setOnKeyListener(this)
        requireView().findViewById<AppCompatEditText>(R.id.aetOtp5).setOnKeyListener(this)
        requireView().findViewById<AppCompatEditText>(R.id.aetOtp6).setOnKeyListener(this)
    }

    private fun isValidated(otp: String): Boolean {
        // Blank is checked before length, so empty input gets the short toast and partial input
        // gets the long one; any length of six or more passes.
        when {
            otp.isBlank() -> {
                showShortToast(getString(R.string.enter_your_otp))
                return false
            }
            otp.length < 6 -> {
                showLongToast(getString(R.string.enter_valid_otp))
                return false
            }
            else -> {
                return true
            }
        }
    }

    /**
     * Runs on key press, before the default delete removes the box's character.
     * Returning false leaves that default handling in place.
     */
    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        if (keyEvent?.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {

                // Only a delete pressed on an empty box steps back: it clears the previous box and
                // moves focus there. Example: with 1 and 2 in the first two boxes and focus on the
                // empty third, delete clears the 2 and focuses box two.
                KeyEvent.KEYCODE_DEL ->
                    when (view?.id) {
                        R.id.aetOtp2 -> if (requireView().findViewById<AppCompatEditText>(R.id.aetOtp2).text.toString().trim().isEmpty()) {
                            requireView().findViewById<AppCompatEditText>(R.id.aetOtp1).setText("")
                            requireView().findViewById<AppCompatEditText>(R.id.aetOtp1)
                                .requestFocus()
                            requireView().findViewById<AppCompatEditText>(R.id.aetOtp2).clearFocus()
                        }
                        R.id.aetOtp3 -> if (requireView().findViewById<AppCompatEditText>(R.id.aetOtp3).text.toString().trim().isEmpty()) {
                            requireView().findViewById<AppCompatEditText>(R.id.aetOtp2).setText("")
                            requireView().findViewById<AppCompatEditText>(R.id.aetOtp2)
                                .requestFocus()
                            requireView().findViewById<AppCompatEditText>(R.id.aetOtp3).clearFocus()
                        }
                        R.id.aetOtp4 -> if (requireView().findViewById<AppCompatEditText>(R.id.aetOtp4).text.toString().trim().isEmpty()) {
                            requireView().findViewById<AppCompatEditText>(R.id.aetOtp3).setText("")
                            requireView().findViewById<AppCompatEditText>(R.id.aetOtp3)
                                .requestFocus()
                            requireView().findViewById<AppCompatEditText>(R.id.aetOtp4).clearFocus()
                        }
                        R.id.aetOtp5 -> if (requireView().findViewById<AppCompatEditText>(R.id.aetOtp5).text.toString().trim().isEmpty()) {
                            requireView().findViewById<AppCompatEditText>(R.id.aetOtp4).setText("")
                            requireView().findViewById<AppCompatEditText>(R.id.aetOtp4)
                                .requestFocus()
                            requireView().findViewById<AppCompatEditText>(R.id.aetOtp5).clearFocus()
                        }
                        // With hasInput set, the first press leaves box 5 untouched and just
                        // resets the flag; the next delete on the empty box steps back.
                        R.id.aetOtp6 -> if (requireView().findViewById<AppCompatEditText>(R.id.aetOtp6).text.toString().trim().isEmpty() && !hasInput) {
                            requireView().findViewById<AppCompatEditText>(R.id.aetOtp5).setText("")
                            requireView().findViewById<AppCompatEditText>(R.id.aetOtp5)
                                .requestFocus()
                            requireView().findViewById<AppCompatEditText>(R.id.aetOtp6).clearFocus()
                        } else hasInput = false
                    }
                else -> {
                }
            }
        }
        return false
    }

    /**
     * Set only by box six's watcher and cleared only in onKey.
     */
    private var hasInput = false

    private fun startTimer() {
        // The null check builds the timer only once. The lines after it run on every call,
        // disabling and greying the resend link and then starting the countdown.
        if (isFragmentAdded() && mCountDownTimer == null) {
            val milliInFuture: Long = "120000".toLong()// 2 mins
            // Ticks once a second. Example: 95000 ms left gives 1 minute and 95 % 60 = 35 seconds,
            // shown as 01:35 after the resendOtpIn text.
            mCountDownTimer = object : CountDownTimer(milliInFuture, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The added check stops a late tick from touching the view after the fragment
                    // is detached.
                    if (isFragmentAdded())
                        requireView().findViewById<AppCompatTextView>(R.id.atvResendOtp).text =
                            getString(R.string.resendOtpIn) + " " + java.lang.String.format(
                                "%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(
                                    1
                                )
                            )
                }

                override fun onFinish() {
                    // Reuses stopTimer to restore the resend link's text, black colour and enabled
                    // state.
                    stopTimer()
                }
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.atvResendOtp).isEnabled = false
        requireView().findViewById<AppCompatTextView>(R.id.atvResendOtp).setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.grayDark
            )
        )
        mCountDownTimer?.start()
    }

    private fun stopTimer() {
        if (isFragmentAdded())
            // Inside apply, requireView, requireActivity and getString still resolve to the
            // fragment; only cancel belongs to the timer. Nothing happens if the timer was never
            // created.
            mCountDownTimer?.apply {
                cancel()
                requireView().findViewById<AppCompatTextView>(R.id.atvResendOtp)
                    .setText(getString(R.string.resend_otp))
                requireView().findViewById<AppCompatTextView>(R.id.atvResendOtp).setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorBlack
                    )
                )
                requireView().findViewById<AppCompatTextView>(R.id.atvResendOtp).isEnabled = true
            }
    }

    override fun onDestroyView() {
        // stopTimer runs before super so the view still exists for its requireView calls, and
        // cancelling stops any further ticks.
        stopTimer()
        super.onDestroyView()
    }

}
