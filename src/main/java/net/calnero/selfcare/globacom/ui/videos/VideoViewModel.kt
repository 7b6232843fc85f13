/*
 * Loads the video home screen, category listings, watch history and saved seek positions, and
 * posts watch-history entries, all through one VideosRepo. Each method first asks basehelper
 * whether a network is available. It then launches a coroutine that passes the repo a request
 * code, its inputs, one of the lazily created LiveData holders and the shared errorLiveData.
 * Screens observe those holders for results. No method here hides the progress bar or reads a
 * response.
 */
package net.calnero.selfcare.globacom.ui.videos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.BaseResponseModel
import net.calnero.selfcare.globacom.model.request.WatchHistoryResponse
import net.calnero.selfcare.globacom.model.response.videos.Content3
import net.calnero.selfcare.globacom.model.response.videos.SeekTimeResponse
import net.calnero.selfcare.globacom.model.response.videos.VideosMainResponse
import net.calnero.selfcare.globacom.model.response.videos.ViewAllVideosResponse

class VideoViewModel : BaseViewModel() {

    /**
     * All five calls share this one repo instance for the life of the ViewModel.
     */
    private val mRepo = VideosRepo()

    /**
     * With by lazy, each holder is created on its first read, whether by an observer or by a call
     * below. The same instance is returned afterwards, so observers attached early see later
     * results.
     */
    val mainLiveData by lazy {
        MutableLiveData<VideosMainResponse>()
    }

    val allVideosLiveData by lazy {
        MutableLiveData<ViewAllVideosResponse>()
    }

    val watchHistoryLiveData by lazy {
        MutableLiveData<WatchHistoryResponse>()
    }

    val addVideoToHistoryLiveData by lazy {
        MutableLiveData<BaseResponseModel>()
    }

    val videoSeekTimeLiveData by lazy {
        MutableLiveData<SeekTimeResponse>()
    }

    fun getVideoData() {
        // Comparing with true treats a null basehelper as offline. The else branch then runs, but
        // its safe call does nothing, so no request is sent and no message is shown.
        if (basehelper?.isNetworkAvailable() == true) {
            basehelper?.showProgressBar()
            // The request is cancelled if the ViewModel is cleared before it finishes.
            viewModelScope.launch {
                mRepo.getVideoData(
                    ApiRequestCode.VIDEO_DATA, // request command id
                    mainLiveData,
                    errorLiveData
                )
            }
        } else {
            basehelper?.showNoNetworkError()
        }
    }

    /**
     * Results go to allVideosLiveData rather than mainLiveData, so the category list and the home
     * screen observe separate holders. The request code is still VIDEO_DATA.
     */
    fun getVideoByCategory(categoryId : String){
        if (basehelper?.isNetworkAvailable() == true) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.getVideoByCategory(
                    ApiRequestCode.VIDEO_DATA,
                    categoryId,
                    allVideosLiveData,
                    errorLiveData
                )
            }
        } else {
            basehelper?.showNoNetworkError()
        }
    }

    /**
     * The result is delivered to watchHistoryLiveData. Failures go to the same errorLiveData that
     * every other call uses.
     */
    fun getVideoWatchHistory() {
        if (basehelper?.isNetworkAvailable() == true) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.getVideoWatchHistory(
                    ApiRequestCode.VIDEO_DATA,
                    watchHistoryLiveData,
                    errorLiveData
                )
            }
        } else {
            basehelper?.showNoNetworkError()
        }
    }

    /**
     * Unlike the other calls, this shows no progress bar and no offline error. Without a network
     * the entry is silently not sent. The player saves its position as it closes, so the call runs
     * outside viewModelScope and is not cancelled when this ViewModel is cleared.
     */
    fun addVideoToWatchHistory(
        content: Content3,
        seekTime: String,
        seriesNumber: Int
    ) {
        if (basehelper?.isNetworkAvailable() == true) {
            // Dispatchers.Main starts the repo call on the main thread, matching the context the
            // viewModelScope calls run in.
            GlobalScope.launch(Dispatchers.Main) {
                mRepo.addVideoToWatchHistory(
                    ApiRequestCode.VIDEO_DATA,
                    content,
                    seekTime,
                    seriesNumber,
                    addVideoToHistoryLiveData,
                    errorLiveData
                )
            }
        }
    }

    /**
     * The saved position for videoId arrives on videoSeekTimeLiveData, which only this method
     * fills.
     */
    fun getVideoSeekTime(videoId: String) {
        if (basehelper?.isNetworkAvailable() == true) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                // Passes VIDEO_SEEK_DATA where every other call here passes VIDEO_DATA.
                mRepo.getVideoSeekTime(
                    ApiRequestCode.VIDEO_SEEK_DATA,
                    videoId,
                    videoSeekTimeLiveData,
                    errorLiveData
                )
            }
        } else {
            basehelper?.showNoNetworkError()
        }
    }

}
