/*
 * Shows a category's sections as a vertical list, each section a nested grid drawn by
 * GridWithCatAdapter, loaded through CategoryViewModel by the catId of the Category given to
 * getInstance. The observer refills the datalist shared with the adapter and notifies it. A tapped
 * cell is resolved through FragmentFactory and pushed onto HomeActivity. Cells inside a section
 * whose view equals SHARE_GIFT_TAB_VIEW open the section's own fragment, preset to the tapped
 * cell's tab. If the factory returns null, a short toast is shown.
 */
package net.calnero.selfcare.globacom.subcategories.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_grid_with_cat.*
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentRechargeBillPaymentBinding
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.subcategories.viewmodel.CategoryViewModel
import net.calnero.selfcare.globacom.ui.shareandgift.ShareAndGiftMainFragment

class GridWithCatFragment : BaseFragment<FragmentRechargeBillPaymentBinding, CategoryViewModel>() {
    
    private lateinit var adapter: GridWithCatAdapter
    private lateinit var datalist: ArrayList<Category>
    /**
     * This is set only by getInstance; when it is absent, catId 0 is requested.
     */
    private var data: Category? = null

    override fun getBindingVariable() = 0

    override fun getLayoutId() = R.layout.fragment_grid_with_cat
    
    override fun initViewModel(): CategoryViewModel {
        return ViewModelProvider(this).get(CategoryViewModel::class.java)
    }
    
    override fun initVariables() {
        datalist = ArrayList()
    }
    
    override fun setObservers() {
        viewModel?.categoryLiveData?.observe(this, Observer {
            // Here the progress bar is hidden only when the category list is non-null, so a null
            // list leaves it showing.
            it.category?.let { list ->
                hideProgressBar()
                datalist.clear()
                datalist.addAll(list)
                adapter.notifyDataSetChanged()
            }
        })
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.getCategoryData(data?.catId ?: 0)
        setRecyclerView()
    }
    
    companion object {
        fun getInstance(data: Category): GridWithCatFragment {
            val gridWithCatFragment = GridWithCatFragment()
            gridWithCatFragment.data = data
            return gridWithCatFragment
        }
    }
    
    fun setRecyclerView() {
        listRV.layoutManager = LinearLayoutManager(activity)
        // The activity is passed as the Context for the nested grids' layout managers.
        adapter = GridWithCatAdapter(datalist, activity as Context)
        listRV.adapter = adapter
        adapter.onItemClick = object : GridCategoryAdapter.OnItemClick {
            override fun onItemClick(data: Category, parentCategory: Category?) {
                var fragment: BaseFragment<*, *>?
                if (parentCategory != null && parentCategory.view == FragmentFactory.SHARE_GIFT_TAB_VIEW) {
                    fragment = FragmentFactory().getFragmentByViewType(parentCategory)
                    (fragment as ShareAndGiftMainFragment).tabSelectionId = data.catId
                } else {
                    fragment = FragmentFactory().getFragmentByViewType(data)
                }
                // Whichever branch ran, a null fragment ends in the toast instead of navigation.
                fragment?.let {
                    (activity as HomeActivity).addFragment(it, true)
                }
                    ?: showShortToast(getString(R.string.commingSoon))
            }
        }
    }
}
