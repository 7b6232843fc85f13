/*
 * Asks for an e-mail address before a data pack payment, then starts the payment through the
 * gateway named by paymentEndpoint. getInstance puts the pack details and endpoint into fields on
 * a new fragment. A Proceed click validates the address and calls CategoryViewModel. The observer
 * on initPaymentLiveData opens PaymentActivity with request code 501. A 502 result refreshes the
 * balance and returns the home screen to its first bottom menu item.
 */
package net.calnero.selfcare.globacom.ui.recharge

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.ActivityEmailScreenBinding
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.model.DataPackAllDetails
import net.calnero.selfcare.globacom.subcategories.viewmodel.CategoryViewModel
import net.calnero.selfcare.globacom.ui.recharge.payment.PaymentActivity

class AddEmailFragment : BaseFragment<ActivityEmailScreenBinding, CategoryViewModel>() {

    private var paymentDetails: DataPackAllDetails? = null
    private var paymentEndpoint: String? = null
    private var userId: String? = null
    private var token: String? = null
    private var customertype: String? = null

    companion object {
        @JvmStatic
        val EMAIL_REGEX: String = "^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})"

        fun getInstance(
            data: DataPackAllDetails?,
            paymentEndpoint: String?
        ): AddEmailFragment {
            val fragment = AddEmailFragment()
            fragment.paymentDetails = data
            fragment.paymentEndpoint = paymentEndpoint
            return fragment
        }

        /**
         * Compiles the pattern again on every call, and matches() needs the full string to fit,
         * not just a substring.
         */
        fun isEmailValid(email: String): Boolean {
            val emailregex = Regex(EMAIL_REGEX)
            return emailregex.matches(email)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_email_screen
    }

    override fun initVariables() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text =
            getString(R.string.buy_with_bank)
        requireView().findViewById<AppCompatTextView>(R.id.proceed).setOnClickListener {
            if (checkValidation()) {
                // After validation, an endpoint other than "paystack" or "squad", including null,
                // starts no payment.
                if (paymentEndpoint == "paystack") {
                    // Fields of a null paymentDetails become the literal string "null" through
                    // toString().
                    viewModel?.initiatePayment(
                        paymentDetails?.mobileNo.toString(),
                        paymentDetails?.packPrice.toString(),
                        "NO",
                        paymentDetails?.catId.toString(),paymentDetails?.id.toString(),
                        requireView().findViewById<AppCompatEditText>(R.id.email).text.toString()
                    )
                } else if (paymentEndpoint == "squad") {
                    // The Squad call also passes the pack content, which can be null, between the
                    // pack id and the e-mail.
                    viewModel?.initiateSquadPayment(
                        paymentDetails?.mobileNo.toString(),
                        paymentDetails?.packPrice.toString(),
                        "NO",
                        paymentDetails?.catId.toString(),
                        paymentDetails?.id.toString(),
                        paymentDetails?.content,
                        requireView().findViewById<AppCompatEditText>(R.id.email).text.toString()
                    )
                }
            }
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initViewModel(): CategoryViewModel? {
        return ViewModelProvider(this)[CategoryViewModel::class.java]
    }

    override fun setObservers() {
        // Every emission opens PaymentActivity with the serialized gateway response and the
        // endpoint as PAYMENT_TYPE. The 501 request code is the one onActivityResult checks.
        viewModel?.initPaymentLiveData?.observe(this) {
            hideProgressBar()
            val intent = Intent(activity, PaymentActivity::class.java)
            val mBundle = Bundle()
            mBundle.putSerializable("PaymentGatewayDetails", it)
            intent.putExtras(mBundle)
            intent.putExtra("PAYMENT_TYPE", paymentEndpoint)
            startActivityForResult(intent, 501)
        }
    }


    /**
     * An empty field shows the enter-e-mail toast and a non-matching one shows the valid-e-mail
     * toast. Only a regex match returns true, so a single space fails because it doesn't start
     * with a letter.
     */
    private fun checkValidation(): Boolean {
        val length = requireView().findViewById<AppCompatEditText>(R.id.email).text.toString().length
        if (length == 0) {
            showLongToast(getString(R.string.enterEmailId))
        } else if (isEmailValid(requireView().findViewById<AppCompatEditText>(R.id.email).text.toString())) {
            return true
        } else {
            showLongToast(getString(R.string.validEmailId))
        }
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 501: payment screen request, 502: payment succeeded
        if (requestCode == 501) {
            // Other result codes are ignored. The as? casts make this a no-op when the host is not
            // HomeActivity. Otherwise it flags a balance refresh and then selects menu item 0.
            if (resultCode == 502) {
                (activity as? HomeActivity)?.balanceRefersh = true
                (activity as? HomeActivity)?.onBottomMenuSelection(0)

            }

        }

    }
}
