/*
 * Shows one category's subcategories as a grid with an optional banner, loading them through
 * CategoryViewModel by that category's catId. getInstance stores the category, the bottom-menu
 * position and the column count. onViewCreated then sets the title, highlights the bottom item,
 * builds the grid and requests the data. Each result is copied into datalist, the list the adapter
 * already holds, before the banner is drawn from the stored category. A tapped cell becomes a
 * fragment from FragmentFactory that is pushed onto HomeActivity; if the factory returns null, a
 * short toast is shown instead.
 */
package net.calnero.selfcare.globacom.subcategories.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.android.synthetic.main.fragment_grid.*
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentGridBinding
import net.calnero.selfcare.globacom.entertainment.WebViewFragment
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.ninHandling
import net.calnero.selfcare.globacom.subcategories.viewmodel.CategoryViewModel
import net.calnero.selfcare.globacom.utils.FirebaseEvents
import net.calnero.selfcare.globacom.visible

class GridFragment  : BaseFragment<FragmentGridBinding, CategoryViewModel>() {

    private lateinit var adapter: GridCategoryAdapter
    /**
     * The adapter receives this same list object, so the observer refreshes the grid by clearing
     * and refilling it rather than replacing it.
     */
    private lateinit var datalist: ArrayList<Category>
    var data: Category? = null
    var spanCount = 3
    /**
     * -1 is the default and is also the value onDestroyView passes back to HomeActivity.
     */
    var BOTTOM_MENU_POSITION = -1

    override fun getBindingVariable() = 0

    override fun getLayoutId() = R.layout.fragment_grid

    override fun initViewModel(): CategoryViewModel {
        return ViewModelProvider(this).get(CategoryViewModel::class.java)
    }

    override fun initVariables() {
        datalist = ArrayList()
    }

    override fun setObservers() {
        // The fragment itself, not its view, is the lifecycle owner of this observer.
        viewModel?.categoryLiveData?.observe(this, Observer {
            hideProgressBar()
            // A null category list leaves the current grid as it is, but the progress bar is still
            // hidden and the banner still refreshed.
            it.category?.let { list ->
                datalist.clear()
                datalist.addAll(list)
                adapter.notifyDataSetChanged()
            }
            // The banner values come from the Category given to getInstance, not from the loaded
            // response, so every emission redraws the same banner.
            handleBanner(data?.bannerUrl, data?.bannerType, data?.redirectUrl)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title and the analytics event both use the passed category's pageTitle, and both get
        // null when no category was set.
        atvToolbarTitle.text = data?.pageTitle
        (activity as HomeActivity).handleBottomItemSelection(BOTTOM_MENU_POSITION)
        FirebaseEvents.captureEvent(data?.pageTitle)
        setRecyclerView()
        // Without a category, catId 0 is requested.
        viewModel?.getCategoryData(data?.catId ?: 0)
    }

    override fun onDestroyView() {
        // Clears the bottom selection made in onViewCreated so it does not outlast this view.
        super.onDestroyView()
        (activity as HomeActivity).handleBottomItemSelection(-1)
    }

    companion object {
        /**
         * For example, getInstance(cat, 2, 4) gives a four-column grid and highlights bottom item
         * 2, while getInstance(cat) uses position -1 and three columns.
         */
        fun getInstance(data: Category, position: Int = -1, spanCount: Int = 3): GridFragment {
            val gridFragment = GridFragment()
            gridFragment.data = data
            gridFragment.BOTTOM_MENU_POSITION = position
            gridFragment.spanCount = spanCount
            return gridFragment
        }
    }

    fun setRecyclerView() {
        // spanCount is read only here, so changing it after the layout manager exists has no
        // effect on the grid.
        listRV.layoutManager = GridLayoutManager(activity, spanCount)
        adapter = GridCategoryAdapter(datalist)
        listRV.adapter = adapter
        adapter.onItemClick = object : GridCategoryAdapter.OnItemClick {
            // parentCategory is ignored here, so only the tapped cell's own Category chooses the
            // fragment; the parameter data shadows the field.
            override fun onItemClick(data: Category, parentCategory: Category?) {
                val fragment: BaseFragment<*, *>? =
                    FragmentFactory().getFragmentByViewType(data)
                // A null result from the factory falls through the elvis operator to the toast.
                fragment?.let {
                    (activity as HomeActivity).addFragment(fragment, true)
                } ?: showShortToast(getString(R.string.commingSoon))
            }
        }
    }

    private fun handleBanner(
        bannerUrl: String?,
        bannerType: String?,
        bannerRedirectUrl: String?
    ) {
        // A null or empty URL hides the banner entirely and sets no click listener.
        if (bannerUrl.isNullOrEmpty()) {
            aivBanner.gone()
        } else {
            aivBanner.visible()
            Glide.with(this).load(bannerUrl)
                .placeholder(R.drawable.ic_placeholder_banner)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            resources.getDimensionPixelSize(
                                R.dimen.dimen_8dp
                            )
                        )
                    )
                )
                .into(aivBanner)
            aivBanner.setOnClickListener {
                // With no redirect URL the banner stays visible but a tap does nothing.
                if (!bannerRedirectUrl.isNullOrEmpty()) {
                    // Only an exact "NIN" type sends the URL through ninHandling and titles the
                    // page NIN; any other type opens the raw URL with no title.
                    if (bannerType == "NIN") {
                        (activity as HomeActivity).addFragment(
                            WebViewFragment.getInstance(null, url = ninHandling(bannerRedirectUrl), title = "NIN"),
                            true
                        )
                    } else {
                        (activity as HomeActivity).addFragment(
                            WebViewFragment.getInstance(null, url = bannerRedirectUrl),
                            true
                        )
                    }
                }
            }
        }
    }
}
