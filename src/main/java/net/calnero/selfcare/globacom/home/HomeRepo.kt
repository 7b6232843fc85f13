/*
 * Fetches home-screen data (menu, categories, data balance, params, category details, linked
 * accounts, unread notification count) and reports ad-engine events. Each method builds a request
 * from preference values such as ACCESS_TOKEN, USER_ID, MSISDN and CUSTOMER_TYPE, then runs the
 * call through safeApiCall. Results are routed by ResultWrapper case: a Success payload goes to a
 * caller-supplied LiveData, and a GenericError payload goes to the error LiveData. Any other case
 * is ignored. Balance and categories are cached in SessionData, and accounts are mirrored into
 * SessionData.otherAccounts and preferences. Only getHomeData uses postValue, so every other
 * method that writes LiveData must be called on the main thread, because LiveData.setValue
 * requires it.
 */
package net.calnero.selfcare.globacom.home

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.SessionData
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.data.remote.RetrofitClient
import net.calnero.selfcare.globacom.getTXNid
import net.calnero.selfcare.globacom.home.models.AdEngineRequest
import net.calnero.selfcare.globacom.home.models.CategoryDetailsResponse
import net.calnero.selfcare.globacom.home.models.CategoryRequest
import net.calnero.selfcare.globacom.home.models.CategoryResponse
import net.calnero.selfcare.globacom.home.models.DataBalanceRequest
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.home.models.MenuRequest
import net.calnero.selfcare.globacom.home.models.ParamAppUpdateResponse
import net.calnero.selfcare.globacom.home.models.ParamRequest
import net.calnero.selfcare.globacom.home.models.ParamRequestAppUpdate
import net.calnero.selfcare.globacom.home.models.ParamResponse
import net.calnero.selfcare.globacom.model.GetAccountsRequest
import net.calnero.selfcare.globacom.model.response.addnewaccount.AddNewAccountResponse
import net.calnero.selfcare.globacom.model.response.addnewaccount.OtherAccountsResponse
import net.calnero.selfcare.globacom.model.response.unreadnotification.UnreadNotificationCountResponse
import net.calnero.selfcare.globacom.notifications.models.CheckNotificationStatusRequest

/**
 * safeApiCall is inherited from BaseRepository, and every network call here goes through it.
 */
class HomeRepo : BaseRepository() {
    /**
     * The three calls run one after another, because listOf evaluates its arguments in order and
     * each safeApiCall suspends until it finishes. The result list keeps that order and skips
     * failures, so if categories fail, homeList holds two items (menu, balance) and one error is
     * posted.
     */
    suspend fun getHomeData(homeResponse: MutableLiveData<ArrayList<Any>>, errorResponseLiveData: MutableLiveData<EmptyResponse>) {
        val homeList = arrayListOf<Any>()
        val token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("USER_ID")
        val number = DataManager.getStringFromPreference("MSISDN")
        val customer = DataManager.getStringFromPreference("CUSTOMER_TYPE")
        // getTXNid() is called separately for each request. orEmpty() turns a null id into an
        // empty string so the request constructors get a non-null value.
        val menuRequest = MenuRequest("1", customer, token, getTXNid().orEmpty(), msisdn)
        val categoryRequest = CategoryRequest("application/json", "1", true, token, getTXNid().orEmpty(), msisdn, null)
        val balanceRequest = DataBalanceRequest(customer, number, token, getTXNid().orEmpty(), msisdn)
        // The block runs on the IO dispatcher, which is why results are delivered with postValue
        // and not assigned to value.
        withContext(Dispatchers.IO) {
            // Menu, categories and balance are collected into one list for the home screen
            val responses = listOf(
                safeApiCall(4) { RetrofitClient.apiService.getMenuData(menuRequest) },
                safeApiCall(4) { RetrofitClient.apiService.getCategoriesAndDetails(categoryRequest) },
                safeApiCall(ApiRequestCode.GET_DATA_BALANCE) { RetrofitClient.apiService.getBalanceData(balanceRequest) }
            )
            for (result in responses) {
                if (result is ResultWrapper.Success) {
                    result.response?.let { homeList.add(it) }
                } else if (result is ResultWrapper.GenericError) {
                    // The cast assumes a GenericError always carries an EmptyResponse. If more
                    // than one call fails, postValue may coalesce the posts before the main thread
                    // runs, so observers can see only the last error.
                    errorResponseLiveData.postValue(result.response as EmptyResponse)
                }
            }
            // This is posted even when every call failed, so observers may receive an empty list
            // alongside an error.
            homeResponse.postValue(homeList)
        }
    }

