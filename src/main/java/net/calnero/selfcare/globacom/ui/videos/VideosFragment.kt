/*
 * Shows the videos page: an auto-advancing banner pager above a list of sub-category rows, each
 * with its own video list. After the view is created it wires both adapters to lists owned here,
 * then asks the view model for data. The observer refills those same lists and notifies the
 * adapters. A Handler drives the banner rotation, and every page change restarts the delay. Row
 * and video clicks push view-all, detail or watch-history screens onto the HomeActivity back
 * stack.
 */
package net.calnero.selfcare.globacom.ui.videos

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentVideosBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.model.response.videos.Banner
import net.calnero.selfcare.globacom.model.response.videos.Content3
import net.calnero.selfcare.globacom.model.response.videos.SubCategory
import net.calnero.selfcare.globacom.model.response.videos.VideosMainResponse
import net.calnero.selfcare.globacom.ui.videos.videodetail.VideoDetailsFragment
import net.calnero.selfcare.globacom.ui.videos.viewall.ViewAllVideosFragment
import net.calnero.selfcare.globacom.ui.videos.watchhistory.WatchHistoryFragment
import net.calnero.selfcare.globacom.utils.FirebaseEvents
import net.calnero.selfcare.globacom.visible

class VideosFragment : BaseFragment<FragmentVideosBinding, VideoViewModel>() {

    var data: Category? = null

    /**
     * Created once in initVariables and shared by reference with the adapters, so they are only
     * cleared and refilled, never replaced.
     */
    private lateinit var mBannersList: ArrayList<Banner>
    private lateinit var mContentList: ArrayList<SubCategory>

    private lateinit var mBannerAdapter: VideosBannerAdapter
    private lateinit var mContentAdapter: VideosContentAdapter

    /**
     * Delay in milliseconds between automatic banner page changes.
     */
    private val timer = 5000L
    private val mBannerHandler = Handler()

    // Moves the banner pager to the next page, wrapping back to the first one
    private val mBannerRunnable = Runnable {
        // With three banners on page 2, nextPage is 3, which is not below the size, so the pager
        // goes back to 0. The runnable does not repost itself; the next tick comes from
        // onPageSelected calling resetBannersTimer.
        val nextPage = requireView().findViewById<ViewPager>(R.id.vpBanners).currentItem + 1
        val pos = if (nextPage >= mBannersList.size) {
            0
        } else {
            nextPage
        }
        requireView().findViewById<ViewPager>(R.id.vpBanners).setCurrentItem(pos)
    }

    companion object {
        fun getInstance(data: Category, position: Int = -1): VideosFragment {
            return VideosFragment().apply {
                this.data = data
            }
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_videos
    }

    override fun initViewModel(): VideoViewModel {
        return ViewModelProvider(this).get(VideoViewModel::class.java)
    }

    override fun initVariables() {
        mBannersList = arrayListOf()
        mContentList = arrayListOf()
    }

    override fun setObservers() {
        viewModel?.mainLiveData?.observe(viewLifecycleOwner, Observer<VideosMainResponse> { response ->
            hideProgressBar()

            // Cleared first so a repeated response replaces the old data instead of appending; a
            // null or empty response leaves both lists empty.
            mBannersList.clear()
            mContentList.clear()

            response?.data?.categories?.let { categories ->
                if (categories.isNotEmpty()) {
                    // Only the first category is read; any later ones are ignored.
                    categories[0].banners?.let { banners ->
                        mBannersList.addAll(banners)
                    }
                    categories[0].subCategories?.let { subCategories ->
                        mContentList.addAll(subCategories)
                    }
                }
            }

            // The lateinit adapters must already exist, which setUpBannerAdapter and setUpAdapter
            // ensure before the data request.
            mBannerAdapter.notifyDataSetChanged()
            mContentAdapter.notifyDataSetChanged()

            // With no banners the pager is hidden and no timer is started; otherwise the rotation
            // restarts from a full delay.
            if (mBannersList.isEmpty()) {
                requireView().findViewById<ViewPager>(R.id.vpBanners).gone()
            } else {
                requireView().findViewById<ViewPager>(R.id.vpBanners).visible()
                resetBannersTimer()
            }
        })

        requireView().findViewById<TextView>(R.id.atvWatchHistory).setOnClickListener {
            val nextFrag = WatchHistoryFragment.getInstance(getString(R.string.watch_history))
            (requireActivity() as HomeActivity).addFragmentWithBackStack(nextFrag)
        }
        requireView().findViewById<ViewPager>(R.id.vpBanners).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Any page change, by swipe or by the runnable, restarts the full delay, which keeps
            // the rotation going and avoids an advance right after a manual swipe.
            override fun onPageSelected(position: Int) {
                resetBannersTimer()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.atvToolbarTitle).text = data?.pageTitle
        FirebaseEvents.captureEvent(data?.pageTitle)

        setUpBannerAdapter()
        setUpAdapter()

        viewModel?.getVideoData()
    }

    private fun setUpBannerAdapter() {
        requireView().findViewById<ViewPager>(R.id.vpBanners).apply {
            mBannerAdapter = VideosBannerAdapter(mBannersList)
            adapter = mBannerAdapter
        }
    }

    private fun setUpAdapter() {
        mContentAdapter =
            VideosContentAdapter(mContentList, { position ->
                if (requireActivity() is HomeActivity) {
                    val nextFrag = ViewAllVideosFragment.getInstance(
                        mContentList[position].title ?: "",
                        mContentList[position].subCategoryId ?: ""
                    )
                    (requireActivity() as HomeActivity).addFragmentWithBackStack(nextFrag)
                }
            }) { position, videoPosition ->
                val content = mContentList[position].content3[videoPosition]
                // position is the row, and videoPosition indexes that row's full content3 list.
                if (requireActivity() is HomeActivity) {
                    // Other videos of the same sub category, without the selected one
                    val filteredList = arrayListOf<Content3>().apply {
                        // Copied before removing, so the row's own list, still shown by its
                        // adapter, stays whole. For four videos with videoPosition 1, the filtered
                        // list holds items 0, 2 and 3.
                        addAll(mContentList[position].content3)
                        removeAt(videoPosition)
                    }
                    val nextFrag = VideoDetailsFragment.getInstance(content, filteredList)
                    (requireActivity() as HomeActivity).addFragmentWithBackStack(nextFrag)
                }
            }
        requireView().findViewById<RecyclerView>(R.id.rvContent).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.rvContent).hasFixedSize()
        requireView().findViewById<RecyclerView>(R.id.rvContent).apply {
            adapter = mContentAdapter
        }
    }

    private fun resetBannersTimer() {
        // Removing first keeps at most one pending tick, so repeated calls never stack up faster
        // page changes.
        mBannerHandler.removeCallbacks(mBannerRunnable)
        mBannerHandler.postDelayed(mBannerRunnable, timer)
    }

    override fun onDestroyView() {
        // Pending ticks must go before the view is destroyed, because the runnable calls
        // requireView, which throws once the fragment has no view.
        mBannerHandler.removeCallbacks(mBannerRunnable)
        super.onDestroyView()
    }
}
