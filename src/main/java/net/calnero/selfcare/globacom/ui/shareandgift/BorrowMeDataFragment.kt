/*
 * Shows a borrow-data screen. It requests category data for the Category passed to getInstance,
 * fills a horizontal tab list from the response and lists the chosen tab's packs vertically. Tab
 * and pack selection live in isSelected flags on the shared tabList and packsList entries, which
 * the adapters read, while selectedPack holds the current pack. The buy button asks for
 * confirmation and then sends a gift request for that pack, and the result is shown in a dialog
 * from giftDataLiveData. Errors other than code 4001 are handled here with a dialog.
 */
package net.calnero.selfcare.globacom.ui.shareandgift

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentWithTabListBorrowBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.home.models.ContentData
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.subcategories.ui.SimplePlanListAdapter
import net.calnero.selfcare.globacom.subcategories.ui.TabAdapter
import net.calnero.selfcare.globacom.utils.CustomDialog
import net.calnero.selfcare.globacom.visible

class BorrowMeDataFragment : BaseFragment<FragmentWithTabListBorrowBinding, GiftViewModel>() {

    private var customertype: String? = null

    companion object {

        /**
         * Sets the field that callApi reads catId from, so a fragment made this way must have data
         * set before onViewCreated runs.
         */
        fun getInstance(data: Category): BorrowMeDataFragment {
            val fragment = BorrowMeDataFragment()
            fragment.data = data
            return fragment
        }
    }

