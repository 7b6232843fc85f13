/*
 * Wraps DataManager's notification endpoints for callers that observe LiveData. Each method reads
 * the stored MSISDN from DataManager preferences, and all but getInAppNotifications also read the
 * stored access token. It builds a request model and runs the DataManager call through
 * BaseRepository's safeApiCall with a request code. A ResultWrapper.Success payload is cast and
 * assigned to the first LiveData, a GenericError payload goes to the error LiveData, and any other
 * result sets neither. Assigning value calls LiveData.setValue, so these suspend functions must
 * resume on the main thread.
 */
package net.calnero.selfcare.globacom.notifications

import androidx.lifecycle.MutableLiveData
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.notifications.models.CheckNotificationStatusRequest
import net.calnero.selfcare.globacom.notifications.models.CheckNotificationStatusResponse
import net.calnero.selfcare.globacom.notifications.models.DELETE
import net.calnero.selfcare.globacom.notifications.models.InAppNotificationRequest
import net.calnero.selfcare.globacom.notifications.models.InAppNotificationResponse
import net.calnero.selfcare.globacom.notifications.models.NotificationActionRequest
import net.calnero.selfcare.globacom.notifications.models.RegisterNotificationRequest

/**
 * Holds no state of its own: each call re-reads preferences, so a token or MSISDN saved between
 * calls is used by the next call.
 */
class NotificationRepo: BaseRepository() {

    /**
     * Sends the given FCM token with the stored MSISDN, authorised by the stored access token. A
     * success payload must be an InAppNotificationResponse, or the cast throws.
     */
    suspend fun registerNotification(fcmToken: String, mainLiveData: MutableLiveData<InAppNotificationResponse>, errorLiveData: MutableLiveData<EmptyResponse>){
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val request = RegisterNotificationRequest(msisdn, fcmToken)
        when (val response = safeApiCall(ApiRequestCode.REGISTER_NOTIFICATIONS) { DataManager.registerNotification(request, accessToken) }) {
            is ResultWrapper.Success -> mainLiveData.value = response.response as InAppNotificationResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }

    /**
     * Unlike the other methods, this sends no access token and lets the caller choose the code
     * that safeApiCall receives. The request's second field is always true here.
     */
    suspend fun getInAppNotifications(apiRequestCode: Int, mainLiveData: MutableLiveData<InAppNotificationResponse>, errorLiveData: MutableLiveData<EmptyResponse>){
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val request = InAppNotificationRequest(msisdn, true)
        when (val response = safeApiCall(apiRequestCode) { DataManager.getInAppNotifications(request) }) {
            is ResultWrapper.Success -> mainLiveData.value = response.response as InAppNotificationResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }

    /**
     * Posts a CheckNotificationStatusResponse rather than the InAppNotificationResponse that
     * registration returns, so it takes its own LiveData type.
     */
    suspend fun checkNotificationStatus(mainLiveData: MutableLiveData<CheckNotificationStatusResponse>, errorLiveData: MutableLiveData<EmptyResponse>){
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val request = CheckNotificationStatusRequest(msisdn)
        when (val response = safeApiCall(ApiRequestCode.NOTIFICATIONS_CHECK_STATUS) { DataManager.checkNotificationStatus(request, accessToken) }) {
            is ResultWrapper.Success -> mainLiveData.value = response.response as CheckNotificationStatusResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }

    /**
     * Reuses CheckNotificationStatusRequest because only the MSISDN is sent. Success is read as an
     * InAppNotificationResponse, the same type registration posts.
     */
    suspend fun unregisterNotification(mainLiveData: MutableLiveData<InAppNotificationResponse>, errorLiveData: MutableLiveData<EmptyResponse>){
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val request = CheckNotificationStatusRequest(msisdn)
        when (val response = safeApiCall(ApiRequestCode.UNREGISTER_NOTIFICATIONS) { DataManager.unregisterNotification(request, accessToken) }) {
            is ResultWrapper.Success -> mainLiveData.value = response.response as InAppNotificationResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }

    /**
     * Builds the request with the DELETE constant, so this method only ever asks for that action
     * on notificationId. Both outcomes carry an EmptyResponse, so callers tell success from
     * failure only by which LiveData fires.
     */
    suspend fun notificationAction(notificationId: Int, mainLiveData: MutableLiveData<EmptyResponse>, errorLiveData: MutableLiveData<EmptyResponse>){
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val request = NotificationActionRequest(DELETE, notificationId, msisdn)
        // The literal 31 is passed here and in the clear-all and read-all calls, where the methods
        // above pass named ApiRequestCode values.
        when (val response = safeApiCall(31) { DataManager.notificationAction(request, accessToken) }) {
            is ResultWrapper.Success -> mainLiveData.value = response.response as EmptyResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }

    /**
     * The request names no notification, only the MSISDN, and success posts an EmptyResponse to
     * mainLiveData.
     */
    suspend fun notificationClearAll(mainLiveData: MutableLiveData<EmptyResponse>, errorLiveData: MutableLiveData<EmptyResponse>){
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val request = CheckNotificationStatusRequest(msisdn)
        when (val response = safeApiCall(31) { DataManager.notificationClearAll(request, accessToken) }) {
            is ResultWrapper.Success -> mainLiveData.value = response.response as EmptyResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }

    /**
     * Follows the same flow as notificationClearAll but calls DataManager.notificationReadAll. The
     * success LiveData is named liveData here but plays the role mainLiveData plays elsewhere.
     */
    suspend fun markNotificationReadAll(liveData: MutableLiveData<EmptyResponse>, errorLiveData: MutableLiveData<EmptyResponse>){
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val request = CheckNotificationStatusRequest(msisdn)
        when (val response = safeApiCall(31) { DataManager.notificationReadAll(request, accessToken) }) {
            is ResultWrapper.Success -> liveData.value = response.response as EmptyResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }
}
