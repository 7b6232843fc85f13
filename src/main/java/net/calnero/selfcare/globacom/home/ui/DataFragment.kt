/*
 * Lists the data plans from the HomeViewModel data-balance response, or shows a no-data view when
 * there are none. onViewCreated asks the view model for the balance and then attaches a
 * MoreDetailsAdapter built from the fragment's datalist. The observer appends each response's
 * plans to datalist and calls notifyDataSetChanged on that adapter. The adapter is not replaced
 * when new plans arrive.
 */
package net.calnero.selfcare.globacom.home.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentMoreDetailsBinding
import net.calnero.selfcare.globacom.home.HomeViewModel
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.home.models.DataPlan
import net.calnero.selfcare.globacom.visible

class DataFragment : BaseFragment<FragmentMoreDetailsBinding, HomeViewModel>() {

    private lateinit var adapter: MoreDetailsAdapter
    /**
     * Created in initVariables and handed to the adapter in setRecyclerView.
     */
    private lateinit var datalist: ArrayList<DataPlan>

    override fun initVariables() {
        datalist = ArrayList()
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_more_details
    }

    /**
     * ViewModelProvider(this) scopes the HomeViewModel to this fragment, so it is not shared with
     * the activity or with sibling fragments.
     */
    override fun initViewModel(): HomeViewModel {
        return ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun setObservers() {
        viewModel?.dataBalanceLiveData?.observe(viewLifecycleOwner, Observer<DataBalanceResponse> {
            hideProgressBar()
            // A null data_plan adds nothing. Plans are appended, so the size check below counts
            // every plan collected so far.
            it.data_plan?.let { it1 -> datalist.addAll(it1) }
            if (datalist.size > 0) {
                //show data
                adapter.notifyDataSetChanged()
                requireView().findViewById<View>(R.id.no_data_view).gone()
            } else {
                //show no data view
                requireView().findViewById<View>(R.id.no_data_view).visible()
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result arrives through dataBalanceLiveData, which setObservers handles.
        viewModel?.getDataBalance(false)
        setRecyclerView()
    }


    private fun setUpAdapters() {
    }

    private fun setRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.plansRV).apply {
            layoutManager = LinearLayoutManager(activity)
            this@DataFragment.adapter = MoreDetailsAdapter(datalist, activity as Context)
            requireView().findViewById<RecyclerView>(R.id.plansRV).adapter = this@DataFragment.adapter
        }
    }

    companion object {
        fun getInstance(): DataFragment {
            return DataFragment()
        }
    }
}
