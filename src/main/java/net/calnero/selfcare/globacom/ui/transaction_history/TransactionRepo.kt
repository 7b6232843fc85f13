/*
 * Fetches transaction-history data and submits gift and data-pack requests for the self-care UI,
 * handing each result back through LiveData that the caller supplies. Each suspend method follows
 * the same path. It reads session values saved in preferences through DataManager, builds a
 * request object, runs the matching DataManager endpoint inside safeApiCall from BaseRepository,
 * and then routes the ResultWrapper outcome. A Success is cast to the expected response type and
 * set on the first LiveData, and a GenericError is cast to EmptyResponse and set on the error
 * LiveData. Because the code assigns MutableLiveData.value directly, each method must resume on
 * the main thread.
 */
package net.calnero.selfcare.globacom.ui.transaction_history

import androidx.lifecycle.MutableLiveData
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.getTXNid
import net.calnero.selfcare.globacom.home.models.CategoryRequest
import net.calnero.selfcare.globacom.home.models.CategoryResponse
import net.calnero.selfcare.globacom.model.CallHistoryResponse
import net.calnero.selfcare.globacom.model.DataPackRequest
import net.calnero.selfcare.globacom.model.DataPackResponse
import net.calnero.selfcare.globacom.model.GiftDataRequest
import net.calnero.selfcare.globacom.model.OrderHistoryRequest
import net.calnero.selfcare.globacom.model.RechargeHistoryResponse
import net.calnero.selfcare.globacom.model.ServiceResponse
import net.calnero.selfcare.globacom.model.TransactionHistoryRequest
import net.calnero.selfcare.globacom.subcategories.models.ProductChargeResponse

/**
 * Holds no state of its own, so every call reads fresh credentials from preferences and can run
 * independently of the others.
 */
class TransactionRepo : BaseRepository() {

    /**
     * Loads one category and its details for the given catid. The result goes to categoryResponse,
     * or an EmptyResponse goes to errorResponse.
     */
    suspend fun getCategoriesAndDetails(
        apiRequestCode: Int,
        catid: Int,
        categoryResponse: MutableLiveData<CategoryResponse>,
        errorResponse: MutableLiveData<EmptyResponse>
    ) {
        // The token and user id are passed into the request as read, with no check for a missing
        // value, so an absent login reaches the server unchanged.
        val token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        val request =
            CategoryRequest(
                "application/json",
                "1",
                true,
                token,
                "",
                userId,
                catid,

            )

        // The apiRequestCode is forwarded to safeApiCall with the lambda, so the base class can
        // tag the outcome of this particular call.
        val response = safeApiCall(
            apiRequestCode,
            apiCall = { DataManager.getCategoriesAndDetails(request) })

        // This when is a statement and covers only Success and GenericError, so any other
        // ResultWrapper outcome leaves both LiveData unchanged. Each as cast throws
        // ClassCastException if the payload has a different type.
        when (response) {
            is ResultWrapper.Success -> categoryResponse.value = response.response as CategoryResponse
            is ResultWrapper.GenericError -> errorResponse.value = response.response as EmptyResponse
        }


    }
    /**
     * Requests the prepaid recharge history. getTXNid supplies a new transaction id for each call
     * instead of reusing a stored one.
     */
    suspend fun getPrepaidTransactionHistory(
        apiRequestCode: Int,
        categoryResponse: MutableLiveData<RechargeHistoryResponse>,
        errorResponse: MutableLiveData<EmptyResponse>
    ) {
        val token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        val request =
            TransactionHistoryRequest(
                getTXNid(),
                "1",
                token,
                "",
                "1",
                userId,
            )

        val response = safeApiCall(
            apiRequestCode,
            apiCall = { DataManager.getPrepaidTransactionHistory(request) })

        when (response) {
            is ResultWrapper.Success -> categoryResponse.value = response.response as RechargeHistoryResponse
            is ResultWrapper.GenericError -> errorResponse.value = response.response as EmptyResponse
        }


    }
    /**
     * Builds the same TransactionHistoryRequest as the prepaid method and differs only in the
     * DataManager endpoint, so a change to the request shape must be made in both places.
     */
    suspend fun getPostpaidTransactionHistory(
        apiRequestCode: Int,
        categoryResponse: MutableLiveData<RechargeHistoryResponse>,
        errorResponse: MutableLiveData<EmptyResponse>
    ) {
        val token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        val request =
            TransactionHistoryRequest(
                getTXNid(),
                "1",
                token,
                "",
                "1",
                userId,
            )

        val response = safeApiCall(
            apiRequestCode,
            apiCall = { DataManager.getPostpaidTransactionHistory(request) })

        when (response) {
            is ResultWrapper.Success -> categoryResponse.value = response.response as RechargeHistoryResponse
            is ResultWrapper.GenericError -> errorResponse.value = response.response as EmptyResponse
        }


    }

