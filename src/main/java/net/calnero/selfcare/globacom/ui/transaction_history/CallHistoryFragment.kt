/*
 * Shows the postpaid call history as a vertical list. onViewCreated attaches an adapter over
 * dataList and then asks the view model to fetch. The observer registered in setObservers appends
 * the returned entries to that same list and refreshes the adapter, or reveals the no-data view
 * when nothing arrives. Both dataList and adapter are lateinit, so setObservers must run before
 * setRecyclerView and the observer must fire after it. Error code 5 opens a dialog, and any other
 * error uses the base handling and also shows the no-data view.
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
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentRechargeBillPaymentBinding
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.model.CallHistoryDetails
import net.calnero.selfcare.globacom.utils.CustomDialog
import net.calnero.selfcare.globacom.visible

class CallHistoryFragment : BaseFragment<FragmentRechargeBillPaymentBinding, TransactionViewModel>(), View.OnClickListener {

    private lateinit var dataList: ArrayList<CallHistoryDetails>
    private lateinit var adapter: GenericHistoryList
    var data: Category? = null
    var BOTTOM_MENU_POSITION = -1

    companion object {
        /**
         * Stores the category and the optional bottom-menu position on the new instance; the
         * default of -1 means no position was given.
         */
        fun getInstance(data: Category, position: Int = -1): CallHistoryFragment {
            val mFragment = CallHistoryFragment()
            mFragment.data = data
            mFragment.BOTTOM_MENU_POSITION = position
            return mFragment
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_call_history
    }

    override fun initViewModel(): TransactionViewModel {
        return TransactionViewModel()

    }

    override fun initVariables() {

    }

    override fun setObservers() {
        // A new list is created each time this runs, and the adapter keeps a reference to this
        // exact list, so the adapter has to be built afterwards.
        dataList = arrayListOf()
        getViewModel()?.callHistoryLiveData?.observe(this, Observer {
            // The progress bar is hidden on both branches, whether or not data came back.
            hideProgressBar()
            // A null or empty list shows noDataView; otherwise the entries are appended and the
            // whole adapter is redrawn.
            if (it.postpaid_call_history != null && it.postpaid_call_history.size > 0) {
                dataList.addAll(it.postpaid_call_history)
                adapter.notifyDataSetChanged()
            } else {
                requireView().findViewById<View>(R.id.noDataView).visible()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecyclerView()
        // The fetch starts only after the adapter is attached, so the observer's
        // notifyDataSetChanged has an initialised adapter to call.
        getViewModel()?.getCallHistory()
    }

    fun setRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.callHistoryList).layoutManager = LinearLayoutManager(activity)
        // The adapter wraps dataList itself rather than a copy, so later addAll calls show up once
        // notifyDataSetChanged runs.
        adapter = GenericHistoryList(dataList, activity as Context)
        requireView().findViewById<RecyclerView>(R.id.callHistoryList).adapter = adapter
    }


    override fun onClick(p0: View?) {
        when (p0?.id) {

        }
    }

    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        // Request code 5 shows an alert with the server message and only an OK button, and it
        // leaves noDataView hidden.
        when (responseModel.apiRequestCode) {
            5 -> {
                val customDialog = CustomDialog(activity as Context)
                customDialog.showdialog(
                    getString(R.string.oops),
                    responseModel.msg,
                    null,
                    getString(R.string.ok),
                    R.drawable.ic_alert_error
                )
            }
            else -> {
                super.handleApiErrorResponse(responseModel)
                requireView().findViewById<View>(R.id.noDataView).visible()
            }
        }

    }

}