    private var databalance: DataBalanceResponse? = null
    private var data: Category? = null
    /**
     * Both lists are given to the adapters in setRecyclerViews, so they are changed in place with
     * clear and addAll rather than replaced, which keeps the adapters showing the current
     * contents.
     */
    private lateinit var tabList: ArrayList<Category>
    private lateinit var packsList: ArrayList<ContentData>
    /**
     * Holds the pack whose isSelected flag is true, and is null while the current tab has no
     * packs, which the buy button checks.
     */
    private var selectedPack: ContentData? = null
    private lateinit var tabAdapter: TabAdapter
    private lateinit var packAdapter: SimplePlanListAdapter
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun getLayoutId(): Int {
        return R.layout.fragment_with_tab_list_borrow
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initViewModel(): GiftViewModel {
        return ViewModelProvider(this).get(GiftViewModel::class.java)
    }

    override fun initVariables() {
        tabList = ArrayList()
        packsList = ArrayList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        // The adapters are built before the request is sent so that the observers can notify them
        // when data arrives.
        setRecyclerViews()
        callApi()
    }

    fun callApi() {
        // The response arrives through categoryLiveData, which fills the tabs.
        viewModel?.getCategoryData(data?.catId!!)
        captureBorrowEvent()
    }

    private fun captureBorrowEvent(){
        val bundle = Bundle()
        bundle.putString("BorrowData", "open")
        mFirebaseAnalytics.logEvent("BorrowData", bundle)
    }

    override fun setObservers() {
        getpreferenceData()

        viewModel?.categoryLiveData?.observe(this, Observer {
            hideProgressBar()
            // If category is null or empty, nothing changes and the tabs and content group stay as
            // they are.
            if (!it.category.isNullOrEmpty() && it.category!!.size > 0) {
                tabList.clear()
                tabList.addAll(it.category!!)
                tabAdapter.notifyDataSetChanged()

                visible(requireView().findViewById(R.id.contentGroup))
                gone(requireView().findViewById(R.id.noDataView))

                // Selecting index 0 loads the first tab's packs, but onTabSelection returns early
                // when that Category already has isSelected set.
                if (tabList.size > 0) {
                    onTabSelection(0)
                }
            }
        })


        viewModel?.dataBalanceLiveData?.observe(this, Observer {
            hideProgressBar()
            databalance = it
        })

        viewModel?.giftDataLiveData?.observe(this, Observer {
            hideProgressBar()

            // The comparison is exact and case-sensitive, and a null status also goes to the error
            // dialog.
            val isSuccess = it.status.equals("SUCCESS")
            if (isSuccess) {
                //refresh balance end point call
                (activity as HomeActivity).balanceRefersh = true
                val dialog = CustomDialog(activity!!)
                dialog.showdialog(
                    getString(R.string.thankyou),
                    it.msg, null, getString(R.string.ok), R.drawable.ic_alert_success
                )
                dialog.onDialogAction = 
                    object : CustomDialog.OnDialogAction {
                        override fun onPositiveAction() {
                        }

                        // OK goes in the slot after null, the one that holds "no" in borrowPack,
                        // so tapping it runs this action and switches the bottom menu to index 0.
                        override fun onNegativeAction() {
                            (activity as HomeActivity).onBottomMenuSelection(0)
                        }
                    }
                
            } else {
                CustomDialog(activity!!).showdialog(
                    getString(R.string.oops),
                    it.msg, null, getString(R.string.ok), R.drawable.ic_alert_error
                )
            }
        })

        requireView().findViewById<AppCompatTextView>(R.id.buyWithBankBTN).setOnClickListener {
            // selectedPack is null when the tab's content is empty or null, or before any tab has
            // been selected.
            if (selectedPack == null) {
                CustomDialog(activity!!).showdialog(
                    getString(R.string.pleaseCheck),
                    getString(R.string.selectPackError), null, getString(R.string.ok)
                )
            } else {
                borrowPack()
            }
        }
    }

    fun setRecyclerViews() {
        //tab adapter
        requireView().findViewById<RecyclerView>(R.id.tabsRV).layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        tabAdapter = TabAdapter(tabList, activity!!)
        tabAdapter.onTabAction = object : TabAdapter.OnTabAction {
            override fun onTabClick(position: Int) {
                onTabSelection(position)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.tabsRV).adapter = tabAdapter
        //pack adapter

        requireView().findViewById<RecyclerView>(R.id.packsRV).layoutManager =
            LinearLayoutManager(activity)
        packAdapter = SimplePlanListAdapter(packsList, activity!!)
        packAdapter.onItemClick = object : SimplePlanListAdapter.OnItemClick {
            override fun onClick(position: Int) {
                onPackSelection(position)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.packsRV).adapter = packAdapter

    }

    /**
     * Clears every flag and then sets the tapped one, so at most one pack is selected. For
     * example, with A selected, tapping B at position 1 clears A, flags B and sets selectedPack to
     * B. Tapping the pack that is already selected returns without notifying the adapter.
     */
    fun onPackSelection(position: Int) {
        val data = packsList[position]//Getting selected pack details
        if (data.isSelected) return// if user selects same pack again/return
        for (i in 0 until packsList.size) {//Setting isSelected entity of all packs to false
            packsList[i].isSelected = false
        }
        //Setting selected pack's isSelected to true
        data.isSelected = true
        selectedPack = data
        packAdapter.notifyDataSetChanged()
    }

    private fun borrowPack() {
        val dialog = CustomDialog(activity!!)
        dialog.showdialog(
            getString(R.string.confirmation),
            getString(R.string.subscribeConfirmation), getString(R.string.yes),
            getString(R.string.no)
        )
        dialog.onDialogAction = 
            object : CustomDialog.OnDialogAction {
                override fun onPositiveAction() {
                    // The request uses the pack chosen when "yes" is tapped, with cat_id and id
                    // converted to strings.
                    viewModel?.giftDataRequest(selectedPack?.cat_id.toString(), selectedPack!!.id.toString(), null, null)
                }

                override fun onNegativeAction() {

                }
            }
        
    }

    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        // Code 4001 goes to BaseFragment's handling. Every other code is handled below and ends in
        // the error dialog.
        when (responseModel.code) {
            4001 -> {
                super.handleApiErrorResponse(responseModel)
            }
            else -> {
                when (responseModel.apiRequestCode) {

                    // For request code 2, the root view is stretched to full height and the
                    // no-data view is shown before the dialog. The cast requires the root's parent
                    // to use FrameLayout params.
                    2 -> {
                        val params =
                            requireView().findViewById<ConstraintLayout>(R.id.rootView).layoutParams
                        (params as FrameLayout.LayoutParams).height = FrameLayout.LayoutParams.MATCH_PARENT
                        requireView().findViewById<ConstraintLayout>(R.id.rootView).layoutParams =
                            params
                        visible(requireView().findViewById(R.id.noDataView))
                    }
                }

                CustomDialog(activity!!).showdialog(
                    getString(R.string.oops),
                    responseModel.msg, null, getString(R.string.ok), R.drawable.ic_alert_error
                )
            }
        }
    }

    /**
     * Switches the visible pack list to the tapped tab and resets the pack selection. A tab with
     * three packs fills packsList with all three, flags the first and makes it selectedPack. An
     * empty list shows noTabDataView and hides the buy button, and null content only refreshes the
     * now empty list, leaving visibility unchanged.
     */
    fun onTabSelection(position: Int) {
        //Getting selected tab object
        val data = tabList[position]
        //Return if user selects same tab again
        if (data.isSelected) return
        //Setting all tabs isSelected to false
        for (i in tabList) {
            i.isSelected = false
        }
        //Setting selected tab isSelected to true
        data.isSelected = true
        tabAdapter.notifyDataSetChanged()

        //Clearing packs list
        packsList.clear()
        selectedPack = null
        val packs = data.content
        //Setting isSelected to false for all packs
        packs?.forEach {
            it.isSelected = false
        }
        //Checking for null cases of packs & setting list wise UI
        if (packs != null) {
            if (packs.size > 0) {
                packsList.addAll(packs)
                // This call also notifies packAdapter, so the branch needs no separate refresh.
                onPackSelection(0)

                gone(requireView().findViewById(R.id.noTabDataView))
                visible(requireView().findViewById(R.id.buyWithBankBTN))

            } else {
                packAdapter.notifyDataSetChanged()

                visible(requireView().findViewById(R.id.noTabDataView))
                gone(requireView().findViewById(R.id.buyWithBankBTN))
            }
        } else packAdapter.notifyDataSetChanged()
    }

    fun getpreferenceData() {
        // Reads the CUSTOMER_TYPE preference each time setObservers runs.
        customertype = DataManager.getStringFromPreference("CUSTOMER_TYPE")
    }
}
