/*
 * Shows one video's details and a row of recommended videos, and starts playback in
 * PlayVideoActivity. Callers build it through getInstance, which sets the video and its
 * recommendations before the view exists. onViewCreated then fills the views, copies the video's
 * episodes into seriesVideos and asks the view model for the saved position. That position, made
 * of seriesNumber and seekTime, is shared state: the view model's reply, a playback result and a
 * seek-data error each overwrite it, and tapping the image hands it to the player. Tapping a
 * recommendation pushes a fresh instance of this fragment onto the back stack.
 */
package net.calnero.selfcare.globacom.ui.videos.videodetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.fragment_video_detail.*
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.local.AppConstants
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentVideoDetailBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.invisible
import net.calnero.selfcare.globacom.model.response.videos.Content3
import net.calnero.selfcare.globacom.model.response.videos.Video
import net.calnero.selfcare.globacom.ui.videos.VideoViewModel
import net.calnero.selfcare.globacom.ui.videos.VideosListAdapter
import net.calnero.selfcare.globacom.ui.videos.playvideo.PlayVideoActivity

class VideoDetailsFragment : BaseFragment<FragmentVideoDetailBinding, VideoViewModel>() {

    var data: Content3? = null
    /**
     * This must be set through getInstance before the view is created, because setData reads it
     * with !!.
     */
    var recommendedVideos: ArrayList<Content3>? = null
    /**
     * Holds the current video's episodes, filled by setData. Its size bounds the series index
     * accepted from the server.
     */
    var seriesVideos: ArrayList<Video>? = null

    /**
     * The episode index and start position passed to the player. seekTime is kept as text, and "0"
     * means start from the beginning.
     */
    var seriesNumber: Int = 0
    var seekTime: String = "0"
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun initViewModel(): VideoViewModel {
        return ViewModelProvider(this).get(VideoViewModel::class.java)

    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_detail
    }

    override fun initVariables() {
        seriesVideos = ArrayList()
    }

    override fun setObservers() {
        // Toolbar turns solid once the description has scrolled under it
        requireView().findViewById<NestedScrollView>(R.id.nsvMain).viewTreeObserver.addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener {
             if(isFragmentAdded() && nsvMain!=null) {
                 val description = nsvMain.getChildAt(0).findViewById<View>(R.id.atvDescriptionValue)
                     ?: return@OnScrollChangedListener
                 // This is how far the description's bottom edge still sits below the toolbar. For
                 // example, with bottom 900, toolbar height 150 and scrollY 750, diff is 0 and the
                 // toolbar turns solid. At scrollY 700, diff is 50 and the gradient stays.
                 val diff: Int =
                     description.bottom - clToolbar.height - nsvMain!!.scrollY
                 if (diff <= 0) {
                     clToolbar.setBackgroundResource(0)
                     clToolbar.setBackgroundColor(
                         ContextCompat.getColor(
                             requireContext(),
                             R.color.colorPrimary
                         )
                     )
                 } else {
                     clToolbar.setBackgroundColor(Color.TRANSPARENT)
                     clToolbar.setBackgroundResource(R.drawable.gradient_toolbar_black_opaque)
                 }
             }
        }.also { scrollListener = it })

        viewModel?.videoSeekTimeLiveData?.observe(viewLifecycleOwner, {
            hideProgressBar()
            it?.data?.contentObject?.let {
                // A saved index is taken only if it names an existing episode. With 3 episodes, an
                // index of 3 is ignored and the earlier values stay.
                if (it.seriesNumber!! < seriesVideos!!.size) {
                    seriesNumber = it.seriesNumber!!
                    this.seekTime = it.seekTime ?: "0"
                }
            }
        })

        sdvImage.setOnClickListener {
            val intent = Intent(requireActivity(), PlayVideoActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("seriesNumber",seriesNumber)
            intent.putExtra("seekTime",seekTime)

            startActivityForResult(intent,AppConstants.RC_UPDATE_SEEK_TIME)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clToolbar.setBackgroundColor(Color.TRANSPARENT)
        clToolbar.setBackgroundResource(R.drawable.gradient_toolbar_black_opaque)
        // setData runs before the request, so seriesVideos already holds the episodes when the
        // reply is checked against its size.
        setData()
        data?.itemId?.let {
            viewModel?.getVideoSeekTime(it)
        }
    }

    private fun setData() {
        data?.let {
            atvVideoName.text = it.title
            atvGenre.text = it.genre ?: ""
            atvRunTime.text = it.videoLength
            atvCast.text = it.castAndCrew
            atvDirector.text = it.director
            // A blank or missing rating leaves the bar and label as the layout defines them.
            if (!it.rating.isNullOrBlank()) {
                ratingBar.rating = it.rating?.toFloat() ?: 0.0f
                // The text goes through toFloat, so "4" is shown as "4.0/5" and "4.5" as "4.5/5".
                atvRating.text = "${it.rating?.toFloat()}/5"
            }
            sdvImage.setImageURI(it.previewImage)

            it.contentArray?.let {
                this.seriesVideos?.addAll(it)
            }

            if(recommendedVideos!!.size>0){
                rvRecommended.adapter = VideosListAdapter(recommendedVideos!!, { position, videoPosition ->
                    if (requireActivity() is HomeActivity) {
                        // The new page's list is the current list minus the tapped video, plus the
                        // video being left. For example, with recommendations [A, B, C] on video
                        // D, tapping B opens B with [A, C, D].
                        var relatedVideos = ArrayList<Content3>()
                        relatedVideos.addAll(recommendedVideos!!)
                        var selectedVdo = relatedVideos.removeAt(videoPosition)
                        relatedVideos.add(data!!)
                        val videoDetailsFragment = getInstance(selectedVdo,relatedVideos)
                        (requireActivity() as HomeActivity).addFragmentWithBackStack(videoDetailsFragment)
                    }
                })
            }
            else{
                invisible(atvLabelRecommended)
                gone(rvRecommended)
            }



        }
    }

    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        // If the seek-time lookup fails, playback starts from the first episode at the beginning,
        // and no general error handling runs for this request.
        if (responseModel.apiRequestCode == ApiRequestCode.VIDEO_SEEK_DATA) {
            this.seriesNumber = 0
            this.seekTime = "0"
        } else {
            super.handleApiErrorResponse(responseModel)
        }
    }

    override fun onDestroyView() {
        // The view has left the window by now, so the listener is taken off the window's observer.
        requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful playback result that carries data updates the position. Missing extras
        // fall back to "0" and 0.
        if(requestCode==AppConstants.RC_UPDATE_SEEK_TIME && resultCode== Activity.RESULT_OK && data!=null){
            this.seekTime = (data.getStringExtra("seekTime") ?: "0")
            this.seriesNumber = data.getIntExtra("seriesNumber",0)

        }
    }

    companion object {
        /**
         * Values are assigned directly on the new instance rather than through arguments, so they
         * hold only while this object lives.
         */
        fun getInstance(content: Content3, recommendedVdo: ArrayList<Content3>): VideoDetailsFragment {
            return VideoDetailsFragment().apply {
                this.data = content
                this.recommendedVideos = recommendedVdo
            }
        }
    }
}
