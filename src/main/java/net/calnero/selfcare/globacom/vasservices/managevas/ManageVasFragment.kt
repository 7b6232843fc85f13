/*
 * Shows the subscriber's active value-added services in a list and lets them unsubscribe from one
 * by tapping it. On view creation it sets the toolbar title and the empty-state text, binds the
 * adapter to the shared mMyVasList, and asks the view model for the list. The list observer then
 * refills that same list in place. An unsubscribe result reaches the second observer, which toasts
 * the message and requests the list again, so the screen reloads after each unsubscribe.
 */
package net.calnero.selfcare.globacom.vasservices.managevas

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentManageVasServicesBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.model.response.topvas.ManageVASResponse
import net.calnero.selfcare.globacom.model.response.topvas.MyVasProduct
import net.calnero.selfcare.globacom.visible
import net.calnero.selfcare.globacom.vasservices.VASViewModel

class ManageVasFragment : BaseFragment<FragmentManageVasServicesBinding, VASViewModel>() {

    /**
     * Shared by reference with the adapter, so it is only cleared and refilled, never replaced. It
     * is created in initVariables, which has to run before setUpAdapters or the list observer
     * reads it.
     */
    private lateinit var mMyVasList : ArrayList<MyVasProduct>
    private lateinit var mVasAdapter : ManageVasAdapter
    /**
     * Set only through getInstance and not stored in arguments; it is shown as the toolbar title.
     */
    private var title : String ?= null

    companion object {
        fun getInstance(
            title : String
        ): ManageVasFragment {
            val fragment = ManageVasFragment()
            fragment.title = title
            return fragment
        }
    }

    override fun initViewModel(): VASViewModel {
        return ViewModelProvider(this).get(VASViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_manage_vas_services
    }

    override fun initVariables() {
        mMyVasList = ArrayList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = title
        requireView().findViewById<TextView>(R.id.no_data_found).text = getString(R.string.no_active_services)
        setUpAdapters()
        getViewModel()?.getMyVASServices()
    }

    override fun setObservers() {
        getViewModel()?.mMyVASLiveData?.observe(viewLifecycleOwner, Observer<ManageVASResponse> { response ->
            hideProgressBar()
            // Clearing before refilling makes a reload replace the old rows. A null response or a
            // null product_list leaves the list empty, which shows the no-data text.
            mMyVasList.clear()
            response?.product_list?.let { mMyVasList.addAll(it) }
            mVasAdapter.notifyDataSetChanged()
            if (mMyVasList.isEmpty()){
                requireView().findViewById<TextView>(R.id.no_data_found).visible()
            }else{
                requireView().findViewById<TextView>(R.id.no_data_found).gone()
            }
        })

        getViewModel()?.mUnsubscribeVASLiveData?.observe(viewLifecycleOwner, Observer<EmptyResponse> { response ->
            hideProgressBar()
            response?.let {
                showLongToast(it.msg)
                getViewModel()?.getMyVASServices()
                // Posting null resets the stream so the same result isn't toasted and reloaded
                // again when the observer re-attaches to the last value. The let above skips that
                // null.
                getViewModel()?.mUnsubscribeVASLiveData?.postValue(null)
            }
        })

        requireView().findViewById<AppCompatImageView>(R.id.aivToolbarBack).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setUpAdapters(){
        // Tapping an item unsubscribes from the service at that position; a tap while the list
        // update is pending has no position and does nothing.
        mVasAdapter = ManageVasAdapter(mMyVasList,{position->
            if (position != RecyclerView.NO_POSITION)
                // A null product code is sent as an empty string.
                getViewModel()?.unsubscribeFromVASServices(mMyVasList[position].productCode.orEmpty())
        })
        requireView().findViewById<RecyclerView>(R.id.rvManageVAS).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.rvManageVAS).adapter = mVasAdapter

    }
}
