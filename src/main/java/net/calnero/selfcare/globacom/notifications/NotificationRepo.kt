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
 * Each call reads the MSISDN, and usually the access token, from preferences at call time. It
 * reports success to mainLiveData and GenericError to errorLiveData.
 */
class NotificationRepo: BaseRepository() {

    suspend fun registerNotification(fcmToken: String, mainLiveData: MutableLiveData<InAppNotificationResponse>, errorLiveData: MutableLiveData<EmptyResponse>){
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        // The FCM token is paired with the stored MSISDN, so registering before that preference is
        // set sends whatever getStringFromPreference returns for a missing key.
        val request = RegisterNotificationRequest(msisdn, fcmToken)
        // LiveData.value may only be set on the main thread, so this coroutine must resume there
        // after safeApiCall. A result other than Success or GenericError changes neither LiveData.
        // The casts throw if the payload has another type.
        when (val response = safeApiCall(ApiRequestCode.REGISTER_NOTIFICATIONS) { DataManager.registerNotification(request, accessToken) }) {
            is ResultWrapper.Success -> mainLiveData.value = response.response as InAppNotificationResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }

    suspend fun getInAppNotifications(apiRequestCode: Int, mainLiveData: MutableLiveData<InAppNotificationResponse>, errorLiveData: MutableLiveData<EmptyResponse>){
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val request = InAppNotificationRequest(msisdn, true)
        // The request code comes from the caller, and no access token is sent, unlike the other
        // calls here.
        when (val response = safeApiCall(apiRequestCode) { DataManager.getInAppNotifications(request) }) {
            is ResultWrapper.Success -> mainLiveData.value = response.response as InAppNotificationResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }

    suspend fun checkNotificationStatus(mainLiveData: MutableLiveData<CheckNotificationStatusResponse>, errorLiveData: MutableLiveData<EmptyResponse>){
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val request = CheckNotificationStatusRequest(msisdn)
        when (val response = safeApiCall(ApiRequestCode.NOTIFICATIONS_CHECK_STATUS) { DataManager.checkNotificationStatus(request, accessToken) }) {
            is ResultWrapper.Success -> mainLiveData.value = response.response as CheckNotificationStatusResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }

    suspend fun unregisterNotification(mainLiveData: MutableLiveData<InAppNotificationResponse>, errorLiveData: MutableLiveData<EmptyResponse>){
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        // Unregistering reuses the status request, which carries only the MSISDN and no FCM token.
        val request = CheckNotificationStatusRequest(msisdn)
        when (val response = safeApiCall(ApiRequestCode.UNREGISTER_NOTIFICATIONS) { DataManager.unregisterNotification(request, accessToken) }) {
            is ResultWrapper.Success -> mainLiveData.value = response.response as InAppNotificationResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }

    suspend fun notificationAction(notificationId: Int, mainLiveData: MutableLiveData<EmptyResponse>, errorLiveData: MutableLiveData<EmptyResponse>){
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        // The action sent is always "delete", so this call only removes the given notification.
        val request = NotificationActionRequest(DELETE, notificationId, msisdn)
        when (val response = safeApiCall(31) { DataManager.notificationAction(request, accessToken) }) {
            is ResultWrapper.Success -> mainLiveData.value = response.response as EmptyResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }

    suspend fun notificationClearAll(mainLiveData: MutableLiveData<EmptyResponse>, errorLiveData: MutableLiveData<EmptyResponse>){
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        // Clearing everything needs only the MSISDN, so the status request type is reused.
        val request = CheckNotificationStatusRequest(msisdn)
        when (val response = safeApiCall(31) { DataManager.notificationClearAll(request, accessToken) }) {
            is ResultWrapper.Success -> mainLiveData.value = response.response as EmptyResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }

    suspend fun markNotificationReadAll(liveData: MutableLiveData<EmptyResponse>, errorLiveData: MutableLiveData<EmptyResponse>){
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        // Marking everything read uses the same MSISDN-only request as clear-all.
        val request = CheckNotificationStatusRequest(msisdn)
        when (val response = safeApiCall(31) { DataManager.notificationReadAll(request, accessToken) }) {
            is ResultWrapper.Success -> liveData.value = response.response as EmptyResponse
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }
}
