/*
 * Runs the notification screen's server calls and exposes each result through its own LiveData for
 * the UI to observe. Every request runs in a viewModelScope coroutine and first checks the network
 * through basehelper. Most requests also show a progress bar. The view model then passes the
 * matching LiveData and the shared errorLiveData to a repository. NotificationRepo serves the
 * notification calls, and HomeRepo serves category details and user accounts. Registration first
 * fetches a Firebase instance token and only then reaches the repository.
 */
package net.calnero.selfcare.globacom.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.launch
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.home.HomeRepo
import net.calnero.selfcare.globacom.home.models.CategoryDetailsResponse
import net.calnero.selfcare.globacom.model.response.addnewaccount.OtherAccountsResponse
import net.calnero.selfcare.globacom.notifications.models.CheckNotificationStatusResponse
import net.calnero.selfcare.globacom.notifications.models.InAppNotificationResponse

class NotificationViewModel : BaseViewModel() {

    val mRepo : NotificationRepo = NotificationRepo()
    val homeRepo = HomeRepo()

    /**
     * Each LiveData is created on first access, whether by an observer or by a request. After that
     * the same instance is reused, so observers attached before a call still receive its result.
     */
    val inAppNotificationLiveData: MutableLiveData<InAppNotificationResponse> by lazy {
        MutableLiveData<InAppNotificationResponse>()
    }

    val checkNotificationStatusLiveData: MutableLiveData<CheckNotificationStatusResponse> by lazy {
        MutableLiveData<CheckNotificationStatusResponse>()
    }

    /**
     * Register and unregister both deliver InAppNotificationResponse, but each has its own
     * LiveData, so their results cannot overwrite each other.
     */
    val registerNotificationLiveData: MutableLiveData<InAppNotificationResponse> by lazy {
        MutableLiveData<InAppNotificationResponse>()
    }

    val unregisterNotificationLiveData: MutableLiveData<InAppNotificationResponse> by lazy {
        MutableLiveData<InAppNotificationResponse>()
    }

    val categoryDetailsResponse: MutableLiveData<CategoryDetailsResponse> by lazy {
        MutableLiveData<CategoryDetailsResponse>()
    }

    val notificationActionResponse: MutableLiveData<EmptyResponse> by lazy {
        MutableLiveData<EmptyResponse>()
    }

    val notificationClearAllResponse: MutableLiveData<EmptyResponse> by lazy {
        MutableLiveData<EmptyResponse>()
    }

    val notificationReadAllResponse: MutableLiveData<EmptyResponse> by lazy {
        MutableLiveData<EmptyResponse>()
    }

    val userAccountLiveData: MutableLiveData<OtherAccountsResponse> by lazy {
        MutableLiveData<OtherAccountsResponse>()
    }

    /**
     * The token fetch is asynchronous, so this method returns before any request is sent. The
     * network check and progress bar happen later, inside the callback.
     */
    fun registerNotification() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // A failed token fetch posts to no LiveData, so observers see neither a result
                    // nor an error.
                    return@OnCompleteListener
                }
                val token = task.result?.token
                viewModelScope.launch {
                    // If basehelper is null or reports no network, the comparison with true fails.
                    // The call is then skipped without any progress bar or error post.
                    if (basehelper?.isNetworkAvailable() == true) {
                        basehelper?.showProgressBar()
                        // A null token is sent as an empty string rather than skipping
                        // registration.
                        mRepo.registerNotification(token ?: "", registerNotificationLiveData, errorLiveData)
                    }
                }
            })
    }

    fun getInAppNotifications() {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.getInAppNotifications(ApiRequestCode.INAPP_NOTIFICATIONS, inAppNotificationLiveData, errorLiveData)
            }
        }
    }

    /**
     * Progress defaults to off, so a status check can run quietly; passing true shows the bar as
     * the other calls do.
     */
    fun checkNotificationStatus(showProgress: Boolean = false) {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                if(showProgress) basehelper?.showProgressBar()
                mRepo.checkNotificationStatus(checkNotificationStatusLiveData, errorLiveData)
            }
        }
    }

    fun unregisterNotifications(){
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.unregisterNotification(unregisterNotificationLiveData, errorLiveData)
            }
        }
    }

    /**
     * The category id goes unchanged to HomeRepo, and the result arrives in
     * categoryDetailsResponse.
     */
    fun getCategoryDetails(catId: Int) {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                homeRepo.getCategoryDetails(catId, categoryDetailsResponse, errorLiveData)
            }
        }
    }

    /**
     * notificationID is forwarded as given. Success is signalled only by an EmptyResponse posted
     * to notificationActionResponse.
     */
    fun notificationAction(notificationID : Int) {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.notificationAction(notificationID, notificationActionResponse, errorLiveData)
            }
        }
    }

    fun notificationClearAll() {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.notificationClearAll(notificationClearAllResponse, errorLiveData)
            }
        }
    }

    fun markNotificationReadAll() {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.markNotificationReadAll(notificationReadAllResponse, errorLiveData)
            }
        }
    }

    /**
     * This call shows no progress bar and passes no errorLiveData. Failures therefore cannot reach
     * error observers through this view model.
     */
    fun getUserAccounts() {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                homeRepo.getUserAccounts(userAccountLiveData)
            }
        }
    }
}
