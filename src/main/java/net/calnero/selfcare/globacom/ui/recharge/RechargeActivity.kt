/*
 * Takes a phone number and amount for a recharge, sends them with stored session values to
 * RechargeViewModel, and opens PaymentActivity with the result. onCreate wires the Proceed button
 * and starts coroutines that copy token, customer type and user id from appDataStore into fields.
 * onClick reads those fields as they stand, so values that arrive after a tap are not used for
 * that request.
 */
package net.calnero.selfcare.globacom.ui.recharge

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import net.calnero.selfcare.globacom.BaseActivity
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.databinding.ActivityRechargeScreenBinding
import net.calnero.selfcare.globacom.ui.recharge.payment.PaymentActivity

class RechargeActivity : BaseActivity<ActivityRechargeScreenBinding, RechargeViewModel>(),
    View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_recharge_screen
    }

    override fun initViewModel(): RechargeViewModel {
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes.
        return ViewModelProvider(this@RechargeActivity)[RechargeViewModel::class.java]

    }

    override fun initVariables() {

    }

    var token: String? = null
    var customertype: String? = null
    var userId: String? = null


    override fun setObservers() {
        // Each emission opens a new PaymentActivity, with the emitted object stored as a
        // serializable extra under PaymentGatewayDetails.
        viewModel?.userRechargeLiveData?.observe(this) {
            hideProgressBar()
            val intent = Intent(this, PaymentActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("PaymentGatewayDetails", it)
            intent.putExtras(bundle)
            startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppCompatTextView>(R.id.proceed).setOnClickListener(this)
        findViewById<TextView>(R.id.heading).text = getString(R.string.recharge)

        // Returns at once, because getpreferenceData only starts child coroutines.
        lifecycleScope.launch {
            getpreferenceData()
        }

    }

    private fun getData() {

    }

    // Keeps the stored session values in the fields sent with the recharge request.
    suspend fun getpreferenceData() {
        // Each collect suspends for as long as its flow runs, so each flow needs its own launch;
        // otherwise the second and third would never start.
        lifecycleScope.launch {
            appDataStore.token.collect {
                token = it.toString()
            }
        }
        lifecycleScope.launch {
            appDataStore.customerType.collect {
                customertype = it.toString()
            }
        }
        lifecycleScope.launch {
            appDataStore.userId.collect {
                userId = it.toString()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.proceed -> {
                // A field still null at the tap is sent as the text "null" by toString.
                viewModel?.userRechargeRequest(
                    findViewById<AppCompatEditText>(R.id.number).text.toString(),
                    findViewById<AppCompatEditText>(R.id.amount).text.toString(),
                    "",
                    userId.toString(),
                    token.toString(),
                    customertype.toString()
                )
            }
        }
    }
}
