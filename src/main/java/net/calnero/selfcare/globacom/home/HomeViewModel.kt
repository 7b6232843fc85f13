/*
 * Backs the home screen with LiveData holders that views observe, plus request methods that fill
 * them. Each request method launches a coroutine in viewModelScope and acts only when basehelper
 * exists and reports a network. It then usually shows the progress bar and passes the matching
 * holder and the shared errorLiveData to a HomeRepo or NotificationRepo call. When there is no
 * network or no basehelper, nothing happens and no error is set. getGreetingText is the only
 * method that works synchronously; it posts a time-of-day value.
 */
package net.calnero.selfcare.globacom.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.iid.FirebaseInstanceId
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.home.models.CategoryDetailsResponse
import net.calnero.selfcare.globacom.home.models.CategoryResponse
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.home.models.ParamAppUpdateResponse
import net.calnero.selfcare.globacom.home.models.ParamResponse
import net.calnero.selfcare.globacom.model.response.unreadnotification.UnreadNotificationCountResponse
import net.calnero.selfcare.globacom.notifications.NotificationRepo
import net.calnero.selfcare.globacom.notifications.models.CheckNotificationStatusResponse
import net.calnero.selfcare.globacom.notifications.models.InAppNotificationResponse

class HomeViewModel: BaseViewModel() {

    /**
     * Each holder is created lazily on first access, and the same instance is then kept. Observers
     * and the repository calls therefore share one holder per result type.
     */
    val dataBalanceLiveData by lazy { MutableLiveData<DataBalanceResponse>() }
    val homeCategoriesLiveData by lazy { MutableLiveData<CategoryResponse>() }
    val paramsLiveData by lazy { MutableLiveData<ParamResponse>() }
    val paramsAppUpdateLiveData by lazy { MutableLiveData<ParamAppUpdateResponse>() }
    val homeCombinedData by lazy { MutableLiveData<ArrayList<Any>>() }
    val greetingLiveData by lazy { MutableLiveData<Int>() }
    val checkNotificationStatusLiveData by lazy { MutableLiveData<CheckNotificationStatusResponse>() }
    val registerNotificationLiveData by lazy { MutableLiveData<InAppNotificationResponse>() }
    val categoryDetailsResponse by lazy { MutableLiveData<CategoryDetailsResponse>() }
    val homeLoading by lazy { MutableLiveData<Boolean>() }
    val notificationCountResponse by lazy { MutableLiveData<UnreadNotificationCountResponse>() }
    private val mRepo = HomeRepo()
    private val mNotificationRepo : NotificationRepo = NotificationRepo()

    /**
     * Observers receive the ordinal (MORNING 0, AFTERNOON 1, EVENING 2), not the constructor
     * argument. That argument is not stored as a property.
     */
    enum class Greeting (value: Int){
        MORNING(1),
        AFTERNOON(2),
        EVENING(3)
    }

    // Posts the ordinal of the greeting matching the current time of day
    fun getGreetingText() {
        // Each boundary is today's date with hour, minute and second replaced. Milliseconds keep
        // the current instant's value, so every boundary carries the same sub-second offset.
        val calendarMorning = Calendar.getInstance()
        calendarMorning.set(Calendar.HOUR_OF_DAY, 0)
        calendarMorning.set(Calendar.MINUTE, 0)
        calendarMorning.set(Calendar.SECOND, 0)
        val morningStart = calendarMorning.time

        val calendarAfternoon = Calendar.getInstance()
        calendarAfternoon.set(Calendar.HOUR_OF_DAY, 12)
        calendarAfternoon.set(Calendar.MINUTE, 0)
        calendarAfternoon.set(Calendar.SECOND, 0)
        val afternoonStart = calendarAfternoon.time

        val calendarEvening = Calendar.getInstance()
        calendarEvening.set(Calendar.HOUR_OF_DAY, 18)
        calendarEvening.set(Calendar.MINUTE, 0)
        calendarEvening.set(Calendar.SECOND, 0)
        val eveningStart = calendarEvening.time

        // The evening range ends at 23:59:59 today rather than at the next midnight.
        val calendarNight = Calendar.getInstance()
        calendarNight.set(Calendar.HOUR_OF_DAY, 23)
        calendarNight.set(Calendar.MINUTE, 59)
        calendarNight.set(Calendar.SECOND, 59)
        val nightStart = calendarNight.time

        val calendarEnd = Calendar.getInstance()
        calendarEnd.set(Calendar.HOUR_OF_DAY, 0)

        // All comparisons are strict. At 14:30, the time is after 12:00 and before 18:00, so 1 is
        // posted. A time equal to a boundary, or one falling after 23:59:59, matches no branch and
        // leaves the previous value in place.
        val date = Date()
        if (date.after(morningStart) && date.before(afternoonStart)) {
            greetingLiveData.value = Greeting.MORNING.ordinal
        } else if (date.after(afternoonStart) && date.before(eveningStart)) {
            greetingLiveData.value = Greeting.AFTERNOON.ordinal
        } else if (date.after(eveningStart) && date.before(nightStart)) {
            greetingLiveData.value = Greeting.EVENING.ordinal
        }
    }