    /**
     * A cached balance is returned synchronously unless refersh is true. Passing true always hits
     * the network and replaces the cache on success.
     */
    suspend fun getDataBalance(refersh: Boolean, dataBalanceResponse: MutableLiveData<DataBalanceResponse>, errorResponseLiveData: MutableLiveData<EmptyResponse>) {
        if (SessionData.homeDataBalanceData != null && !refersh) {
            dataBalanceResponse.value = SessionData.homeDataBalanceData
            return
        }
        val token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("USER_ID")
        val number = DataManager.getStringFromPreference("MSISDN")
        val customer = DataManager.getStringFromPreference("CUSTOMER_TYPE")
        val balanceRequest = DataBalanceRequest(customer, number, token, getTXNid().orEmpty(), msisdn)
        when (val response = safeApiCall(ApiRequestCode.GET_DATA_BALANCE) { RetrofitClient.apiService.getBalanceData(balanceRequest) }) {
            is ResultWrapper.Success -> {
                // The result is cached before it is published, so a later call with refersh false
                // returns it without a request.
                SessionData.homeDataBalanceData = response.response as DataBalanceResponse
                dataBalanceResponse.value = response.response
            }
            is ResultWrapper.GenericError -> errorResponseLiveData.value = response.response as EmptyResponse
        }
    }

    /**
     * This cache has no bypass. Once SessionData.homeCategoryData is set, this method never
     * refetches until something else clears that field.
     */
    suspend fun getHomeCategories(homeCategoriesResponse: MutableLiveData<CategoryResponse>, errorResponseLiveData: MutableLiveData<EmptyResponse>) {
        if (SessionData.homeCategoryData != null) {
            homeCategoriesResponse.value = SessionData.homeCategoryData
            return
        }
        val token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("USER_ID")
        val categoryRequest = CategoryRequest("application/json", "1", true, token, getTXNid().orEmpty(), msisdn, null)
        // The same request code, 4, is used by the category call in getHomeData, so both paths
        // report through safeApiCall identically.
        when (val response = safeApiCall(4) { RetrofitClient.apiService.getCategoriesAndDetails(categoryRequest) }) {
            is ResultWrapper.Success -> {
                SessionData.homeCategoryData = response.response as CategoryResponse
                homeCategoriesResponse.value = response.response
            }
            is ResultWrapper.GenericError -> errorResponseLiveData.value = response.response as EmptyResponse
        }
    }

    /**
     * The caller chooses the request code and key, and nothing is cached, so each call hits the
     * network.
     */
    suspend fun getParams(key: String, apiRequestCode: Int, paramLiveData: MutableLiveData<ParamResponse>, errorResponse: MutableLiveData<EmptyResponse>) {
        val paramRequest = ParamRequest(key)
        when (val response = safeApiCall(apiRequestCode) { RetrofitClient.apiService.getParams(paramRequest) }) {
            is ResultWrapper.Success -> {
                paramLiveData.value = response.response as ParamResponse
            }
            is ResultWrapper.GenericError -> errorResponse.value = response.response as EmptyResponse
        }
    }

    /**
     * This mirrors getParams but uses the app-update request and response types and a separate API
     * endpoint.
     */
    suspend fun getParamsAppUpdate(key: String, apiRequestCode: Int, paramLiveData: MutableLiveData<ParamAppUpdateResponse>, errorResponse: MutableLiveData<EmptyResponse>) {
        val paramRequest = ParamRequestAppUpdate(key)
        when (val response = safeApiCall(apiRequestCode) { RetrofitClient.apiService.getParamsAppUpdate(paramRequest) }) {
            is ResultWrapper.Success -> {
                paramLiveData.value = response.response as ParamAppUpdateResponse
            }
            is ResultWrapper.GenericError -> errorResponse.value = response.response as EmptyResponse
        }
    }

    suspend fun getCategoryDetails(catId: Int, detailsLiveData: MutableLiveData<CategoryDetailsResponse>, errorResponse: MutableLiveData<EmptyResponse>) {
        val token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("USER_ID")
        // catId fills the last CategoryRequest field, which the other category requests leave
        // null.
        val categoryRequest = CategoryRequest("application/json", "1", true, token, getTXNid().orEmpty(), msisdn, catId)
        when (val response = safeApiCall(ApiRequestCode.GET_CATEGORY_DETAILS) { RetrofitClient.apiService.getCategoryDetails(categoryRequest) }) {
            is ResultWrapper.Success -> {
                detailsLiveData.value = response.response as CategoryDetailsResponse
            }
            is ResultWrapper.GenericError -> errorResponse.value = response.response as EmptyResponse
        }
    }

