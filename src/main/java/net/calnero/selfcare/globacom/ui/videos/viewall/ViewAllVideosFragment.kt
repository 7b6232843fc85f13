/*
 * Lists the videos of one category and opens a detail screen when one is tapped. getInstance sets
 * the category id and title. onViewCreated puts the title in the toolbar, builds the adapter and
 * asks the VideoViewModel to load that category. The observer refills mContentList in place, since
 * the adapter holds that same list, then refreshes the rows and toggles the no-data label.
 */
package net.calnero.selfcare.globacom.ui.videos.viewall

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentViewAllVideosBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.model.response.videos.Content3
import net.calnero.selfcare.globacom.model.response.videos.ViewAllVideosResponse
import net.calnero.selfcare.globacom.ui.videos.VideoViewModel
import net.calnero.selfcare.globacom.ui.videos.videodetail.VideoDetailsFragment
import net.calnero.selfcare.globacom.visible

class ViewAllVideosFragment :
    BaseFragment<FragmentViewAllVideosBinding, VideoViewModel>() {

    companion object {
        fun getInstance(title: String, categoryId: String): ViewAllVideosFragment {
            // title and categoryId are first read in onViewCreated, so they are set here right
            // after construction.
            val fragment = ViewAllVideosFragment()
            fragment.title = title
            fragment.categoryId = categoryId
            return fragment
        }
    }

    /**
     * This one instance is handed to the adapter and is only cleared and refilled, never replaced.
     */
    private lateinit var mContentList: ArrayList<Content3>
    private lateinit var mContentAdapter: AllVideosAdapter

    override fun initViewModel(): VideoViewModel {
        return ViewModelProvider(this).get(VideoViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_view_all_videos
    }


    override fun initVariables() {
        mContentList = ArrayList()
    }

    override fun setObservers() {
        viewModel?.allVideosLiveData?.observe(viewLifecycleOwner, Observer<ViewAllVideosResponse> {
            hideProgressBar()
            // Clearing first means a null response, null data or empty category list all end with
            // an empty list and a visible no-data label.
            mContentList.clear()
            if (it != null) {
                val data = it.data
                if (data != null) {
                    val categories = data.categories
                    // Only the first category's content is listed
                    if (categories != null && categories.isNotEmpty()) {
                        // For example, two categories holding 5 and 3 videos give a list of 5.
                        mContentList.addAll(categories[0].contentList)
                    }
                }
            }
            mContentAdapter.notifyDataSetChanged()
            if(mContentList.isEmpty()) {
                requireView().findViewById<TextView>(R.id.no_data_found).visible()
            } else {
                requireView().findViewById<TextView>(R.id.no_data_found).gone()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = title

        setUpAdapter()
        // setUpAdapter runs before the load is requested because the observer uses the lateinit
        // adapter.
        viewModel?.getVideoByCategory(categoryId)
    }

    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        when (responseModel.apiRequestCode) {
            ApiRequestCode.VIDEO_DATA -> {
                // On a video-data error the list keeps what it held, so the label appears only if
                // nothing was loaded earlier. Other error codes go to the base handler.
                if (mContentList.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.no_data_found).visible()
                } else {
                    requireView().findViewById<TextView>(R.id.no_data_found).gone()
                }
            }
            else -> {
                super.handleApiErrorResponse(responseModel)
            }
        }
    }

    var categoryId: String = ""
    var title: String = ""


    private fun setUpAdapter() {
        mContentAdapter = AllVideosAdapter(mContentList) {
            // it is the tapped row's position.
            val item = mContentList[it]
            val activity = requireActivity()
            // Taps do nothing when the host activity is not HomeActivity.
            if (activity is HomeActivity) {
                // The detail screen receives the remaining videos without the selected one
                val list = ArrayList<Content3>()
                list.addAll(mContentList)
                // Tapping position 2 of five videos passes item 2 plus a four-item list of
                // positions 0, 1, 3 and 4.
                list.removeAt(it)
                activity.addFragmentWithBackStack(
                    VideoDetailsFragment.getInstance(
                        item,
                        list
                    )
                )
            }
        }
        // The rows are attached here, so this has to run after the view exists.
        requireView().findViewById<RecyclerView>(R.id.rvContent).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.rvContent).adapter = mContentAdapter
    }
}
