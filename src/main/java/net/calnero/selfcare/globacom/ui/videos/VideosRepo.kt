/*
 * Loads the video catalogue, category listings, watch history and per-video seek time through
 * DataManager, and records a video in the watch history. Each load wraps its DataManager call in
 * the inherited safeApiCall with the caller's request code, then routes the ResultWrapper. A
 * Success response is cast to the expected model and written to the caller's result LiveData, and
 * a GenericError response is cast to EmptyResponse and written to the error LiveData. The
 * repository holds no state; callers own and observe the LiveData they pass in.
 */
package net.calnero.selfcare.globacom.ui.videos

import androidx.lifecycle.MutableLiveData
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.BaseResponseModel
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.model.request.WatchHistoryRequest
import net.calnero.selfcare.globacom.model.request.WatchHistoryResponse
import net.calnero.selfcare.globacom.model.response.videos.Content3
import net.calnero.selfcare.globacom.model.response.videos.SeekTimeResponse
import net.calnero.selfcare.globacom.model.response.videos.VideosMainResponse
import net.calnero.selfcare.globacom.model.response.videos.ViewAllVideosResponse

class VideosRepo : BaseRepository() {

    /**
     * Results are written with LiveData.value, which must be set on the main thread, so this call
     * has to resume on the main thread.
     */
    suspend fun getVideoData(
        apiRequestCode: Int,
        mainLiveData: MutableLiveData<VideosMainResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        // The request code goes to safeApiCall unchanged; this repository never reads it itself.
        val result = safeApiCall(
            apiRequestCode
        ) {
            DataManager.getVideos()
        }
        // Only Success and GenericError are matched, so any other result kind leaves both LiveData
        // as they were. If the response is not the cast target type, the cast throws
        // ClassCastException.
        when (result) {
            is ResultWrapper.Success -> mainLiveData.value = result.response as VideosMainResponse
            is ResultWrapper.GenericError -> errorLiveData.value =
                result.response as EmptyResponse
        }
    }

    /**
     * categoryId is forwarded as given, with no empty check. The listing is published as
     * ViewAllVideosResponse.
     */
    suspend fun getVideoByCategory(
        apiRequestCode: Int,
        categoryId: String,
        mainLiveData: MutableLiveData<ViewAllVideosResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        val result = safeApiCall(
            apiRequestCode
        ) {
            DataManager.getVideoByCategory(categoryId)
        }
        when (result) {
            is ResultWrapper.Success -> mainLiveData.value =
                result.response as ViewAllVideosResponse
            is ResultWrapper.GenericError -> errorLiveData.value =
                result.response as EmptyResponse
        }
    }

    /**
     * The history list is delivered through the parameter named addVideoToHistoryLiveData.
     */
    suspend fun getVideoWatchHistory(
        apiRequestCode: Int,
        addVideoToHistoryLiveData: MutableLiveData<WatchHistoryResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        val result = safeApiCall(
            apiRequestCode
        ) {
            DataManager.getVideoWatchHistory()
        }
        when (result) {
            is ResultWrapper.Success -> addVideoToHistoryLiveData.value =
                result.response as WatchHistoryResponse
            is ResultWrapper.GenericError -> errorLiveData.value =
                result.response as EmptyResponse
        }
    }

    suspend fun addVideoToWatchHistory(
        apiRequestCode: Int,
        content: Content3,
        seekTime: String,
        seriesNumber: Int,
        addVideoToHistoryLiveData: MutableLiveData<BaseResponseModel>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {

        // Builds the request from the content item. A null video gives an empty file path, the
        // type is fixed to "video", and seekTime and seriesNumber pass through unchanged.
        val history =
            WatchHistoryRequest(
                content.itemId,
                content.title,
                content.previewImage,
                content.video?.filepathurl ?: "",
                content.videoLength,
                "video",
                seekTime,
                seriesNumber
            )
        when (val result = safeApiCall(
            apiRequestCode
        ) {
            DataManager.addVideoToWatchHistory(
                history
            )
        }) {
            is ResultWrapper.Success -> {

            }
            is ResultWrapper.GenericError -> {

            }
        }
    }

    /**
     * Fetches the stored seek time for videoId and publishes it as SeekTimeResponse.
     */
    suspend fun getVideoSeekTime(
        apiRequestCode: Int,
        videoId: String,
        videoDetailsLiveData: MutableLiveData<SeekTimeResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        val result = safeApiCall(
            apiRequestCode
        ) {
            DataManager.getVideoSeekTime(
                videoId
            )
        }
        when (result) {
            is ResultWrapper.Success -> videoDetailsLiveData.value =
                result.response as SeekTimeResponse
            is ResultWrapper.GenericError -> errorLiveData.value =
                result.response as EmptyResponse
        }
    }
}
