/*
 * Shows one value-added product's name, description, price and validity, and lets the subscriber
 * take it as an auto-renewing or a one-off subscription. The product arrives through getInstance
 * both as a field and as a JSON argument. onViewCreated falls back to the argument when the field
 * is empty, then setDetails fills the views. Each subscribe button opens a confirmation dialog
 * whose confirm action calls subscribeToVASServices with the product's rate code. The subscribe
 * observer reports the outcome and flags the home screen's balance for refresh.
 */
package net.calnero.selfcare.globacom.vasservices.vasdetails

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentVasDetailsBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.model.response.topvas.Product
import net.calnero.selfcare.globacom.model.response.topvas.ServiceType
import net.calnero.selfcare.globacom.utils.CustomDialog
import net.calnero.selfcare.globacom.visible
import net.calnero.selfcare.globacom.vasservices.VASViewModel

class VasDetailsFragment : BaseFragment<FragmentVasDetailsBinding, VASViewModel>() {

    /**
     * Null after the system recreates the fragment, because only the no-argument constructor runs
     * then; onViewCreated restores it from the "data" argument.
     */
    var data : Product? = null

    companion object {
        fun getInstance(
            data: Product
        ): VasDetailsFragment {
            val fragment = VasDetailsFragment()
            fragment.data = data
            // Serialised with Gson so the product survives recreation along with the arguments
            // Bundle.
            fragment.arguments = Bundle().apply { putString("data", Gson().toJson(data)) }
            return fragment
        }
    }

    override fun initViewModel(): VASViewModel {
        return ViewModelProvider(this).get(VASViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vas_details
    }

    override fun initVariables() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restores the product from its JSON argument only when the field is unset. If the
        // argument is missing, Gson returns null and setDetails then does nothing.
        data = data ?: Gson().fromJson(arguments?.getString("data"), Product::class.java)
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = getString(R.string.service_details)
        setDetails()
    }

    override fun setObservers() {
        getViewModel()?.mSubscribeVASLiveData?.observe(viewLifecycleOwner, Observer<EmptyResponse> { response->
            hideProgressBar()
            // Only a non-null result is handled. The cast assumes the host activity is
            // HomeActivity; it sets that activity's balance flag and shows the message in a
            // success dialog, with an empty text when msg is null.
            response?.let {
                (activity as HomeActivity).balanceRefersh = true

                CustomDialog(activity as Context).showdialog(getString(R.string.success),it.msg ?: "",null,getString(R.string.ok))
                // Resetting to null keeps the success dialog from reappearing when the observer
                // re-attaches to the last value.
                getViewModel()?.mSubscribeVASLiveData?.postValue(null)
            }
        })


        requireView().findViewById<AppCompatTextView>(R.id.atvAutoRenewalSubscription).setOnClickListener {
            val dialog = CustomDialog(activity as Context)
            dialog.showdialog(getString(R.string.confirmation),getString(R.string.vasService),getString(R.string.confirm),getString(R.string.cancel))
            dialog.onDialogAction = object : CustomDialog.OnDialogAction {
                override fun onPositiveAction() {
                    // This button passes false and the one-off button passes true; that flag is
                    // the only difference between the two requests. A missing rate code is sent as
                    // an empty string.
                    getViewModel()?.subscribeToVASServices(data?.rateCode.orEmpty(),false)
                }

                override fun onNegativeAction() {

                }
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.atvOneOffSubscription).setOnClickListener {
            val dialog = CustomDialog(activity as Context)
            dialog.showdialog(getString(R.string.confirmation),getString(R.string.vasService),getString(R.string.confirm),getString(R.string.cancel))
            dialog.onDialogAction = object : CustomDialog.OnDialogAction {
                override fun onPositiveAction() {
                    getViewModel()?.subscribeToVASServices(data?.rateCode.orEmpty(),true)
                }

                override fun onNegativeAction() {

                }
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.aivToolbarBack).setOnClickListener {
            activity?.onBackPressed()
        }

    }


    private fun setDetails() {
        data?.let {
            requireView().findViewById<AppCompatTextView>(R.id.atvVasServicesName).text = it.productName
            requireView().findViewById<AppCompatTextView>(R.id.atvVasServicesDetails).text = it.productDescription
            // Prefixes the price with "N" and a space, so a price of 500 shows as "N 500".
            requireView().findViewById<AppCompatTextView>(R.id.atvVasPrice).text = "N"+" "+it.price
            requireView().findViewById<AppCompatTextView>(R.id.atvVasValidity).text = it.validity
            // Appends a singular or plural unit after the number already set, so validity "1"
            // shows "1 Day" and "30" shows "30 Days". The value must be non-null and parse as an
            // integer.
            if (it.validity!!.toInt()==1)
            requireView().findViewById<AppCompatTextView>(R.id.atvVasValidity).append(" Day") else requireView().findViewById<AppCompatTextView>(R.id.atvVasValidity).append(" Days")
            requireView().findViewById<AppCompatTextView>(R.id.atvAutoRenewalSubscription).text = it.buttonTitle1
            requireView().findViewById<AppCompatTextView>(R.id.atvOneOffSubscription).text = it.buttonTitle2

            // services decides which subscribe buttons show. A value that matches none of the
            // three types leaves both buttons as the layout declares them.
            when(it.services){
                ServiceType.BOTH.type ->{
                    requireView().findViewById<AppCompatTextView>(R.id.atvAutoRenewalSubscription).visible()
                    requireView().findViewById<AppCompatTextView>(R.id.atvOneOffSubscription).visible()
                }

                ServiceType.ONE_OFF.type ->{
                    requireView().findViewById<AppCompatTextView>(R.id.atvAutoRenewalSubscription).gone()
                    requireView().findViewById<AppCompatTextView>(R.id.atvOneOffSubscription).visible()
                }

                ServiceType.AUTO_RENEWABLE.type ->{
                    requireView().findViewById<AppCompatTextView>(R.id.atvAutoRenewalSubscription).visible()
                    requireView().findViewById<AppCompatTextView>(R.id.atvOneOffSubscription).gone()

                }
            }

        }
    }

}
