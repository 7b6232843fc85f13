/*
 * Shows one category's packs as a single-choice list and buys the chosen pack, either by charging
 * it directly or through a payment gateway. onViewCreated restores the category, builds the list
 * and asks the view model for the packs and the data balance. setObservers feeds each LiveData
 * result back into the list, into dialogs or into PaymentActivity. The category's buttonAction
 * picks the purchase path: "charge_product" asks for confirmation and then runs chargeAction,
 * while "charge_IDD" fetches the payment service type, whose observer calls initBankTransaction.
 * selectedPack and dataList are shared by the click handler and both purchase paths.
 */
package net.calnero.selfcare.globacom.subcategories.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson

import kotlinx.android.synthetic.main.fragment_simple_list.*

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.local.AppConstants
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentGridBinding
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.home.models.ContentData
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.model.DataPackAllDetails
import net.calnero.selfcare.globacom.subcategories.viewmodel.CategoryViewModel
import net.calnero.selfcare.globacom.ui.recharge.AddEmailFragment
import net.calnero.selfcare.globacom.ui.recharge.payment.PaymentActivity
import net.calnero.selfcare.globacom.utils.CustomDialog
import net.calnero.selfcare.globacom.visible

class SimpleListFragment : BaseFragment<FragmentGridBinding, CategoryViewModel>() {

    companion object {
        /**
         * The category is kept in a field, and in the arguments for a fragment that the system
         * recreates.
         */
        fun getInstance(data: Category): SimpleListFragment {
            val fragment = SimpleListFragment()
            fragment.data = data
            // The Category is stored as JSON under "data"; onViewCreated reads it back only when
            // the field is null, as it is after the system recreates the fragment.
            fragment.arguments = Bundle().apply { putString("data", Gson().toJson(data)) }
            return fragment
        }
    }

    /**
     * Set by the payment service type observer, then passed to PaymentActivity as PAYMENT_TYPE and
     * to AddEmailFragment.
     */
    private var paymentEndpoint: String? = null
    /**
     * True only for the "paystack" and "squad" endpoints, which first route the user to the email
     * screen.
     */
    private var isEmailRequired = false
    var data: Category? = null
    /**
     * Latest balance response. While it is null, chargeAction treats the balance as 0.
     */
    private var dataBalance: DataBalanceResponse? = null

    override fun getBindingVariable(): Int = 0
    override fun getLayoutId(): Int = R.layout.fragment_simple_list
    override fun initViewModel(): CategoryViewModel {
        return ViewModelProvider(this).get(CategoryViewModel::class.java)

    }

    override fun initVariables() {
        // The adapter built in setRecyclerView wraps this same list, so later changes must edit it
        // in place rather than replace it.
        dataList = arrayListOf()

    }