    /**
     * Fills homeCombinedData, which holds a list of mixed item types, in one repository call.
     */
    fun getHomeData(){
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.getHomeData(homeCombinedData, errorLiveData)
            }
        }
    }

    fun getHomeCategories(){
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.getHomeCategories(homeCategoriesLiveData, errorLiveData)
            }
        }
    }

    /**
     * The refersh flag is forwarded unchanged to the repository; plain calls send false.
     */
    fun getDataBalance(refersh: Boolean = false){
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.getDataBalance(refersh, dataBalanceLiveData, errorLiveData)
            }
        }
    }

    /**
     * key and apiRequestCode pass through untouched. Every getParam call writes into the single
     * paramsLiveData, so observers must tell results apart from the response itself.
     */
    fun getParam(key: String, apiRequestCode: Int) {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.getParams(key, apiRequestCode, paramsLiveData, errorLiveData)
            }
        }
    }

    fun getParamsAppUpdate(key: String, apiRequestCode: Int) {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.getParamsAppUpdate(key, apiRequestCode,
                    paramsAppUpdateLiveData, errorLiveData)
            }
        }
    }

    /**
     * No progress bar is shown, and no holder is passed, so nothing from this call reaches
     * observers through this class.
     */
    fun getUserAccounts(){
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                mRepo.getUserAccounts()
            }
        }
    }

    /**
     * Runs without a progress bar.
     */
    fun checkNotificationStatus(){
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                mNotificationRepo.checkNotificationStatus(checkNotificationStatusLiveData, errorLiveData)
            }
        }
    }

    fun getCategoryDetails(catId:Int){
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.getCategoryDetails(catId, categoryDetailsResponse, errorLiveData)
            }
        }
    }

    /**
     * The Firebase instance ID is fetched asynchronously. A failed task stops silently, with
     * nothing posted to any holder. A coroutine is launched inside the listener so that the
     * repository call runs in viewModelScope, and a null token is sent as an empty string.
     */
    fun registerNotification(){
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            val token: String? = task.result?.token
            viewModelScope.launch {
                if (basehelper?.isNetworkAvailable() == true) {
                    mNotificationRepo.registerNotification(token?:"",
                        registerNotificationLiveData, errorLiveData)
                }
            }
        }
    }


    /**
     * Runs without a progress bar and delivers its result through notificationCountResponse.
     */
    fun getNotificationCount(){
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                mRepo.getNotificationCount(notificationCountResponse, errorLiveData)
            }
        }
    }

    /**
     * Forwards the campaign id only; no holder or errorLiveData is passed, so callers get no
     * result from this class.
     */
    fun adEngineUpdateEntry(compaignId: String){
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                mRepo.adEngineUpdateEntry(compaignId)
            }
        }
    }

    /**
     * Same pattern as adEngineUpdateEntry, with the action string forwarded alongside the campaign
     * id.
     */
    fun adEngineUpdateAction(compaignId: String, action: String){
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                mRepo.adEngineUpdateAction(compaignId, action)
            }
        }
    }

}
