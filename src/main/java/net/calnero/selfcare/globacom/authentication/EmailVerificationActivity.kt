/*
 * Hosts the email verification screens. startEmailVerificationActivity puts a ValidateOTPResponse
 * under the "OTP_DATA" extra, initVariables reads it back, and onCreate uses it to show
 * EnterEmailFragment in mainContainer. Later screens go through addFragment, which swaps the
 * fragment in that container and can keep the previous one on the back stack.
 */
package net.calnero.selfcare.globacom.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import net.calnero.selfcare.globacom.BaseActivity
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.databinding.ActivityEmailVerificationBinding
import net.calnero.selfcare.globacom.model.ValidateOTPResponse

class EmailVerificationActivity : BaseActivity<ActivityEmailVerificationBinding, EnterEmailViewModel>() {

    var otpValidateOTPResponse: ValidateOTPResponse? = null

    /**
     * Receive validate OTP data. To share fragment to fragment.
     */
    override fun initVariables() {
        // The extra must be present and of this type, because the non-null cast throws otherwise.
        otpValidateOTPResponse = intent.getSerializableExtra("OTP_DATA") as ValidateOTPResponse
    }

    /**
     * get View Model class reference
     */
    override fun initViewModel() : EnterEmailViewModel {
        return ViewModelProvider(this).get(EnterEmailViewModel::class.java)
    }

    /**
     * add enter email fragment
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the response is null, nothing is shown. The first fragment is not put on the back
        // stack, so pressing back leaves the activity instead of emptying the container.
        otpValidateOTPResponse?.also {
            addFragment(EnterEmailFragment.getInstance(it),false)
        }
    }

    /**
     * set return layout Id
     */
    override fun getLayoutId():Int {
        return R.layout.activity_email_verification
    }

    /**
     * add fragment into activity
     */
    fun addFragment(fragmentInstance: Fragment, addToBackStack:Boolean) {
        // The back stack entry is named after the fragment's class, and pressing back restores the
        // fragment that was replaced.
        if (addToBackStack) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.mainContainer, fragmentInstance)
                .addToBackStack(fragmentInstance.javaClass.name)
                .commit()
        } else {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.mainContainer, fragmentInstance)
                .commit()
        }
    }

    override fun setObservers() {

    }

}

fun startEmailVerificationActivity(context: Context, response: ValidateOTPResponse) {

    Intent(context, EmailVerificationActivity::class.java).also {
        // This key must match the one initVariables reads.
        it.putExtra("OTP_DATA", response)
        context.startActivity(it)
    }
}
