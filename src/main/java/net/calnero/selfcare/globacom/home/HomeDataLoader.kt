/*
 * Loads the three home screen payloads (menu, category and data balance), each from SessionData if
 * cached or else from HomeRepo. Each success is stored back into SessionData and appended to the
 * caller's list. The first GenericError, checked in category, menu, balance order, becomes the
 * single error reported. Both outcomes are then handed to publishHomeData on the main dispatcher.
 */
package net.calnero.selfcare.globacom.home

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import net.calnero.selfcare.globacom.data.SessionData
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.home.models.CategoryRequest
import net.calnero.selfcare.globacom.home.models.CategoryResponse
import net.calnero.selfcare.globacom.home.models.DataBalanceRequest
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.home.models.MenuRequest
import net.calnero.selfcare.globacom.home.models.MenuResponse

suspend fun CoroutineScope.loadHomeData(
    repo: HomeRepo,
    multiparms: ArrayList<Any>,
    menuRequest: MenuRequest,
    categoryRequest: CategoryRequest,
    dataBalanceRequest: DataBalanceRequest,
    homeResponse: MutableLiveData<ArrayList<Any>>,
    errorResponseLiveData: MutableLiveData<EmptyResponse>
) {
    // Session-cached responses are reused; only missing ones are fetched, each awaited in turn.
    val menuResult =
        SessionData.homeMenuData?.let { ResultWrapper.Success(it) }
            ?: async { repo.menuDataResult(menuRequest) }.await()
    val categoryResult =
        SessionData.homeCategoryData?.let { ResultWrapper.Success(it) }
            ?: async { repo.categoryResult(categoryRequest) }.await()
    val balanceResult =
        SessionData.homeDataBalanceData?.let { ResultWrapper.Success(it) }
            ?: async { repo.fetchHomeDataBalance(dataBalanceRequest) }.await()

    // Holds at most one error; once it is set, later failures are ignored.
    var errorResponse: EmptyResponse? = null

    // Category is checked before menu and balance, so successes land in multiparms in that order
    // and a category error outranks the others. For example, a menu GenericError with the other
    // two successful leaves [category, balance] plus the menu error, and both are published. A
    // result that is neither Success nor GenericError adds nothing and sets no error.
    if (categoryResult is ResultWrapper.Success) {
        // Storing the result back means a freshly fetched response is served from SessionData on
        // the next load; a cached one is simply rewritten.
        SessionData.homeCategoryData = categoryResult.response as CategoryResponse
        multiparms.add(categoryResult.response)
    } else if (categoryResult is ResultWrapper.GenericError && errorResponse == null) {
        errorResponse = categoryResult.response as EmptyResponse
    }

    if (menuResult is ResultWrapper.Success) {
        SessionData.homeMenuData = menuResult.response as MenuResponse
        multiparms.add(menuResult.response)
    } else if (menuResult is ResultWrapper.GenericError && errorResponse == null) {
        errorResponse = menuResult.response as EmptyResponse
    }

    if (balanceResult is ResultWrapper.Success) {
        SessionData.homeDataBalanceData = balanceResult.response as DataBalanceResponse
        multiparms.add(balanceResult.response)
    } else if (balanceResult is ResultWrapper.GenericError && errorResponse == null) {
        errorResponse = balanceResult.response as EmptyResponse
    }

    // LiveData.value may only be set on the main thread.
    withContext(Dispatchers.Main) {
        publishHomeData(multiparms, homeResponse, errorResponse, errorResponseLiveData)
    }
}
