/*
 * Runs the screen where the user enters a six-character one-time code, one character per box, and
 * checks it through LoginViewModel. onCreate reads the saved access token and the phone number and
 * flow type from the intent, wires the boxes so typing moves focus forward and Backspace steps
 * back, and starts the resend countdown. Verify joins the six boxes and sends them to the view
 * model, whose validate result opens PinSettingActivity. Resend sends the number, token and flow
 * type, and its response restarts the countdown. The timer field is shared by startTimer and
 * onDestroy.
 */
package net.calnero.selfcare.globacom.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import net.calnero.selfcare.globacom.BaseActivity
import net.calnero.selfcare.globacom.BuildConfig
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.authentication.models.CheckUserResponse
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.databinding.ActivityEnterOtpScreenBinding
import net.calnero.selfcare.globacom.model.ValidateOTPResponse
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * The activity is its own click listener for the buttons and key listener for boxes two to six, so
 * onClick and onKey both branch on the view id.
 */
class OTPActivity: BaseActivity<ActivityEnterOtpScreenBinding, LoginViewModel>(), View.OnClickListener,
    View.OnKeyListener {

    /**
     * Loaded from preferences in onCreate and sent only with resend requests.
     */
    private var token : String ? = null
    /**
     * Taken from the intent, shown in the "sent to" line, sent with both verify and resend, and
     * passed on to PinSettingActivity.
     */
    private  var number : String ? = null
    /**
     * Holds the "forgotpassword" extra as given and passes it unchanged to the view model and to
     * the next screen.
     */
    private var authenticationType : String ? = null
    /**
     * The one countdown currently running, if any; startTimer replaces it and onDestroy cancels
     * it.
     */
    private var timer :CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The token is loaded before any listener is wired, so a resend click always finds it
        // already read.
        getpreferenceData()
        findViewById<AppCompatTextView>(R.id.verifyOTP).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.resendOTP).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.edit).setOnClickListener(this)
        // getData fills number before the user can press verify or resend; startTimer runs last so
        // resend starts out disabled.
        getData()
        handleOldMPinEditTextBoxes()
        startTimer()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_enter_otp_screen
    }

    override fun initViewModel(): LoginViewModel {
        // ViewModelProvider(this) scopes the model to this activity, so the same instance and its
        // LiveData survive a configuration change such as rotation.
        return ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun initVariables() {}

    private fun getData() {
        if(intent!=null){
            number = intent.getStringExtra("MobileNumber")
            authenticationType = intent.getStringExtra("forgotpassword")
            findViewById<AppCompatTextView>(R.id.sentto).text = getString(R.string.sent_to)+" "+number
        }
    }

    override fun setObservers() {
        // Any value posted here counts as a passed check. The response is put in the OTP_DATA
        // extra, along with the number and flow type, and finish() drops this screen so Back from
        // the PIN screen does not return to it.
        viewModel?.validateOTPLiveData?.observe(this, Observer {
            hideProgressBar()
            val intent = Intent(this,PinSettingActivity::class.java)
            intent.putExtra("forgotpassword",authenticationType)
            intent.putExtra("MobileNumber",number)
            intent.putExtra("OTP_DATA",it as Serializable)
            startActivity(intent)
            finish()
        })

        viewModel?.timer?.observe(this, Observer {
            // Only -1 from the view model's timer acts here: it re-enables resend and turns its
            // text black. Other values are ignored.
            if(it != null && it == -1) {
                findViewById<AppCompatTextView>(R.id.resendOTP).isEnabled = true
                findViewById<AppCompatTextView>(R.id.resendOTP).setTextColor(
                    ContextCompat.getColor(
                        this@OTPActivity,
                        R.color.colorBlack
                    )
                )
            }
        })

        // A resend response shows the server message and restarts the countdown, which disables
        // resend again.
        viewModel?.requestOTPLiveData?.observe(this, Observer {
            hideProgressBar()
            showShortToast(it.msg)
            startTimer()
        })
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.verifyOTP -> {
                // The request goes out only when isValidate finds all six boxes filled; otherwise
                // it has already shown a toast.
                if(isValidate())
                    viewModel?.newUserValidateOTPRequest(getOTP(),number.toString(),authenticationType.toString())
            }
            R.id.back, R.id.ivBack -> onBackPressed()
            R.id.resendOTP -> {
                // Resend does not look at the boxes. A disabled view gets no clicks, so this runs
                // only after the countdown has finished.
                viewModel?.newUserOTPRequest(number.toString(),token.toString(), authenticationType.toString())
            }
        }
    }

    private fun handleOldMPinEditTextBoxes() {

        // Focus starts in the first box so the keyboard goes straight to the code.
        findViewById<AppCompatEditText>(R.id.aetOldMPin1).requestFocus()
        findViewById<AppCompatEditText>(R.id.aetOldMPin1)?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable) {
                // Each box moves focus on once it holds exactly one character after trimming.
                // Typing "4" into box one moves focus to box two and marks frame one selected. Two
                // characters, or a blank, leave focus where it is and clear the selection.
                if(p0.toString().trim().length == 1){
                    findViewById<AppCompatEditText>(R.id.aetOldMPin2)?.requestFocus()
                    findViewById<AppCompatEditText>(R.id.aetOldMPin1)?.clearFocus()
                    findViewById<FrameLayout>(R.id.flOldMPin1)?.isSelected = true
                } else {
                    findViewById<FrameLayout>(R.id.flOldMPin1)?.isSelected = false
                }
            }
        })

        // Boxes two to five follow the same pattern, each passing focus to the box after it.
        findViewById<AppCompatEditText>(R.id.aetOldMPin2)?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable) {
                if(p0.toString().trim().length == 1){
                    findViewById<AppCompatEditText>(R.id.aetOldMPin3)?.requestFocus()
                    findViewById<AppCompatEditText>(R.id.aetOldMPin2)?.clearFocus()
                    findViewById<FrameLayout>(R.id.flOldMPin2)?.isSelected = true
                } else {
                    findViewById<FrameLayout>(R.id.flOldMPin2)?.isSelected = false

                }
            }
        })

        findViewById<AppCompatEditText>(R.id.aetOldMPin3)?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable) {
                if(p0.toString().trim().length == 1){
                    findViewById<AppCompatEditText>(R.id.aetOldMPin4)?.requestFocus()
                    findViewById<AppCompatEditText>(R.id.aetOldMPin3)?.clearFocus()
                    findViewById<FrameLayout>(R.id.flOldMPin3)?.isSelected = true
                } else {
                    findViewById<FrameLayout>(R.id.flOldMPin3)?.isSelected = false
                }
            }
        })

        findViewById<AppCompatEditText>(R.id.aetOldMPin4)?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable) {
                if(p0.toString().trim().length == 1){
                    findViewById<AppCompatEditText>(R.id.aetOldMPin5)?.requestFocus()
                    findViewById<AppCompatEditText>(R.id.aetOldMPin4)?.clearFocus()
                    findViewById<FrameLayout>(R.id.flOldMPin4)?.isSelected = true
                } else {
                    findViewById<FrameLayout>(R.id.flOldMPin4)?.isSelected = false

                }
            }
        })

        findViewById<AppCompatEditText>(R.id.aetOldMPin5)?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable) {
                if(p0.toString().trim().length == 1){
                    findViewById<AppCompatEditText>(R.id.aetOldMPin6)?.requestFocus()
                    findViewById<AppCompatEditText>(R.id.aetOldMPin5)?.clearFocus()
                    findViewById<FrameLayout>(R.id.flOldMPin5)?.isSelected = true
                } else {
                    findViewById<FrameLayout>(R.id.flOldMPin5)?.isSelected = false
                }
            }
        })

        findViewById<AppCompatEditText>(R.id.aetOldMPin6)?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable) {
                // Box six has no box after it, so it only marks its frame, and focus stays put.
                if(p0.toString().trim().length == 1){
                    findViewById<FrameLayout>(R.id.flOldMPin6)?.isSelected = true
                } else {
                    findViewById<FrameLayout>(R.id.flOldMPin6)?.isSelected = false
                }
            }
        })

        // Box one gets no key listener because there is no box before it to step back to.
        findViewById<AppCompatEditText>(R.id.aetOldMPin2)?.setOnKeyListener(this)
        findViewById<AppCompatEditText>(R.id.aetOldMPin3)?.setOnKeyListener(this)
        findViewById<AppCompatEditText>(R.id.aetOldMPin4)?.setOnKeyListener(this)
        findViewById<AppCompatEditText>(R.id.aetOldMPin5)?.setOnKeyListener(this)
        findViewById<AppCompatEditText>(R.id.aetOldMPin6)?.setOnKeyListener(this)

    }

    // Backspace on an empty box clears the previous box and moves focus back to it
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if(event != null){
            // Acts only on key press, so one Backspace press moves focus back once rather than
            // on both down and up. The box is checked before the key's own handling has run.
            if(event.action == KeyEvent.ACTION_DOWN){
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    when (v?.id) {
                        R.id.aetOldMPin2 -> {
                            if (findViewById<AppCompatEditText>(R.id.aetOldMPin2)?.text.toString().trim().isEmpty()){
                                // Clearing the previous box fires its afterTextChanged with length
                                // 0, which also clears that box's frame selection.
                                findViewById<AppCompatEditText>(R.id.aetOldMPin1)?.setText("")
                                findViewById<AppCompatEditText>(R.id.aetOldMPin1)?.requestFocus()
                                findViewById<AppCompatEditText>(R.id.aetOldMPin2)?.clearFocus()
                            }
                        }
                        // Say boxes one and two are filled and focus is on an empty box three.
                        // Backspace clears box two and moves focus to it, so a second Backspace
                        // then steps back to box one.
                        R.id.aetOldMPin3 -> {
                            if (findViewById<AppCompatEditText>(R.id.aetOldMPin3)?.text.toString().trim().isEmpty()){
                                findViewById<AppCompatEditText>(R.id.aetOldMPin2)?.setText("")
                                findViewById<AppCompatEditText>(R.id.aetOldMPin2)?.requestFocus()
                                findViewById<AppCompatEditText>(R.id.aetOldMPin3)?.clearFocus()
                            }
                        }
                        R.id.aetOldMPin4 -> {
                            if (findViewById<AppCompatEditText>(R.id.aetOldMPin4)?.text.toString().trim().isEmpty()){
                                findViewById<AppCompatEditText>(R.id.aetOldMPin3)?.setText("")
                                findViewById<AppCompatEditText>(R.id.aetOldMPin3)?.requestFocus()
                                findViewById<AppCompatEditText>(R.id.aetOldMPin4)?.clearFocus()
                            }
                        }
                        R.id.aetOldMPin5 -> {
                            if (findViewById<AppCompatEditText>(R.id.aetOldMPin5)?.text.toString().trim().isEmpty()){
                                findViewById<AppCompatEditText>(R.id.aetOldMPin4)?.setText("")
                                findViewById<AppCompatEditText>(R.id.aetOldMPin4)?.requestFocus()
                                findViewById<AppCompatEditText>(R.id.aetOldMPin5)?.clearFocus()
                            }
                        }
                        R.id.aetOldMPin6 -> {
                            if (findViewById<AppCompatEditText>(R.id.aetOldMPin6)?.text.toString().trim().isEmpty()){
                                findViewById<AppCompatEditText>(R.id.aetOldMPin5)?.setText("")
                                findViewById<AppCompatEditText>(R.id.aetOldMPin5)?.requestFocus()
                                findViewById<AppCompatEditText>(R.id.aetOldMPin6)?.clearFocus()
                            }
                        }
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the box still handles Backspace itself,
        // for example deleting the character in a box that is not empty.
        return false
    }

    private fun getOTP() : String {
        // Joins the trimmed text of the boxes in order: boxes holding 1, 2, 3, 4, 5, 6 give
        // "123456". It is called only after isValidate has confirmed that each box has text.
        return StringBuilder().append(findViewById<AppCompatEditText>(R.id.aetOldMPin1)?.text.toString().trim())
            .append(findViewById<AppCompatEditText>(R.id.aetOldMPin2)?.text.toString().trim())
            .append(findViewById<AppCompatEditText>(R.id.aetOldMPin3)?.text.toString().trim())
            .append(findViewById<AppCompatEditText>(R.id.aetOldMPin4)?.text.toString().trim())
            .append(findViewById<AppCompatEditText>(R.id.aetOldMPin5)?.text.toString().trim())
            .append(findViewById<AppCompatEditText>(R.id.aetOldMPin6)?.text.toString().trim()).toString()
    }

    private fun isValidate() : Boolean {
        // Three outcomes: all six empty gives a toast and false; all six filled gives true; a
        // partly filled code, such as five boxes with box four empty, gives the same toast and
        // false.
        if(findViewById<AppCompatEditText>(R.id.aetOldMPin1).text.toString().trim().isEmpty()
            && findViewById<AppCompatEditText>(R.id.aetOldMPin2).text.toString().trim().isEmpty()
            && findViewById<AppCompatEditText>(R.id.aetOldMPin3).text.toString().trim().isEmpty()
            && findViewById<AppCompatEditText>(R.id.aetOldMPin4).text.toString().trim().isEmpty()
            && findViewById<AppCompatEditText>(R.id.aetOldMPin5).text.toString().trim().isEmpty()
            && findViewById<AppCompatEditText>(R.id.aetOldMPin6).text.toString().trim().isEmpty()){
            showLongToast(resources.getString(R.string.enter_your_otp))
            return false
        }else  if(findViewById<AppCompatEditText>(R.id.aetOldMPin1).text.toString().trim().isNotEmpty()
            && findViewById<AppCompatEditText>(R.id.aetOldMPin2).text.toString().trim().isNotEmpty()
            && findViewById<AppCompatEditText>(R.id.aetOldMPin3).text.toString().trim().isNotEmpty()
            && findViewById<AppCompatEditText>(R.id.aetOldMPin4).text.toString().trim().isNotEmpty()
            && findViewById<AppCompatEditText>(R.id.aetOldMPin5).text.toString().trim().isNotEmpty()
            && findViewById<AppCompatEditText>(R.id.aetOldMPin6).text.toString().trim().isNotEmpty()){
            return true
        }else {
            showLongToast(resources.getString(R.string.enter_your_otp))
            return false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks so the countdown no longer writes to this activity's views after it
        // is destroyed.
        try {
            timer?.cancel()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun getpreferenceData(){
        // Read once in onCreate, and the same value is reused for every later resend.
        token = DataManager.getStringFromPreference("ACCESS_TOKEN")

    }

    /**
     * Disables resend and counts down 120 seconds, ticking once a second, so a new code cannot be
     * requested right away. Each call cancels the timer in the field and stores a new one, which
     * onDestroy cancels. The first call happens in onCreate, and another follows each successful
     * resend.
     */
    private fun startTimer(){
        findViewById<AppCompatTextView>(R.id.resendOTP).isEnabled = false
        // Without this cancel, a resend during a running countdown would leave two timers writing
        // to the same label.
        timer?.cancel()
        timer = object: CountDownTimer(BuildConfig.RESEND_OTP_TIME.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For 95,000 ms remaining, toMinutes gives 1 and toSeconds gives 95, and 95 % 60
                // gives 35, so the label reads "01:35".
                val remaining = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)  % TimeUnit.MINUTES.toSeconds(1)
                )
                // Overwrites the resend label on each tick, so the countdown replaces the button
                // text until onFinish sets it back.
                findViewById<AppCompatTextView>(R.id.resendOTP).text = getString(R.string.resendOtpIn ) +" "+remaining
            }
            override fun onFinish() {
                // Restores the plain resend text and enables it. The black text colour is set only
                // by the view model's timer observer, not here.
                findViewById<AppCompatTextView>(R.id.resendOTP).text =  getString(R.string.resendOtp)
                findViewById<AppCompatTextView>(R.id.resendOTP).isEnabled = true
            }
        }.start()
    }
}
