/*
 * Presents a category as a row of sub-category tabs above a list of packs, and lets the user buy
 * the chosen pack by airtime charge or by bank payment. onViewCreated requests the tabs and data
 * balance; the category observer fills the tabs and selects the first, which fills the pack list.
 * Tapping a pack sets selectedPack, which both buy buttons require. The airtime button confirms,
 * then chargeAction checks the prepaid balance before productCharge; the bank button fetches the
 * payment service type, whose observer calls initBankTransaction to open the email screen or start
 * PaymentActivity.
 */
package net.calnero.selfcare.globacom.subcategories.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.android.synthetic.main.fragment_with_tab_list.view.*
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.local.AppConstants
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentWithTabListBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.home.models.CategoryResponse
import net.calnero.selfcare.globacom.home.models.ContentData
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.home.models.ParamResponse
import net.calnero.selfcare.globacom.model.DataPackAllDetails
import net.calnero.selfcare.globacom.model.RechargeStartResponse
import net.calnero.selfcare.globacom.subcategories.models.ProductChargeResponse
import net.calnero.selfcare.globacom.subcategories.viewmodel.CategoryViewModel
import net.calnero.selfcare.globacom.ui.recharge.AddEmailFragment
import net.calnero.selfcare.globacom.ui.recharge.payment.PaymentActivity
import net.calnero.selfcare.globacom.utils.CustomDialog
import net.calnero.selfcare.globacom.visible

/**
 * Both RecyclerView adapters are built over tabList and packsList themselves, so every change to
 * those lists is made in place and followed by a notify call rather than by assigning a new list.
 */
class ListWithTabFragment : BaseFragment<FragmentWithTabListBinding, CategoryViewModel>() {

    /**
     * Category this screen shows: its catId drives the tab request, pageTitle the toolbar,
     * buttonTitle and buttonTitle2 the two buy buttons, and buttonAction whether the airtime
     * button charges.
     */
    var data: Category? = null
    private lateinit var tabList: ArrayList<Category>
    private lateinit var packsList: ArrayList<ContentData>
    private lateinit var tabAdapter: TabAdapter
    private lateinit var packAdapter: SimplePlanListAdapter
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * The one pack marked selected in packsList, or null after a tab change until the user taps a
     * pack again.
     */
    var selectedPack: ContentData? = null

