/*
 * Shows one category's list of packs, lets the user pick a single pack and buys it after
 * confirmation. When the view is created, the fragment asks CategoryViewModel for the category
 * content and the user's data balance. The observers fill the list, show the profile name and keep
 * the balance for later checks. For prepaid customers, chargeAction compares that stored balance
 * with the pack price before asking the view model to charge. The charge result and API errors are
 * reported through CustomDialog.
 */
package net.calnero.selfcare.globacom.subcategories.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_list_with_profile_name.*
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentListWithProfileNameBinding
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.home.models.ContentData
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.subcategories.viewmodel.CategoryViewModel
import net.calnero.selfcare.globacom.utils.CustomDialog
import net.calnero.selfcare.globacom.visible

class ListWithProfileName : BaseFragment<FragmentListWithProfileNameBinding, CategoryViewModel>() {

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_list_with_profile_name

    override fun initViewModel(): CategoryViewModel =
        ViewModelProvider(this).get(CategoryViewModel::class.java)

    private lateinit var dataList: ArrayList<ContentData>
    private lateinit var adapter: SimplePlanListAdapter
    private var dataBalance: DataBalanceResponse? = null
    /**
     * Set by getInstance; when it is null, the category id sent falls back to -1 and the three
     * title texts are set to null.
     */
    var data : Category? = null

    companion object{
        fun getInstance(data: Category): ListWithProfileName {
            val fragment = ListWithProfileName()
            fragment.data = data
            return fragment
        }
    }

    /**
     * Set only by onPackSelection; the action button refuses to continue while it is null.
     */
    var selectedPack: ContentData? = null

    override fun initVariables() {
        // The adapter is built on this same list instance, so items added later appear once
        // notifyDataSetChanged is called.
        dataList = ArrayList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created before the requests start, so it exists when the category
        // observer adds items.
        setRecyclerView()
        viewModel?.getCategoryData(data?.catId?:-1)
        viewModel?.getDataBalance()
        atvToolbarTitle.text = data?.pageTitle
        atvListTitle.text = data?.description
        atvActionButton.text = data?.buttonTitle
    }

    override fun setObservers() {
        // Items are appended to the existing list rather than replacing it; null or empty content
        // shows noDataView instead of the list.
        viewModel?.categoryLiveData?.observe(this, Observer {
            hideProgressBar()
            val items = it.content
            if (!items.isNullOrEmpty()){
                dataList.addAll(items)
                adapter.notifyDataSetChanged()
                contentGroup.visible()
            } else noDataView.visible()
        })
        viewModel?.dataBalanceLiveData?.observe(this, Observer {
            val profileName = it.profileName
            if (profileName != null) {
                atvCurrentProfile.text = profileName
            }
            // Kept for chargeAction's balance check; until this arrives, that check sees a null
            // balance and treats it as 0.
            dataBalance = it
        })
        viewModel?.productChargeLiveData?.observe(this, Observer {
            if (it.status == "SUCCESS"){
                (activity as HomeActivity).balanceRefersh = true
                val dialog = CustomDialog(activity as Context)
                dialog.showdialog(getString(R.string.youAreAllSet), it.msg, null, getString(R.string.ok), R.drawable.ic_alert_success)
                dialog.onDialogAction = object : CustomDialog.OnDialogAction{
                        override fun onPositiveAction() {
                        }

                        override fun onNegativeAction() {
                            (activity as HomeActivity).onBottomMenuSelection(0)
                        }
                    }
            } else CustomDialog(activity as Context).showdialog(getString(R.string.oops), it.msg, null, getString(R.string.ok), R.drawable.ic_alert_error)
        })

        atvActionButton.setOnClickListener {
            if (selectedPack == null)CustomDialog(activity as Context).showdialog(getString(R.string.pleaseCheck), getString(R.string.selectPackError), null, getString(R.string.ok))
            else {
                // Any other button action does nothing after a pack is selected.
                if (data?.buttonAction == "charge_product") {
                    val dialog = CustomDialog(activity as Context)
                    dialog.showdialog(getString(R.string.confirmation), getString(R.string.subscribeConfirmation), getString(R.string.yes), getString(R.string.no))
                    dialog.onDialogAction = object : CustomDialog.OnDialogAction{
                        override fun onPositiveAction() {
                            // This is non-null here because the dialog is only shown after the
                            // null check, and selection only ever replaces one pack with another.
                            chargeAction(selectedPack!!)
                        }

                        override fun onNegativeAction() {
                        }
                    }
                }
            }
        }
    }

    fun setRecyclerView() {
        packsRV.layoutManager = LinearLayoutManager(activity)
        adapter = SimplePlanListAdapter(dataList, activity as Context)
        packsRV.adapter = adapter
        adapter.onItemClick = object : SimplePlanListAdapter.OnItemClick{
            override fun onClick(position: Int) {
                onPackSelection(position)
            }
        }
    }

    fun onPackSelection(position: Int) {
        val item = dataList[position]
        // Tapping the already selected pack is ignored; otherwise every other pack is cleared, so
        // at most one stays selected.
        if (item.isSelected) return

        dataList.forEach { it.isSelected = false }
        item.isSelected = true
        selectedPack = item
        adapter.notifyDataSetChanged()
    }

    fun chargeAction(data: ContentData) {
        // Only prepaid customers get the "NA" and low-balance checks; all others are charged
        // directly.
        if (DataManager.getStringFromPreference("CUSTOMER_TYPE") == "Prepaid") {
            var currentBalance: Int? = 0
            var packPrice: Int
            try {
                // Strings are parsed as doubles and then truncated, for example balance "150.75"
                // becomes 150 and price "100.0" becomes 100, so 150 < 100 is false and the charge
                // proceeds. If the balance fails to parse, both values stay 0 and the check
                // passes.
                currentBalance = dataBalance?.balance?.toDouble()?.toInt()
                packPrice = data.price.toDouble().toInt()
            }catch (e: Exception){
                e.printStackTrace()
                // an unparsable price is treated as free
                packPrice = 0
            }
            // An "NA" balance display stops the purchase with the server-supplied message before
            // any price comparison.
            if (dataBalance?.balance_display.equals("NA")) {
                CustomDialog(activity as Context).showdialog(getString(R.string.pleaseCheck), dataBalance?.balance_display_na_msg?:"", null, getString(R.string.ok))
                return
            }
            if ((currentBalance ?: 0) < packPrice){
                CustomDialog(activity as Context).showdialog(getString(R.string.pleaseCheck), getString(R.string.low_balance), null, getString(R.string.ok))
                return
            }
        }
        // this.data is the category and data is the chosen pack; a null category id is sent as the
        // string "null".
        viewModel?.productCharge(this.data?.catId.toString(), data.id)
    }

    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
          // Failed charges get an error dialog; every other failed request goes to the base
          // handling and then shows noDataView.
          if (responseModel.apiRequestCode == ApiRequestCode.PRODUCT_CHARGE)
              CustomDialog(activity as Context).showdialog(getString(R.string.oops), responseModel.msg, null, getString(R.string.ok), R.drawable.ic_alert_error)
          else {
              super.handleApiErrorResponse(responseModel)
              noDataView.visible()
          }
    }

}
