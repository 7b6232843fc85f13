/*
 * Plays a single video, or one episode of a series, in a VideoView from a saved position and
 * reports progress to watch history through VideoViewModel. onCreate reads the content, start
 * position and episode index from the launch extras, then calls playVideo to choose the source and
 * updateWatchHistory to record it. When a video completes, the listener moves seriesNumber on
 * through contentArray. onPause and onBackPressed record the current position, and going back also
 * returns seriesNumber and seekTime as the activity result.
 */
package net.calnero.selfcare.globacom.ui.videos.playvideo

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.activity_play_video.*
import net.calnero.selfcare.globacom.BaseActivity
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.data.remote.BaseResponseModel
import net.calnero.selfcare.globacom.databinding.ActivityPlayVideoBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.model.response.videos.Content3
import net.calnero.selfcare.globacom.ui.videos.VideoViewModel
import net.calnero.selfcare.globacom.visible

class PlayVideoActivity : BaseActivity<ActivityPlayVideoBinding, VideoViewModel>() {
    var data: Content3? = null
    /**
     * Position in milliseconds, kept as text; playVideo seeks only when the text has no ':' or
     * '.', and otherwise resets it to "0".
     */
    var seekTime: String = "0"
    var seriesNumber: Int = 0
    /**
     * Set by onBackPressed so that the onPause which follows does not record the position a second
     * time.
     */
    private var isBackPressed = false
    override fun getLayoutId(): Int {
        return R.layout.activity_play_video
    }

    override fun initViewModel(): VideoViewModel {
        return ViewModelProvider(this).get(VideoViewModel::class.java)
    }

    override fun initVariables() {
    }

    override fun setObservers() {
        aivToolbarBack.setOnClickListener {
            onBackPressed()
        }

        /** adding video to watch history obs */
        viewModel?.addVideoToHistoryLiveData?.observe(this, Observer<BaseResponseModel> { })

        videoView.setOnPreparedListener { mp ->
            mp.start()

            // Attached only once the player is prepared; returning true marks the error as
            // handled.
            mp.setOnErrorListener { mp, what, extra ->
                this@PlayVideoActivity.showShortToast("Error playing this video!!")
                true
            }
        }

        // Only shows or hides the progress bar; every branch returns false.
        videoView.setOnInfoListener { mp, what, extra ->
            when (what) {

                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    visible(progressBar)
                    return@setOnInfoListener false
                }

                MediaPlayer.MEDIA_INFO_BUFFERING_END,
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    gone(progressBar)
                    return@setOnInfoListener false
                }

                else -> {
                    return@setOnInfoListener false
                }
            }
        }

        videoView.setOnCompletionListener {
            // With 3 episodes and seriesNumber 1, the check 1 < 2 passes, so episode 2 plays from
            // 0. At index 2 the check fails, so the current source is rewound to 0 without calling
            // playVideo, and index 0 is recorded.
            if (data?.contentArray != null && seriesNumber < data?.contentArray?.size!! - 1) {
                seriesNumber++
                seekTime = "0"
                playVideo()
                updateWatchHistory(seekTime)
            } else {
                seriesNumber = 0
                seekTime = "0"
                videoView.seekTo(seekTime.toInt())
                updateWatchHistory(seekTime)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** setting toolbar **/
        clToolbar.setBackgroundResource(R.drawable.gradient_toolbar_black_opaque)
        clToolbar.setBackgroundColor(Color.TRANSPARENT)


        // Sizes the view for the starting orientation before any source is set;
        // onConfigurationChanged repeats this on rotation.
        setUpVideoViewByOrientation(resources?.configuration?.orientation!!)

        data = intent.getParcelableExtra<Content3>("data")
        seekTime = intent.getStringExtra("seekTime") ?: "0"
        seriesNumber = intent.getIntExtra("seriesNumber", 0)

        // The history entry uses the incoming seekTime, unless playVideo has already reset it to
        // "0".
        playVideo()
        updateWatchHistory(seekTime)

    }

    private fun playVideo() {
        data?.let {


            // The progress bar stays visible until the info listener reports buffering end or
            // rendering start.
            visible(progressBar)

            /** setting video source **/
            videoView.setVideoURI(
                Uri.parse(
                    if (data?.contentArray == null || data?.contentArray?.size!! <= 0 || seriesNumber >= data?.contentArray?.size!!) {
                        // no usable episode for seriesNumber, fall back to the main video
                        data?.video?.filepathurl ?: ""
                    } else {
                        data!!.contentArray!![seriesNumber].filepathurl ?: ""
                    }
                )
            )
            val mediaController = MediaController(this)
            mediaController.setAnchorView(videoView)
            videoView.setMediaController(mediaController)

            // For example, "12000" seeks to 12 s, while "01:20" or "12.5" starts playback from 0.
            if (seekTime.isNotEmpty() && !seekTime.contains(":") && !seekTime.contains(".")) {
                videoView.seekTo(seekTime.toInt())
            } else {
                seekTime = "0"
            }
            videoView.start()
        }
    }

    private fun updateWatchHistory(seekTime: String) {
        // Skips recording when the activity is already destroyed, such as for a late completion
        // callback.
        if (!isDestroyed) {
            data?.let {
                viewModel?.addVideoToWatchHistory(it,seekTime, seriesNumber)
            }
        }
    }

    override fun onResume() {
        if (!videoView.isPlaying) {
            videoView.resume()
        }

        super.onResume()
    }

    override fun onPause() {
        if (videoView.isPlaying) {
            videoView.pause()
        }

        // Records where playback stopped when the user leaves by other means, such as the home
        // button.
        if (!isBackPressed) {
            updateWatchHistory(videoView.currentPosition.toString())
        }
        super.onPause()
    }

    override fun onBackPressed() {
        isBackPressed = true
        // The position is read once so that the history entry and the returned result agree.
        val seekTimeVal = videoView.currentPosition.toString()
        updateWatchHistory(seekTimeVal)
        val intent = Intent()
        intent.putExtra("seriesNumber", seriesNumber)
        intent.putExtra("seekTime", seekTimeVal)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    private fun setUpVideoViewByOrientation(orientation: Int) {
        val params = videoView.layoutParams as RelativeLayout.LayoutParams
        // In landscape the view fills the height and wraps its width; in portrait it fills the
        // width instead.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT

        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        videoView.layoutParams = params

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUpVideoViewByOrientation(newConfig.orientation)
    }

}