    companion object {
        /**
         * Keeps the category both in the field and as JSON under the "data" argument; only the
         * argument survives when the system recreates the fragment.
         */
        fun getInstance(data: Category): ListWithTabFragment {
            val fragment = ListWithTabFragment()
            fragment.data = data
            fragment.arguments = Bundle().apply { putString("data", Gson().toJson(data)) }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Gson returns null for a null string, so a fragment built without arguments keeps data
        // null.
        data = data ?: Gson().fromJson(arguments?.getString("data"), Category::class.java)
        super.onViewCreated(view, savedInstanceState)
        requireView().atvToolbarTitle.text =data?.pageTitle
        // data is set through getInstance, or read back from its arguments when the system
        // recreates the fragment. When it is null the request uses catId -1.
        viewModel?.getCategoryData(data?.catId ?: -1)
        viewModel?.getDataBalance()

        setRecyclerViews()

        // mFirebaseAnalytics is lateinit and only read by captureDataEvent, so that method must
        // not run before this line.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity as Context)
        requireView().buyWithAirTimeBTN.text = data?.buttonTitle
        requireView().buyWithBankBTN.text = data?.buttonTitle2
    }

    /**
     * Latest reply from getDataBalance; while it is still null, chargeAction treats the balance as
     * 0.
     */
    private var dataBalance: DataBalanceResponse? = null

    /**
     * Tab taps route to onTabSelection and pack taps to onPackSelection by adapter position, which
     * indexes tabList and packsList directly.
     */
    fun setRecyclerViews() {

        requireView().tabsRV.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        tabAdapter = TabAdapter(tabList, requireActivity())
        tabAdapter.onTabAction = object : TabAdapter.OnTabAction {
            override fun onTabClick(position: Int) {
                onTabSelection(position)
            }
        }
        requireView().tabsRV.adapter = tabAdapter


        requireView().packsRV.layoutManager = LinearLayoutManager(activity)
        packAdapter = SimplePlanListAdapter(packsList, requireActivity())
        packAdapter.onItemClick = object : SimplePlanListAdapter.OnItemClick {
            override fun onClick(position: Int) {
                onPackSelection(position)
            }
        }
        requireView().packsRV.adapter = packAdapter
    }


    /**
     * Logs an event named after pageTitle whose single parameter, also keyed by pageTitle, holds
     * "open".
     */
    private fun captureDataEvent() {
        val params = Bundle()
        params.putString(data?.pageTitle, "open")
        mFirebaseAnalytics.logEvent(data?.pageTitle, params)
    }

    /**
     * Tapping the pack that is already selected does nothing, so a second tap never clears the
     * choice.
     */
    fun onPackSelection(position: Int) {
        val content = packsList[position]
        if (content.isSelected) {
            return
        }

        val size = packsList.size
        // Clearing every flag before setting one keeps at most one pack selected; e.g., with pack
        // A selected and pack B, tapping B clears A, marks B and makes B the selectedPack.
        for (i in 0 until size) {
            packsList[i].isSelected = false
        }

        content.isSelected = true
        selectedPack = content
        packAdapter.notifyDataSetChanged()
    }

    /**
     * Applies the same single-selection rule to tabs; switching tabs also replaces the pack list
     * and drops the pack choice.
     */
    fun onTabSelection(position: Int) {

        val category = tabList[position]
        if (category.isSelected) {
            return
        }
        for (tab in tabList) {
            tab.isSelected = false
        }
        category.isSelected = true
        tabAdapter.notifyDataSetChanged()
        // selectedPack is cleared so a pack from the previous tab can't be bought after the
        // switch.
        packsList.clear()
        selectedPack = null
        val content = category.content.orEmpty()
        if (content != null) {
            // Flags are reset because plans keep isSelected from an earlier visit to this tab,
            // while selectedPack was just cleared.
            for (plan in content) {
                plan.isSelected = false
            }
            if (content.size > 0) {
                packsList.addAll(content)
                packAdapter.notifyDataSetChanged()

                requireView().noTabDataView.gone()
                requireView().buyWithAirTimeBTN.visible()
                requireView().buyWithBankBTN.visible()
            } else {
                // An empty tab shows noTabDataView and hides both buy buttons, so no purchase can
                // start without packs.
                packAdapter.notifyDataSetChanged()
                requireView().noTabDataView.visible()

                requireView().buyWithAirTimeBTN.gone()
                requireView().buyWithBankBTN.gone()
            }
        }
    }

    override fun initViewModel(): CategoryViewModel {
        return ViewModelProvider(this).get(CategoryViewModel::class.java)
    }

    override fun initVariables() {
        tabList = arrayListOf()
        packsList = arrayListOf()
    }

    /**
     * It calls requireView to wire the buy buttons, so it only works while the view exists.
     */
    override fun setObservers() {
        viewModel?.categoryLiveData?.observe(
            viewLifecycleOwner,
            Observer<CategoryResponse> {
                hideProgressBar()
                val tabs = it.category

                // A null or empty category list changes nothing here, leaving contentGroup and
                // noDataView as they were.
                if (tabs != null && tabs.size > 0) {
                    tabList.clear()
                    tabList.addAll(tabs)
                    tabAdapter.notifyDataSetChanged()
                    requireView().contentGroup.visible()
                    requireView().noDataView.gone()
                    if (tabList.size > 0) {
                        // Selecting the first tab loads its packs; e.g., when three tabs arrive,
                        // the content of tab 0 fills packsList.
                        onTabSelection(0)
                    }
                }
            })

        viewModel?.dataBalanceLiveData?.observe(
            viewLifecycleOwner,
            Observer<DataBalanceResponse> {
                dataBalance = it
            })

        viewModel?.productChargeLiveData?.observe(
            viewLifecycleOwner,
            Observer<ProductChargeResponse> {
                // Only the exact status "SUCCESS" counts as success; any other status, including
                // other letter case, shows msg as an error.
                if (it.status.equals("SUCCESS")) {

                    (requireActivity() as HomeActivity).balanceRefersh = true

                    // Flags HomeActivity to refresh its balance before showing the success dialog.
                    val dialog = CustomDialog(requireActivity())
                    dialog.showdialog(
                        getString(R.string.thankyou),
                        it.msg,
                        null,
                        getString(R.string.ok),
                        R.drawable.ic_alert_success
                    )

                    // OK goes in the same argument slot as No in the confirmation dialog below, so
                    // its tap arrives in onNegativeAction, which switches HomeActivity to bottom
                    // menu 0.
                    dialog.onDialogAction = object : CustomDialog.OnDialogAction {
                        override fun onPositiveAction() {

                        }

                        override fun onNegativeAction() {
                            (requireActivity() as HomeActivity).onBottomMenuSelection(0)
                        }
                    }
                } else {
                    val dialog = CustomDialog(requireActivity())
                    dialog.showdialog(
                        getString(R.string.oops),
                        it.msg,
                        null,
                        getString(R.string.ok),
                        R.drawable.ic_alert_error
                    )
                }
            })

        // Hides the progress left running by the bank flow, then passes the gateway response as
        // "PaymentGatewayDetails" and the endpoint as "PAYMENT_TYPE"; the result comes back under
        // AppConstants.PAYMENT_REQUEST_CODE.
        viewModel?.initPaymentLiveData?.observe(
            viewLifecycleOwner,
            Observer<RechargeStartResponse> {
                hideProgressBar()
                val paymentIntent = Intent(activity, PaymentActivity::class.java)
                val paymentBundle = Bundle()
                paymentBundle.putSerializable(
                    "PaymentGatewayDetails",
                    it
                )
                paymentIntent.putExtras(paymentBundle)
                paymentIntent.putExtra("PAYMENT_TYPE", paymentEndpoint)
                startActivityForResult(paymentIntent, AppConstants.PAYMENT_REQUEST_CODE)
            })


        viewModel?.paymentServiceTypeLiveData?.observe(
            viewLifecycleOwner,
            Observer<ParamResponse> {
                if (it != null) {
                    paymentEndpoint = it.PAYMENT_ENDPOINT
                    // Only "paystack" and "squad" need an email; for those the progress bar is
                    // hidden here because the flow moves to AddEmailFragment, otherwise it stays
                    // until the initPaymentLiveData observer hides it.
                    isEmailRequired =
                        paymentEndpoint == "paystack" || paymentEndpoint == "squad"
                    if (isEmailRequired) {
                        hideProgressBar()
                    }
                    initBankTransaction()
                    // Resetting to null keeps a later observer from replaying this value and
                    // starting a second transaction; the null it delivers is skipped by the check
                    // above.
                    viewModel?.paymentServiceTypeLiveData?.postValue(null)
                }
            })

        requireView().buyWithAirTimeBTN.setOnClickListener {

            // Both buy buttons refuse to proceed while no pack is selected.
            if (selectedPack == null) {
                val alertDialog = CustomDialog(requireActivity())
                alertDialog.showdialog(
                    getString(R.string.pleaseCheck),
                    getString(R.string.selectPackError),
                    null,
                    getString(R.string.ok),
                    0
                )
            } else {
                // Only a buttonAction of "charge_product" opens the confirmation; any other value,
                // or a null data, leaves the tap without effect.
                val isChargeProduct = data?.buttonAction?.equals("charge_product") ?: false
                if (isChargeProduct) {
                    val dialog = CustomDialog(requireActivity())
                    dialog.showdialog(
                        getString(R.string.confirmation),
                        getString(R.string.subscribeConfirmation),
                        getString(R.string.yes),
                        getString(R.string.no),
                        0
                    )
                    dialog.onDialogAction = object : CustomDialog.OnDialogAction {
                        override fun onPositiveAction() {
                            // selectedPack is read when Yes is tapped, so the pack charged is the
                            // one selected at that moment.
                            chargeAction(selectedPack!!)
                        }

                        override fun onNegativeAction() {

                        }

                    }
                }
            }
        }

        requireView().buyWithBankBTN.setOnClickListener {
            if (selectedPack == null) {
                val alertDialog = CustomDialog(requireActivity())
                alertDialog.showdialog(
                    getString(R.string.pleaseCheck),
                    getString(R.string.selectPackError),
                    null,
                    getString(R.string.ok),
                    0
                )
            } else {
                // The bank flow continues in the paymentServiceTypeLiveData observer, which calls
                // initBankTransaction with the pack selected now.
                bankPack = selectedPack
                viewModel?.getPaymentSerice()
            }
        }
    }

    private var paymentEndpoint: String? = null
    private var isEmailRequired = false
    private var bankPack: ContentData? = null

    /**
     * Builds the plan from bankPack and the stored MSISDN preference, then hands it to the email
     * screen or starts the GT bank payment directly, depending on isEmailRequired.
     */
    private fun initBankTransaction() {
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val planDetails = DataPackAllDetails().apply {
            // catId is turned into a string from a nullable value, so a missing category gives the
            // text "null".
            catId = data?.catId.toString()
            mobileNo = msisdn
            // Reads the pack selected at the time of the bank button tap, which selecting a tab
            // or another pack before the reply does not change.
            packPrice = bankPack!!.price
            id = bankPack!!.id
            content = bankPack

        }
        if (isEmailRequired) {
            (requireActivity() as HomeActivity).addFragment(
                AddEmailFragment.getInstance(planDetails, paymentEndpoint),
                true
            )
        } else {
            // Price, category and pack id are passed as strings; the reply arrives in the
            // initPaymentLiveData observer.
            viewModel?.initGTBankPayment(
                msisdn,
                planDetails.packPrice.toString(),
                "NO",
                planDetails.catId.toString(),
                planDetails.id.toString()
            )
        }

    }

    /**
     * Customers whose type is not "Prepaid" skip the checks and are charged straight away; for
     * prepaid ones the balance must be displayable and at least the pack price.
     */
    fun chargeAction(plan: ContentData) {

        if ((DataManager.getStringFromPreference("CUSTOMER_TYPE")).equals("Prepaid")) {
            var balanceInt: Int? = 0
            var packPrice: Int
            try {
                // Both values are cut to whole units; e.g., a balance of 150.75 and a price of 200
                // give 150 and 200, so the low-balance dialog shows.
                balanceInt = dataBalance?.balance?.toDouble()?.toInt()
                packPrice = plan.price.toDouble().toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                // If either conversion fails, packPrice becomes 0 and balanceInt keeps what it
                // had, so the low-balance check then passes.
                packPrice = 0
            }
            // balance check
            if (dataBalance?.balance_display == "NA") {
                val alertDialog = CustomDialog(requireActivity())
                alertDialog.showdialog(
                    getString(R.string.pleaseCheck),
                    dataBalance?.balance_display_na_msg ?: "",
                    null,
                    getString(R.string.ok),
                    0
                )
                return
            }

            // A null balance counts as 0, so any positive price is refused until the balance
            // arrives.
            if ((balanceInt ?: 0) < packPrice) {
                val alertDialog = CustomDialog(requireActivity())
                alertDialog.showdialog(
                    getString(R.string.pleaseCheck),
                    getString(R.string.low_balance),
                    null,
                    getString(R.string.ok),
                    0
                )
                return
            }
        }
        // The reply is handled by the productChargeLiveData observer, and a failed request by
        // handleApiErrorResponse.
        viewModel?.productCharge(plan.cat_id, plan.id)
    }

    /**
     * Product charge failures get an error dialog and leave the content as it is; every other
     * failure goes to the base handler and then shows noDataView.
     */
    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        // request code 5 is the product charge request
        if (responseModel.apiRequestCode == ApiRequestCode.PRODUCT_CHARGE) {
            val dialog = CustomDialog(requireActivity())
            dialog.showdialog(
                getString(R.string.oops),
                responseModel.msg,
                null,
                getString(R.string.ok),
                R.drawable.ic_alert_error
            )
        } else {
            super.handleApiErrorResponse(responseModel)
            requireView().noDataView.visible()
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_with_tab_list
    }
}