    /**
     * Reuses the TransactionHistoryRequest layout, but the call goes to the call-history endpoint
     * and the result is cast to CallHistoryResponse.
     */
    suspend fun getCallHistory(
        apiRequestCode: Int,
        categoryResponse: MutableLiveData<CallHistoryResponse>,
        errorResponse: MutableLiveData<EmptyResponse>
    ) {
        val token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        val request =
            TransactionHistoryRequest(
                getTXNid(),
                "1",
                token,
                "",
                "1",
                userId,
            )

        val response = safeApiCall(
            apiRequestCode,
            apiCall = { DataManager.getCallHistory(request) })

        when (response) {
            is ResultWrapper.Success -> categoryResponse.value = response.response as CallHistoryResponse
            is ResultWrapper.GenericError -> errorResponse.value = response.response as EmptyResponse
        }


    }

    /**
     * Service or order history needs the subscriber's MSISDN as well, so it uses
     * OrderHistoryRequest, which carries msisdn just before userId.
     */
    suspend fun getServiceHistory(
        apiRequestCode: Int,
        categoryResponse: MutableLiveData<ServiceResponse>,
        errorResponse: MutableLiveData<EmptyResponse>
    ) {
        val token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val request =
            OrderHistoryRequest(
                getTXNid(),
                "1",
                token,
                "",
                "1",
                msisdn,
                userId,
            )

        val response = safeApiCall(
            apiRequestCode,
            apiCall = { DataManager.getServiceHistory(request) })

        when (response) {
            is ResultWrapper.Success -> categoryResponse.value = response.response as ServiceResponse
            is ResultWrapper.GenericError -> errorResponse.value = response.response as EmptyResponse
        }


    }


    /**
     * Submits a gift-data request for the given category and content. The nullable mobile and
     * operation values are forwarded unchanged, and the outcome is reported through response or
     * errorResponse.
     */
    suspend fun giftDataRequest(
        apiRequestCode: Int,
        catid: String,
        contentId: String,
        mobile: String?,
        operation: String?,
        response: MutableLiveData<ProductChargeResponse>,
        errorResponse: MutableLiveData<EmptyResponse>
    ) {
        val token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        DataManager.getStringFromPreference("MSISDN")
        // getTXNid() ?: "" falls back to an empty string when no transaction id is available,
        // because this request takes a non-null id, whereas the other request types accept
        // getTXNid() directly.
        val request =
            GiftDataRequest(
                catid,
                contentId,
                token,
                getTXNid() ?: "",
                userId,
                operation,
                mobile,
                null,
                "1")

        // The result of the gift call is handled here through the same Success and GenericError
        // routing that the history methods use.
        val wallets = safeApiCall(
            apiRequestCode,
            apiCall = { DataManager.giftDataApi(request) })

        when (wallets) {
            is ResultWrapper.Success -> response.value = wallets.response as ProductChargeResponse
            is ResultWrapper.GenericError -> errorResponse.value = wallets.response as EmptyResponse
        }


    }
    /**
     * Fetches the data packs for a category. It also sends the customer type and MSISDN from
     * preferences, together with the nullable balance passed in by the caller.
     */
    suspend fun getDataPackList(
        apiRequestCode: Int,
        catid: String,
        balance: Double?,
        response: MutableLiveData<DataPackResponse>,
        errorResponse: MutableLiveData<EmptyResponse>
    ) {
        val token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        val custType = DataManager.getStringFromPreference("CUSTOMER_TYPE")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        // The arguments are positional, so the order of token, msisdn, userId, custType, catid and
        // balance must match the DataPackRequest constructor.
        val request =
            DataPackRequest(
                getTXNid(),
               "1",
                token,
                msisdn,
                "",
                "1",
                userId,
                custType,
                catid,balance
            )

        val wallets = safeApiCall(
            apiRequestCode,
            apiCall = { DataManager.getDataPackList(request) })

        // Success is cast to DataPackResponse and GenericError to EmptyResponse. Any other outcome
        // sets neither LiveData.
        when (wallets) {
            is ResultWrapper.Success -> response.value = wallets.response as DataPackResponse
            is ResultWrapper.GenericError -> errorResponse.value = wallets.response as EmptyResponse
        }


    }


}
