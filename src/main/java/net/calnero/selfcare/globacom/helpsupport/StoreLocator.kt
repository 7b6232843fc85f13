/*
 * Shows store types in a two-column grid, the cities of the selected type in a spinner, and the
 * stores of the chosen city in a list with a map link per row. onViewCreated requests the
 * categories, then creates the grid and spinner adapters. The category observer marks the first
 * type as selected and fills the city list. A spinner selection or a type tap requests stores, and
 * the store observer fills the list and toggles the empty view. The three ArrayLists are the same
 * instances the adapters hold, so every update clears and refills them in place and then calls
 * notifyDataSetChanged.
 */
package net.calnero.selfcare.globacom.helpsupport

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentStoreLocatorBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.helpsupport.models.StoreLocatorMain
import net.calnero.selfcare.globacom.helpsupport.models.StoreLocatorSubCat
import net.calnero.selfcare.globacom.helpsupport.viewmodels.StoreLocatorViewModel
import net.calnero.selfcare.globacom.visible

class StoreLocator : BaseFragment<FragmentStoreLocatorBinding, StoreLocatorViewModel>() {
    /**
     * These lists are handed by reference to the adapters in setRV and setSpinner, so they must be
     * mutated in place and never reassigned afterwards.
     */
    private lateinit var storeTypeList: ArrayList<StoreLocatorMain>
    private lateinit var cityList: ArrayList<StoreLocatorSubCat>
    private lateinit var storeList: ArrayList<net.calnero.selfcare.globacom.helpsupport.models.StoreLocator>
    private lateinit var storeTypeAdapter: StoreTypeAdapter
    private lateinit var cityAdapter: ArrayAdapter<StoreLocatorSubCat>
    private lateinit var storeAdapter: StoreLocatorAdapter
    /**
     * Set only through getInstance and written into the toolbar in onViewCreated; a null value
     * leaves the title empty.
     */
    private var title: String? = null

    companion object {
        fun getInstance(title: String): StoreLocator {
            val fragment = StoreLocator()
            fragment.title = title
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_locator
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initViewModel(): StoreLocatorViewModel {
        return ViewModelProvider(this)[StoreLocatorViewModel::class.java]
    }

    override fun initVariables() {
        storeTypeList = arrayListOf()
        cityList = arrayListOf()
        storeList = arrayListOf()
    }

    override fun setObservers() {
        // LiveData dispatches only while the fragment is started, which comes after onViewCreated
        // has created cityAdapter and storeTypeAdapter, so this observer can rely on them.
        viewModel?.storeCategoryLiveData?.observe(this) {
            hideProgressBar()
            storeTypeList.clear()
            storeTypeList.addAll(it.store_locator_main_list)
            // With an empty type list the city list keeps its old contents, but the category group
            // is still made visible.
            if (storeTypeList.size > 0) {
                // Preselecting the first type keeps the grid consistent with the cities loaded
                // below, and the click handler's early return makes a repeated tap on it a no-op.
                storeTypeList[0].selected = true
                cityList.clear()
                cityList.addAll(storeTypeList[0].store_locator_sub_cat_list)
                cityAdapter.notifyDataSetChanged()
            }
            storeTypeAdapter.notifyDataSetChanged()

            requireView().findViewById<Group>(R.id.categoryGroup).visible()
        }
        viewModel?.storeLiveData?.observe(this) {
            hideProgressBar()
            storeList.clear()
            storeList.addAll(it.store_locator_list)
            storeAdapter.notifyDataSetChanged()
            // The empty view is hidden only when at least one store came back.
            if (storeList.size > 0) {
                requireView().findViewById<View>(R.id.noDataView).gone()
            }else{
                requireView().findViewById<View>(R.id.noDataView).visible()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = title
        // The categories are requested before the adapters exist; this is safe because results
        // reach the observer only once the fragment is started.
        viewModel?.getStoreCategories()
        setRV()
        setSpinner()
    }

    fun setRV() {
        requireView().findViewById<RecyclerView>(R.id.rvStoreType).layoutManager =
            GridLayoutManager(activity, 2)
        storeTypeAdapter = StoreTypeAdapter(storeTypeList)
        requireView().findViewById<RecyclerView>(R.id.rvStoreType).adapter = storeTypeAdapter

        storeTypeAdapter.onItemClick = object : StoreTypeAdapter.OnItemClick {
            override fun onItemClick(position: Int) {
                val storeLocatorMain = storeTypeList[position]
                // Tapping the already selected type returns early, so no reload or spinner reset
                // happens.
                if (storeLocatorMain.selected) return

                for (main in storeTypeList) {
                    main.selected = false
                }
                storeLocatorMain.selected = true
                cityList.clear()
                cityList.addAll(storeLocatorMain.store_locator_sub_cat_list)
                // Calling setSelection(0) on a spinner that is already at 0 does not fire
                // onItemSelected, so stores for the first city are requested directly here. If the
                // spinner is at 3, the setSelection below fires the listener, which loads
                // cityList[0] instead.
                if (requireView().findViewById<AppCompatSpinner>(R.id.spinnerSelectCity).selectedItemPosition == 0) {
                    if (cityList.size > 0) {
                        val storeLocatorSubCat = cityList[0]
                        viewModel?.getStores(storeLocatorSubCat.id)
                    }
                }
                requireView().findViewById<AppCompatSpinner>(R.id.spinnerSelectCity)
                    .setSelection(0)
                cityAdapter.notifyDataSetChanged()
                storeTypeAdapter.notifyDataSetChanged()
            }

        }
        storeAdapter = StoreLocatorAdapter(storeList)
        requireView().findViewById<RecyclerView>(R.id.rvStores).adapter = storeAdapter
        storeAdapter.onItemClick = object : StoreLocatorAdapter.OnItemClick {
            override fun onMapClick(position: Int) {
                val storeLocator = storeList[position]
                val gmmIntentUri =
                    Uri.parse("https://www.google.com/maps/search/?api=1&query=${storeLocator.latitude},${storeLocator.longitude}")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                // If no app handles the Maps package intent, for example when Maps is not
                // installed, the tap does nothing.
                if (mapIntent.resolveActivity(activity!!.packageManager) != null) {
                    startActivity(mapIntent)
                }
            }

        }
    }

    fun setSpinner() {
        cityAdapter =
            ArrayAdapter(activity!!, R.layout.view_spinner_text, cityList)
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerSelectCity).adapter = cityAdapter
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerSelectCity).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position indexes cityList, which is refilled in place whenever the store
                    // type changes.
                    val storeLocatorSubCat = cityList[position]
                    viewModel?.getStores(storeLocatorSubCat.id)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
    }

    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        super.handleApiErrorResponse(responseModel)
        // Only request code 12 clears the store list and shows the empty view; every other error
        // gets just the base handling.
        if(responseModel.apiRequestCode == 12){
            storeList.clear()
            storeAdapter.notifyDataSetChanged()
            requireView().findViewById<View>(R.id.noDataView).visible()
        }
    }

}