    override fun setObservers() {
        // The progress bar stays up until category data arrives, the payment is initialised, or an
        // email endpoint is chosen.
        showProgressBar()
        viewModel?.categoryLiveData?.observe(viewLifecycleOwner, Observer {
            hideProgressBar()
            // Null or empty content shows noDataView instead of the list.
            if (it.content != null && it.content.size > 0) {
                // Items are added only when the list is shorter than the response. For example, if
                // the same 5 items are delivered again, dataList already holds 5 and nothing is
                // duplicated.
                if (dataList.size < it.content.size)
                    dataList.addAll(it.content)
                adapter.notifyDataSetChanged()
                contentGroup.visible()

            } else
                noDataView.visible()

        })

        viewModel?.dataBalanceLiveData?.observe(viewLifecycleOwner, Observer {
            dataBalance = it
        })


        viewModel?.productChargeLiveData?.observe(viewLifecycleOwner, Observer {
            // On "SUCCESS", the host HomeActivity's balanceRefersh flag is set. The dialog's
            // negative action switches that activity to bottom menu item 0. Any other status falls
            // through to the error dialog.
            if (it.status == "SUCCESS") {
                (activity as HomeActivity).balanceRefersh = true
                val dialog = CustomDialog(activity as Context)
                dialog.showdialog(getString(R.string.youAreAllSet), it?.msg, null, getString(R.string.ok), R.drawable.ic_alert_success)
                dialog.onDialogAction = object : CustomDialog.OnDialogAction {
                            override fun onPositiveAction() {

                            }

                            override fun onNegativeAction() {
                                (activity as HomeActivity).onBottomMenuSelection(0)
                            }
                        }

            } else {
                CustomDialog(activity as Context).showdialog(getString(R.string.oops), it?.msg, null, getString(R.string.ok), R.drawable.ic_alert_error)
            }
        })
        viewModel?.initPaymentLiveData?.observe(viewLifecycleOwner, Observer {
            hideProgressBar()
            val intent = Intent(activity, PaymentActivity::class.java)
            // The gateway details come from initGTBankPayment's result and are paired with the
            // endpoint chosen earlier.
            intent.putExtra("PaymentGatewayDetails", it)
            intent.putExtra("PAYMENT_TYPE", paymentEndpoint)
            startActivityForResult(intent, AppConstants.PAYMENT_REQUEST_CODE)
        })
        viewModel?.paymentServiceTypeLiveData?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                paymentEndpoint = it.PAYMENT_ENDPOINT
                // With an email endpoint no network call follows, so the progress bar is hidden
                // here. Otherwise it stays up until initPaymentLiveData fires.
                this.isEmailRequired = paymentEndpoint == "paystack" || paymentEndpoint == "squad"
                if (isEmailRequired)
                    hideProgressBar()
                initBankTransaction()
                // Posting null resets the value, so a later redelivery is skipped by the null
                // check above and does not start a second transaction.
                viewModel?.paymentServiceTypeLiveData?.postValue(null)
            }
        })
        atvActionButton.setOnClickListener {
            if (selectedPack == null) {
                CustomDialog(activity as Context).showdialog(getString(R.string.pleaseCheck), getString(R.string.selectAPackError), null, getString(R.string.ok))
                return@setOnClickListener

            }
            // This path asks for confirmation, and chargeAction runs only on the positive action.
            if (data?.buttonAction != null && data?.buttonAction == "charge_product") {
                val dialog = CustomDialog(activity as Context)
                dialog.showdialog(getString(R.string.confirmation), getString(R.string.subscribeConfirmation), getString(R.string.yes), getString(R.string.no))
                dialog.onDialogAction = object : CustomDialog.OnDialogAction {
                            override fun onPositiveAction() {
                                chargeAction(selectedPack!!)
                            }

                            override fun onNegativeAction() {

                            }
                        }

            }
            // This path needs no confirmation. It requests the payment service type, and that
            // observer continues the flow.
            if (data?.buttonAction != null && data?.buttonAction == "charge_IDD") {

                if (selectedPack == null) {
                    CustomDialog(activity as Context).showdialog(getString(R.string.pleaseCheck), getString(R.string.selectPackError), null, getString(R.string.ok))
                    return@setOnClickListener

                }
                viewModel?.getPaymentSerice()

            }
        }


    }

    private fun initBankTransaction() {
        // The stored MSISDN serves both as the pack's mobile number and as the payment request's
        // number.
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val dataPackAllDetails = DataPackAllDetails()
        dataPackAllDetails.catId = data?.catId.toString()
        dataPackAllDetails.mobileNo = msisdn
        // Needs a selected pack. This is reached only after the button handler has checked
        // selectedPack.
        dataPackAllDetails.packPrice = selectedPack!!.price
        dataPackAllDetails.id = selectedPack!!.id
        dataPackAllDetails.content = selectedPack
        // Email endpoints open AddEmailFragment with the pack details. All others start the bank
        // payment directly, and its result opens PaymentActivity.
        if (isEmailRequired) {
            (activity as HomeActivity).addFragment(AddEmailFragment.getInstance(dataPackAllDetails, paymentEndpoint), true)
        } else
            viewModel?.initGTBankPayment(msisdn, dataPackAllDetails.packPrice.toString(), "NO", dataPackAllDetails.catId.toString(), dataPackAllDetails.id.toString())
    }


    private lateinit var dataList: ArrayList<ContentData>
    private lateinit var adapter: SimplePlanListAdapter
    var selectedPack: ContentData? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The field set by getInstance wins. After recreation it is rebuilt from the JSON
        // arguments, before any code below reads it.
        data = data ?: Gson().fromJson(arguments?.getString("data"), Category::class.java)
        super.onViewCreated(view, savedInstanceState)
        setRecyclerView()
        // When the category has no catId, -1 is requested.
        viewModel?.getCategoryData(data?.catId ?: -1)
        viewModel?.getDataBalance()
        atvToolbarTitle.text = data?.pageTitle
        atvListTitle.text = data?.description
        atvActionButton.text = data?.buttonTitle

    }

    fun setRecyclerView() {
        packsRV.layoutManager = LinearLayoutManager(activity)
        adapter = SimplePlanListAdapter(dataList, activity as Context)
        packsRV.adapter = adapter
        adapter.onItemClick = object : SimplePlanListAdapter.OnItemClick {
            override fun onClick(position: Int) {
                onPackSelection(position)
            }
        }
    }

    fun onPackSelection(position: Int) {
        val data = dataList.get(position)
        // Tapping the pack that is already selected does nothing. Otherwise every flag is cleared
        // and only the tapped pack is marked, so at most one pack is ever selected.
        if (data.isSelected) {
            return
        }
        for (i: Int in 0 until dataList.size) {
            dataList.get(i).isSelected = false
        }
        data.isSelected = true
        selectedPack = data
        adapter.notifyDataSetChanged()
    }

    fun chargeAction(data: ContentData) {
        // The balance check applies only to "Prepaid" customers. Any other customer type is
        // charged directly.
        if (DataManager.getStringFromPreference("CUSTOMER_TYPE").equals("Prepaid")) {
            var currentBalance: Int = 0
            var packPrice: Int = 0
            try {
                // Values are parsed as doubles and truncated, so a balance of "150.75" becomes
                // 150. A parse failure leaves the unassigned value at 0.
                currentBalance = dataBalance?.balance?.toDouble()?.toInt() ?: 0
                packPrice = data.price.toDouble().toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A balance display of "NA" stops the charge and shows the server's explanation, or an
            // empty message if there is none.
            if (dataBalance?.balance_display.equals("NA")) {
                CustomDialog(activity as Context).showdialog(getString(R.string.pleaseCheck), dataBalance?.balance_display_na_msg
                        ?: "", null, getString(R.string.ok))
                return
            }
            // For example, a balance of 150 against a price of 200 shows the low balance dialog,
            // while 200 against 200 proceeds.
            if (currentBalance < packPrice) {
                CustomDialog(activity as Context).showdialog(getString(R.string.pleaseCheck), getString(R.string.low_balance), null, getString(R.string.ok))
                return
            }
        }
        // this.data is the category field, because the parameter named data is the pack.
        viewModel?.productCharge(this.data?.catId.toString(), data.id)

    }

    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        // Product charge failures only show an error dialog and keep the list. Every other failure
        // goes to the base handler and shows noDataView.
        if (responseModel.apiRequestCode != ApiRequestCode.PRODUCT_CHARGE) {
            super.handleApiErrorResponse(responseModel)
            noDataView.visible()
        } else {
            CustomDialog(activity as Context).showdialog(getString(R.string.oops), responseModel.msg, null, getString(R.string.ok), R.drawable.ic_alert_error)

        }
    }
}
