/*
 * Extends BaseViewModel with a single LiveData that holds a RechargeStartResponse; nothing in this
 * class posts to it.
 */
package net.calnero.selfcare.globacom.ui.recharge.payment

import androidx.lifecycle.MutableLiveData

import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.model.RechargeStartResponse

class PaymentViewModel : BaseViewModel() {
    /**
     * The lazy delegate creates the LiveData on first access, and that same instance is returned
     * afterwards.
     */
    val paymentLiveData by lazy { MutableLiveData<RechargeStartResponse>() }

}
