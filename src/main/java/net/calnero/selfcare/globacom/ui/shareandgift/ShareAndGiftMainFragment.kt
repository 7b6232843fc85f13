/*
 * Builds a tabbed screen for one category. Once the view exists, it titles the toolbar from the
 * passed Category, reads stored preference values and asks GiftViewModel for that category's data.
 * The observer registered in setObservers hands each CategoryResponse to setupTab. setupTab adds
 * one tab and one child fragment per returned category, then swaps fragments in the container as
 * tabs change. fragmentList is shared by setupTab and the tab listener, and index i in it belongs
 * to tab position i.
 */
package net.calnero.selfcare.globacom.ui.shareandgift

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.databinding.FragmentMainTabBinding
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.home.models.CategoryResponse
import net.calnero.selfcare.globacom.subcategories.ui.FragmentFactory

class ShareAndGiftMainFragment : BaseFragment<FragmentMainTabBinding, GiftViewModel>() {

    companion object {

        /**
         * With the defaults, no bottom-menu position is set, and a tabSelectionId of -1 matches no
         * category, so the first tab is shown.
         */
        fun getInstance(
            data: Category,
            position: Int = -1,
            tabSelectionId: Int? = -1
        ): ShareAndGiftMainFragment {
            return ShareAndGiftMainFragment().also {
                it.data = data
                it.BOTTOM_MENU_POSITION = position
                it.tabSelectionId = tabSelectionId
            }
        }

    }

    private var userId: String? = null
    private var customertype: String? = null
    private var token: String? = null
    private lateinit var fragmentList: ArrayList<Fragment>
    var BOTTOM_MENU_POSITION: Int = -1
    var tabSelectionId: Int? = -1
    private var categoryId: Int? = null
    var data: Category? = null
    var fragment: Fragment? = null
    override fun initViewModel(): GiftViewModel = GiftViewModel()

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_main_tab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle)
        title.text = data?.pageTitle
        getpreferenceData()
        categoryId = data?.catId
        // catId is force-unwrapped, so a fragment without data or with a null catId throws
        // NullPointerException here.
        getViewModel()?.getCategoryData(categoryId!!)
    }

    override fun initVariables() {
        fragmentList = ArrayList()
    }

    var categoryList: List<Category>? = null
    var titles: ArrayList<String>? = null

    override fun setObservers() {

        categoryList = ArrayList<Category>()
        titles = ArrayList<String>()

        // Every emission hides the progress bar and runs setupTab again with the new response.
        getViewModel()?.categoryLiveData?.observe(
            this,
            Observer<CategoryResponse> { categoryResponse ->
                hideProgressBar()

                setupTab(categoryResponse)
            })
    }

    fun getpreferenceData() {
        token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        customertype = DataManager.getStringFromPreference("CUSTOMER_TYPE")
        userId = DataManager.getStringFromPreference("USER_ID")
    }

    private fun setupTab(categoryResponse: CategoryResponse) {

        // Tab to show first; falls back to the first tab when no category matches tabSelectionId
        var selectedIndex = 0
        // Keeps fragment indices in step with the tab positions that the listener later looks up.
        fragmentList.clear()
        for (i in 0 until categoryResponse.category.size) {
            val category = categoryResponse.category[i]
            val tab =
                requireView().findViewById<TabLayout>(R.id.tabLayout).newTab()

            tab.text = category.pageTitle
            requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(tab)

            // The factory result is asserted non-null, so a category it cannot map throws here.
            fragmentList.add(FragmentFactory().getFragmentByViewType(category)!!)

            // If several categories match, the last match wins. For example, tabSelectionId 12
            // with catIds [5, 12, 30] gives selectedIndex 1.
            if (category.catId == tabSelectionId)
                selectedIndex = i
        }

        // With an empty category list, getTabAt(0) returns null and fragmentList[0] below throws
        // IndexOutOfBoundsException.
        val tabAt = requireView().findViewById<TabLayout>(R.id.tabLayout)
            .getTabAt(selectedIndex)
        requireView().findViewById<TabLayout>(R.id.tabLayout).selectTab(tabAt)
        val transaction: FragmentTransaction =
            childFragmentManager.beginTransaction()
        // The first fragment is placed here directly because the listener is attached only after
        // selectTab, so that selection does not reach it.
        transaction.replace(R.id.container, fragmentList[selectedIndex]).commit()

        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {

                    val transaction: FragmentTransaction =
                        childFragmentManager.beginTransaction()
                    // A null tab falls back to the fragment at position 0.
                    transaction.replace(R.id.container, fragmentList[tab?.position ?: 0])
                        .commit()
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
    }
}
