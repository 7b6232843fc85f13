/*
 * Lists recharge plans taken from the data balance response of a HomeViewModel. onViewCreated asks
 * the view model for the data balance and then sets up the RecyclerView with a
 * MoreDetailRechargeAdapter over rechargePlan. When dataBalanceLiveData emits, the observer hides
 * the progress bar and appends any recharge_details to rechargePlan. It then either refreshes the
 * adapter or shows the no data view.
 */
package net.calnero.selfcare.globacom.home.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentMoreDetailsBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.home.HomeViewModel
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.home.models.RechargePlan
import net.calnero.selfcare.globacom.visible

class RechargeFragment : BaseFragment<FragmentMoreDetailsBinding, HomeViewModel>() {
    private lateinit var adapter: MoreDetailRechargeAdapter
    private lateinit var rechargePlan: ArrayList<RechargePlan>

    companion object {
        fun getInstance(): RechargeFragment {
            return RechargeFragment()
        }
    }

    override fun initVariables() {
        // The list must exist before setRecyclerView hands it to the adapter, since the observer
        // later fills this same field.
        rechargePlan = ArrayList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.getDataBalance(false)
        setRecyclerView()
    }

    private fun setRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.plansRV).layoutManager = LinearLayoutManager(activity)
        adapter = MoreDetailRechargeAdapter(rechargePlan, activity as Context)
        requireView().findViewById<RecyclerView>(R.id.plansRV).adapter = adapter
    }

    override fun initViewModel(): HomeViewModel {
        // ViewModelProvider(this) scopes the HomeViewModel to this fragment, so it is not shared
        // with the host activity.
        return ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_more_details
    }

    override fun setObservers() {
        viewModel?.dataBalanceLiveData?.observe(viewLifecycleOwner, Observer<DataBalanceResponse> { balanceResponse ->
            hideProgressBar()
            // A null recharge_details adds nothing and leaves the list as it was.
            balanceResponse.recharge_details?.let { rPlan -> rechargePlan.addAll(rPlan) }
            // An empty list leaves the adapter untouched and shows the no data view; if there are
            // any plans, the adapter is refreshed and that view is hidden.
            if (rechargePlan.size > 0) {
                adapter.notifyDataSetChanged()
                requireView().findViewById<View>(R.id.no_data_view).gone()
            } else {
                requireView().findViewById<View>(R.id.no_data_view).visible()
            }
        })
    }

    private fun setUpAdapters() {

    }
}