    /**
     * Only Success is acted on, and failures are swallowed silently. mainLiveData is optional, so
     * callers that only need SessionData and preferences refreshed can omit it.
     */
    suspend fun getUserAccounts(mainLiveData: MutableLiveData<OtherAccountsResponse>? = null) {
        val request = GetAccountsRequest(DataManager.getStringFromPreference("USER_ID"), DataManager.getStringFromPreference("ACCESS_TOKEN"), getTXNid().orEmpty())
        when (val response = safeApiCall(0) { RetrofitClient.apiService.getUserAccounts(request) }) {
            is ResultWrapper.Success -> {
                // The safe cast leaves accountResponse null for an unexpected payload type, and
                // then nothing below runs.
                val accountResponse = response.response as? AddNewAccountResponse
                accountResponse?.user_account?.let {
                    // The shared list is replaced wholesale and not merged, so accounts missing
                    // from this response disappear.
                    SessionData.otherAccounts.clear()
                    SessionData.otherAccounts.addAll(it)
                    // Every account flagged selected is applied in turn. If two are selected, the
                    // later one's values win in both the LiveData and the preferences.
                    it.forEach { mainUserAccount ->
                        if (mainUserAccount.selected) {
                            mainLiveData?.value = mainUserAccount
                            DataManager.setPrimaryAccount(mainUserAccount.primary)
                            // orEmpty() means a null field overwrites any previously stored value
                            // with an empty string; the old value is not kept.
                            DataManager.saveStringInPreference("EMAILID", mainUserAccount.userEmailId.orEmpty())
                            DataManager.saveStringInPreference("ALTERNATE_NUMBER", mainUserAccount.altphone.orEmpty())
                            DataManager.saveStringInPreference("PROFILE_PIC", mainUserAccount.profile_pic.orEmpty())
                            DataManager.saveStringInPreference("PUK_NUMBER", mainUserAccount.puk_number.orEmpty())
                            DataManager.saveStringInPreference("SERIAL_NUMBER", mainUserAccount.serial_number.orEmpty())
                        }
                    }
                }
                // This is saved only when the field is non-null, so an earlier stored message
                // survives a response that omits it.
                accountResponse?.ninLinkedDateMsg?.let {
                    DataManager.saveStringInPreference(
                        "ninLinkedDateMsg",
                        it
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * The request is keyed by the MSISDN preference, not USER_ID, and the token goes to
     * DataManager as a separate argument.
     */
    suspend fun getNotificationCount(liveData: MutableLiveData<UnreadNotificationCountResponse>, errorLiveData: MutableLiveData<EmptyResponse>) {
        val token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val request = CheckNotificationStatusRequest(msisdn)
        when (val response = safeApiCall(31) { DataManager.getNotificationCount(request, token) }) {
            is ResultWrapper.Success -> {
                liveData.value = response.response as UnreadNotificationCountResponse
            }
            is ResultWrapper.GenericError -> errorLiveData.value = response.response as EmptyResponse
        }
    }


    /**
     * The result is reported by request code but otherwise discarded, so callers get no signal
     * whether the entry was recorded.
     */
    suspend fun adEngineUpdateEntry(compaignId : String) {
        DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val request = AdEngineRequest(msisdn,compaignId)
        when (val response = safeApiCall(ApiRequestCode.ADENGINE_UPDATE_ENTRY) { DataManager.adEngineUpdateEntry(request) }) {
            is ResultWrapper.Success -> {
               //do nothing
            }
            is ResultWrapper.GenericError -> {
               //do nothing
            }
        }
    }
    /**
     * This is the same as adEngineUpdateEntry, but AdEngineRequest also carries the action string.
     */
    suspend fun adEngineUpdateAction(compaignId : String, action : String) {
        DataManager.getStringFromPreference("ACCESS_TOKEN")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val request = AdEngineRequest(msisdn,compaignId,action)
        when (val response = safeApiCall(ApiRequestCode.ADENGINE_UPDATE_ACTION) { DataManager.adEngineUpdateAction(request) }) {
            is ResultWrapper.Success -> {
                //do nothing
            }
            is ResultWrapper.GenericError -> {
                //do nothing
            }
        }
    }
}
