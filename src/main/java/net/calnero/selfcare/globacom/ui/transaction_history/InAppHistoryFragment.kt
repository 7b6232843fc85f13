/*
 * Shows the in-app service order history using the same layout and flow as the call history
 * screen. onViewCreated attaches a ServiceAdapter over dataList and then requests the service
 * history. The observer registered in setObservers appends the orderSummary entries to that list
 * and refreshes the adapter, or shows the no-data view when there are none. dataList must be
 * created in setObservers before setRecyclerView hands it to the adapter.
 */
package net.calnero.selfcare.globacom.ui.transaction_history

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentRechargeBillPaymentBinding
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.model.ServiceResponseDetails
import net.calnero.selfcare.globacom.visible

class InAppHistoryFragment : BaseFragment<FragmentRechargeBillPaymentBinding, TransactionViewModel>(), View.OnClickListener {
    private lateinit var dataList: ArrayList<ServiceResponseDetails>
    private lateinit var adapter: ServiceAdapter
    var data: Category? = null
    var BOTTOM_MENU_POSITION = -1

    companion object {
        fun getInstance(data: Category, position: Int = -1): InAppHistoryFragment {
            val mFragment = InAppHistoryFragment()
            mFragment.data = data
            mFragment.BOTTOM_MENU_POSITION = position
            return mFragment
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        // This reuses the call history layout, so the list and empty-state views are found by the
        // same callHistoryList and noDataView ids.
        return R.layout.fragment_call_history
    }

    override fun initViewModel(): TransactionViewModel {
        return TransactionViewModel()
    }

    override fun initVariables() {
    }

    override fun setObservers() {
        // A new list is created here, and the adapter built later in setRecyclerView keeps this
        // same reference.
        dataList = arrayListOf()
        getViewModel()?.serviceHistoryLiveData?.observe(this, Observer {
            hideProgressBar()
            // orderSummary is nullable, so it is asserted again after the null check; a null or
            // empty summary shows noDataView instead of adding rows.
            if (it.orderSummary != null && it.orderSummary!!.size > 0) {
                dataList.addAll(it.orderSummary!!)
                adapter.notifyDataSetChanged()
            } else {
                requireView().findViewById<View>(R.id.noDataView).visible()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecyclerView()
        // The service history is requested only after the adapter exists, so the observer can
        // refresh it safely.
        getViewModel()?.getServiceHistory()

    }
    fun setRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.callHistoryList).layoutManager = LinearLayoutManager(activity)
        adapter = ServiceAdapter(dataList, activity as Context)
        requireView().findViewById<RecyclerView>(R.id.callHistoryList).adapter = adapter
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {

        }
    }


}
