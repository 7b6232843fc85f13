/*
 * Shows the user's recharge or bill payment history as a list. A customer type read from
 * preferences picks whether the view model fetches prepaid or postpaid history. The matching
 * observer tags each returned item with prepaidFlag before appending it to the list that
 * RechargeAdapter shares. A progress bar is hidden on each response, and an empty or absent result
 * reveals the no-data view instead.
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
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.databinding.FragmentRechargeBillPaymentBinding
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.model.RechargeHistoryDetails
import net.calnero.selfcare.globacom.visible

class RechargeHistoryFragment :
    BaseFragment<FragmentRechargeBillPaymentBinding, TransactionViewModel>(), View.OnClickListener {
    private lateinit var adapter: RechargeAdapter
    private lateinit var dataList: ArrayList<RechargeHistoryDetails>
    private var customertype: String? = null

    var data: Category? = null

    var BOTTOM_MENU_POSITION = -1


    override fun initViewModel(): TransactionViewModel {
        return TransactionViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Preferences are read first because the fetch below depends on customertype.
        getpreferenceData()
        setRecyclerView()
        // Only the exact string Prepaid picks the prepaid call; null or any other value, including
        // a different case, falls to postpaid.
        if (customertype.equals("Prepaid")) {
            getViewModel()?.getPrepaidTransactionHistory()
        } else {
            getViewModel()?.getPostpaidTransactionHistory()
        }

    }

    fun setRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.callHistoryList).layoutManager =
            LinearLayoutManager(activity)
        // The adapter keeps a reference to dataList, so dataList must already exist here; it is
        // created in setObservers.
        adapter = RechargeAdapter(dataList, activity as Context)
        requireView().findViewById<RecyclerView>(R.id.callHistoryList).adapter = adapter
    }


    override fun setObservers() {
        // Creating the list here gives both observers and the adapter the same instance; the
        // observers append to it, so each emission adds rows rather than replacing them.
        dataList = ArrayList()
        getViewModel()?.postpaidtransactionLiveData?.observe(this, Observer {
            hideProgressBar()
            if (it.postpaid_bill_history != null && it.postpaid_bill_history!!.size > 0) {
                for (item in it.postpaid_bill_history!!) {
                    // Tagging these as postpaid makes RechargeAdapter show entryDate for them.
                    item.prepaidFlag = false
                }
                dataList.addAll(it.postpaid_bill_history!!)
                adapter.notifyDataSetChanged()
            } else {
                visible(requireView().findViewById(R.id.noDataView))
            }
        })
        getViewModel()?.prepaidtransactionLiveData?.observe(this, Observer {
            hideProgressBar()
            if (it.prepaid_history != null && it.prepaid_history!!.size > 0) {
                for (item in it.prepaid_history!!) {
                    // Tagged as prepaid so RechargeAdapter shows date for these rows.
                    item.prepaidFlag = true
                }
                dataList.addAll(it.prepaid_history!!)
                adapter.notifyDataSetChanged()
            } else {
                visible(requireView().findViewById(R.id.noDataView))
            }
        })

    }


    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initVariables() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_call_history
    }

    override fun onClick(view: View?) {
        when (view?.id) {

        }
    }

    fun getpreferenceData() {
        customertype = DataManager.getStringFromPreference("CUSTOMER_TYPE")

    }

    companion object {
        /**
         * Position defaults to -1 when the caller gives none.
         */
        fun getInstance(data: Category, position: Int = -1): RechargeHistoryFragment {
            val fragment = RechargeHistoryFragment()
            fragment.data = data
            fragment.BOTTOM_MENU_POSITION = position
            return fragment
        }
    }
}
