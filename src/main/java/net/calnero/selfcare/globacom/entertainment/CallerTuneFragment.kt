/*
 * Lists a category's caller tunes and lets the user buy one. getInstance hands the category over
 * both as a field and as JSON arguments, and onViewCreated restores it, builds the list and asks
 * CategoryViewModel for the category's content. setObservers fills the list from that response,
 * then requests and caches the data balance, and shows each product charge result in a dialog.
 * Tapping a cover opens CallerTuneBottomSheet, and chargeAction checks a prepaid user's cached
 * balance against the price before asking the view model to charge.
 */
package net.calnero.selfcare.globacom.entertainment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentListWithHorizontalScrollingBinding
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.home.models.ContentData
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.subcategories.viewmodel.CategoryViewModel
import net.calnero.selfcare.globacom.utils.CustomDialog

class CallerTuneFragment() : BaseFragment<FragmentListWithHorizontalScrollingBinding, CategoryViewModel>() {
   private lateinit var datalist: ArrayList<Category>
   private lateinit var adapter: CallerTuneAdapter
   var data: Category? = null
   private lateinit var mFirebaseAnalytics: FirebaseAnalytics
   private var dataBalance: DataBalanceResponse? = null

       companion object{
        /**
         * The field serves this instance directly, while the JSON copy in the arguments survives
         * when the system recreates the fragment, since fields are reset then.
         */
        fun getInstance(data: Category):CallerTuneFragment{
            val callerTuneFragment = CallerTuneFragment()
            callerTuneFragment.data = data
            callerTuneFragment.arguments = Bundle().apply { putString("data", Gson().toJson(data)) }
            return callerTuneFragment
        }
    }
    override fun getBindingVariable() = 0

    override fun getLayoutId() = R.layout.fragment_list_with_horizontal_scrolling
    override fun initViewModel(): CategoryViewModel {
        return ViewModelProvider(this)[CategoryViewModel::class.java]
    }

    override fun initVariables() {
        datalist = ArrayList<Category>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated so data is set before the base class carries on; a field
        // left by getInstance wins, otherwise the category is parsed back from the arguments.
        data = data ?: Gson().fromJson(arguments?.getString("data"), Category::class.java)
        super.onViewCreated(view, savedInstanceState)
        setRecyclerView()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        // A null data (no category given, in a field or the arguments) requests category 0.
        viewModel?.getCategoryData(data?.catId ?: 0)
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = data?.pageTitle
    }

    private fun captureEvent() {
        val bundle = Bundle()
        bundle.putString(data?.pageTitle, "open")
        mFirebaseAnalytics.logEvent(data?.pageTitle, bundle)
    }

    override fun setObservers() {
        // Each emission replaces datalist's content, so a replayed or refetched response shows
        // each category once, and the balance is refetched even when category is null.
        viewModel?.categoryLiveData?.observe(viewLifecycleOwner){
            val category = it.category
            if (category != null) {
                hideProgressBar()
                datalist.clear()
                datalist.addAll(category)
                adapter.notifyDataSetChanged()
            }

            viewModel?.getDataBalance()
        }

        // Any status other than the exact string SUCCESS, including a null status, is shown as an
        // error with the server's message.
        viewModel?.productChargeLiveData?.observe(viewLifecycleOwner){
            hideProgressBar()
            if(it.status == "SUCCESS"){
                (activity as HomeActivity).balanceRefersh = true
                CustomDialog(activity as Context).showdialog(
                    getString(R.string.thankyou),
                    it.msg,
                    null, getString(R.string.ok),R.drawable.ic_alert_success
                )
            }else{
                CustomDialog(activity as Context).showdialog(
                    getString(R.string.oops),
                    it.msg,
                    null,
                    getString(R.string.ok),R.drawable.ic_alert_error
                )
            }
        }

        // Only cached here for chargeAction, so until the first balance arrives it is null and a
        // prepaid charge is checked against a balance of 0.
        viewModel?.dataBalanceLiveData?.observe(viewLifecycleOwner){
            dataBalance = it
        }

    }


    fun setRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.listRV).layoutManager =
            LinearLayoutManager(activity)
        adapter =
            CallerTuneAdapter(datalist, activity as Context)
        requireView().findViewById<RecyclerView>(R.id.listRV).adapter = adapter
        // The listener is set after the adapter is attached; each tapped cover opens a bottom
        // sheet given the tapped item and this fragment, shown at once by showNow under the tag
        // CALLER_TUNE.
        adapter.onCoverClick = object :CallerTuneCoverAdapter.OnCoverClick{
            override fun onCoverClickAction(data: ContentData) {
                val dialog = CallerTuneBottomSheet.getInstance(data,this@CallerTuneFragment)
                (activity as HomeActivity).supportFragmentManager.let {
                    dialog.showNow(it,"CALLER_TUNE")
                }
            }
        }
    }

    /**
     * Non-prepaid users, and prepaid users who pass both checks, go straight to productCharge; the
     * reply comes back through productChargeLiveData or, on an API error tagged PRODUCT_CHARGE,
     * handleApiErrorResponse.
     */
    fun chargeAction(data: ContentData){
        // Prepaid users need a known balance that covers the price before charging
        if(DataManager.getStringFromPreference("CUSTOMER_TYPE") == "Prepaid"){
            var balance = 0
            var price = 0
            try {
                // Amounts are parsed as decimals and truncated, so a balance of "12.7" becomes 12
                // and a price of "10.0" becomes 10, which passes; a missing balance counts as 0.
                // If parsing throws, a value already set is kept and the other stays 0.
                balance = dataBalance?.balance?.toDouble()?.toInt() ?: 0
                price = data.price.toDouble().toInt()
            }catch (e:Exception){
                e.printStackTrace()
            }
            // Tested before the amount check and case-sensitively, so only an exact "NA" display
            // gets the server's not-available message; a null balance or display skips this
            // branch.
            if (dataBalance?.balance_display.equals("NA", ignoreCase = false)) {
                CustomDialog(activity as Context).showdialog(
                    getString(R.string.pleaseCheck),
                    dataBalance?.balance_display_na_msg?:"",
                    getString(R.string.ok)
                )
                return
            }
            if (balance < price) {
                CustomDialog(activity as Context).showdialog(
                    getString(R.string.pleaseCheck),
                    getString(R.string.low_balance),
                    getString(R.string.ok)
                )
                return
            }
        }
        viewModel?.productCharge(data.cat_id,data.id)
    }
    /**
     * Only charge failures get an error dialog here; every other request code falls back to the
     * base handling.
     */
    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        when (responseModel.apiRequestCode) {
            ApiRequestCode.PRODUCT_CHARGE -> {
                CustomDialog(activity as Context).showdialog(
                    getString(R.string.oops),
                    responseModel.msg,
                    null,
                    getString(R.string.ok),R.drawable.ic_alert_error
                )
            }
            else -> super.handleApiErrorResponse(responseModel)
        }
    }

}
