/*
 * Shows a screen listing top value-added service products that it gets from VASViewModel.
 * onViewCreated sets the toolbar title from data, logs an event, highlights a bottom menu item,
 * binds TopVasAdapter to mTopVasList and asks the view model for the list. When mTopVASLiveData
 * emits, the observer refills that same list and notifies the adapter. Tapping a row opens
 * VasDetailsFragment for that product, and the manage link opens ManageVasFragment. data and
 * BOTTOM_MENU_POSITION are plain fields, so instances are meant to come from getInstance.
 */
package net.calnero.selfcare.globacom.vasservices

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentVasServicesBinding
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.model.response.topvas.Product
import net.calnero.selfcare.globacom.utils.FirebaseEvents
import net.calnero.selfcare.globacom.vasservices.managevas.ManageVasFragment
import net.calnero.selfcare.globacom.vasservices.vasdetails.VasDetailsFragment
import net.calnero.selfcare.globacom.visible

class VasServicesMainFragment : BaseFragment<FragmentVasServicesBinding, VASViewModel>() {

    /**
     * The adapter holds this same list object, so it is refilled in place and never reassigned; a
     * new list would leave the adapter showing the old one.
     */
    private lateinit var mTopVasList: ArrayList<Product>
    private lateinit var mTopVasAdapter: TopVasAdapter
    var data: Category? = null
    /**
     * Passed to HomeActivity.handleBottomItemSelection on entry. It stays -1, the same value
     * onDestroyView passes, unless getInstance sets it.
     */
    var BOTTOM_MENU_POSITION = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If data is null, the title text and the logged event name are both null.
        view.findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = data?.pageTitle
        FirebaseEvents.captureEvent(data?.pageTitle)
        if (activity is HomeActivity) {
            (activity as HomeActivity).handleBottomItemSelection(BOTTOM_MENU_POSITION)
        }
        setUpAdapters()
        viewModel?.getTopVASServices()
    }

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_vas_services

    override fun initViewModel(): VASViewModel =
        ViewModelProvider(this).get(VASViewModel::class.java)

    override fun initVariables() {
        // Must run before setUpAdapters, which hands this list to the adapter.
        mTopVasList = arrayListOf()
    }

    override fun setObservers() {
        viewModel?.mTopVASLiveData?.observe(
            viewLifecycleOwner, Observer {
                hideProgressBar()
                requireView().findViewById<ConstraintLayout>(R.id.clMain).visible()
                mTopVasList.clear()
                // A null response or a null product_list leaves the list empty instead of failing.
                mTopVasList.addAll(it?.product_list ?: arrayListOf())
                mTopVasAdapter.notifyDataSetChanged()
            }
        )
        requireView().findViewById<AppCompatTextView>(R.id.atvManageVasServices).setOnClickListener {
            // The link's own label is passed on, for example as the next screen's title.
            val manageVasFragment = ManageVasFragment.getInstance(
                requireView().findViewById<AppCompatTextView>(
                    R.id.atvManageVasServices
                ).text.toString()
            )
            (activity as HomeActivity).addFragment(manageVasFragment, true)
        }
        requireView().findViewById<AppCompatImageView>(R.id.aivToolbarBack).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setUpAdapters() {
        // The lambda gets the tapped row's position and uses it as an index into mTopVasList.
        mTopVasAdapter = TopVasAdapter(mTopVasList) {
            val vasDetailsFragment = VasDetailsFragment.getInstance(mTopVasList[it])
            (activity as HomeActivity).addFragment(vasDetailsFragment, true)
        }
        requireView().findViewById<RecyclerView>(R.id.rvTopVas).itemAnimator =
            DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.rvTopVas).adapter = mTopVasAdapter
    }

    companion object {
        fun getInstance(data: Category, position: Int): VasServicesMainFragment {
            val fragment = VasServicesMainFragment()
            fragment.data = data
            // For example, getInstance(category, 2) makes onViewCreated call
            // handleBottomItemSelection(2).
            fragment.BOTTOM_MENU_POSITION = position
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as HomeActivity).handleBottomItemSelection(-1)
    }
}
