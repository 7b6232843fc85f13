/*
 * Lists the user's watch history and opens a tapped entry in the player at its saved seek time.
 * onViewCreated builds the adapter over mVideoList and requests the history, and the history
 * observer refills that same list. A tap stores selectedPosition and requests seek-time data,
 * whose observer starts PlayVideoActivity with the first returned content plus the stored entry's
 * series number and seek time. onActivityResult writes the player's returned values back into that
 * entry.
 */
package net.calnero.selfcare.globacom.ui.videos.watchhistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.local.AppConstants
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentViewAllVideosBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.model.request.WatchHistoryRequest
import net.calnero.selfcare.globacom.ui.videos.VideoViewModel
import net.calnero.selfcare.globacom.ui.videos.playvideo.PlayVideoActivity
import net.calnero.selfcare.globacom.visible

class WatchHistoryFragment :
    BaseFragment<FragmentViewAllVideosBinding, VideoViewModel>() {

    var title: String = ""
    private lateinit var mContentAdapter: WatchHistoryAdapter
    private lateinit var mVideoList: ArrayList<WatchHistoryRequest>

    /**
     * -1 means no entry has been tapped yet; the adapter callback sets it, and the seek-time
     * observer and onActivityResult read it.
     */
    private var selectedPosition = -1

    companion object {
        fun getInstance(title: String): WatchHistoryFragment {
            val fragment = WatchHistoryFragment()
            fragment.title = title
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_view_all_videos
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initViewModel(): VideoViewModel {
        return ViewModelProvider(this).get(VideoViewModel::class.java)
    }

    override fun initVariables() {
        mVideoList = ArrayList()
    }

    override fun setObservers() {
        viewModel?.watchHistoryLiveData?.observe(viewLifecycleOwner, { res ->
            hideProgressBar()
            // The adapter holds this very list, so clearing and refilling it in place and then
            // notifying is what updates the rows; a null response or null content leaves the list
            // empty and shows the no-data text.
            mVideoList.clear()
            res?.data?.content?.let { mVideoList.addAll(it) }
            mContentAdapter.notifyDataSetChanged()

            if (mVideoList.isEmpty()) {
                requireView().findViewById<TextView>(R.id.no_data_found).visible()
            } else {
                requireView().findViewById<TextView>(R.id.no_data_found).gone()
            }
        })

        viewModel?.videoSeekTimeLiveData?.observe(viewLifecycleOwner, { res ->
            hideProgressBar()
            val contentList = res?.data?.contentList
            if (!contentList.isNullOrEmpty()) {
                val content = contentList[0]
                // The index is checked again because the list could have been refilled with fewer
                // entries between the tap and this response; while it is -1 nothing is launched.
                if (selectedPosition != -1 && selectedPosition < mVideoList.size) {
                    val intent = Intent(requireActivity(), PlayVideoActivity::class.java)
                    intent.putExtra("data", content)
                    intent.putExtra(
                        "seriesNumber",
                        mVideoList[selectedPosition].seriesNumber
                    )
                    intent.putExtra(
                        "seekTime",
                        mVideoList[selectedPosition].seekTime
                    )
                    // This request code is what lets onActivityResult recognise the player's
                    // result and apply it to the selected entry.
                    startActivityForResult(intent, AppConstants.RC_UPDATE_SEEK_TIME)
                }
            }
        })
    }

    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        when (responseModel.apiRequestCode) {
            // On a failed history request the no-data text follows whatever list is already held,
            // so rows from an earlier successful load stay shown; other request codes go to the
            // base handling.
            ApiRequestCode.VIDEO_DATA -> {
                if (mVideoList.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.no_data_found).visible()
                } else {
                    requireView().findViewById<TextView>(R.id.no_data_found).gone()
                }
            }
            else -> super.handleApiErrorResponse(responseModel)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = this.title
        setUpAdapter()
        viewModel?.getVideoWatchHistory()
    }

    private fun setUpAdapter() {
        // The callback gets only a position; it is recorded before the request so the seek-time
        // observer knows which entry to launch, and a null contentId is sent as an empty string.
        mContentAdapter = WatchHistoryAdapter(mVideoList) {
            val watchHistoryRequest = mVideoList[it]
            selectedPosition = it
            viewModel?.getVideoSeekTime(watchHistoryRequest.contentId ?: "")
        }
        requireView().findViewById<RecyclerView>(R.id.rvContent).itemAnimator =
            DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.rvContent).adapter = mContentAdapter
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // As in the seek-time observer, the chosen entry must still be in the list.
        if (requestCode == AppConstants.RC_UPDATE_SEEK_TIME && resultCode == Activity.RESULT_OK && selectedPosition != -1 && selectedPosition < mVideoList.size) {
            data?.let {
                val selectedContentModel = mVideoList[selectedPosition]
                // A result intent lacking these extras sets seekTime to "0" and seriesNumber to 0
                // rather than keeping the old values; a null intent leaves the entry unchanged.
                selectedContentModel.seekTime = it.getStringExtra("seekTime") ?: "0"
                selectedContentModel.seriesNumber =
                    it.getIntExtra("seriesNumber", 0)
            }
        }
    }


}
