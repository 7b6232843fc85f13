/*
 * Builds recharge and cancel-recharge request objects from the caller's fields and sends each one
 * through the inherited safeApiCall, tagged with the caller's request code. It then writes the
 * outcome into LiveData objects that the caller passes in. Every method follows the same path:
 * fill a fresh request, await one DataManager call, then send a Success response to the result
 * LiveData and a GenericError response to the error LiveData. The repository holds no state of its
 * own, so the caller owns the LiveData, its observers and any reset between calls.
 */
package net.calnero.selfcare.globacom.ui.recharge

import androidx.lifecycle.MutableLiveData
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.TXNid
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.model.CancelRechargeRequest
import net.calnero.selfcare.globacom.model.CommonResponse
import net.calnero.selfcare.globacom.model.RechargeRequest
import net.calnero.selfcare.globacom.model.RechargeStartResponse

/**
 * Each method sets LiveData.value, which the Android lifecycle library allows only on the main
 * thread. Callers must therefore run these suspend functions in a coroutine that resumes on the
 * main dispatcher.
 */
class RechargeRepo : BaseRepository() {
    /*rechange*/
    suspend fun userRechargeRequest(
        mobile: String,
        amount: String,
        email: String,
        userid: String,
        token: String,
        customerType: String,
        apiRequestCode: Int,
        rechargeLiveData: MutableLiveData<RechargeStartResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        // A new request is built on every call, so no field carries over between calls. ACCEPT,
        // txnid and channel are fixed here rather than taken from parameters.
        val rechargeRequest = RechargeRequest()
        rechargeRequest.userid = userid
        rechargeRequest.mobile = mobile
        rechargeRequest.ACCEPT = "application/json"
        rechargeRequest.amount = amount
        // TXNid is read when this line runs, so the request carries whatever that shared package
        // value holds at that moment.
        rechargeRequest.txnid = TXNid
        rechargeRequest.channel = "1"
        rechargeRequest.token = token
        rechargeRequest.custtype = customerType
        rechargeRequest.email = email
        val result = safeApiCall(apiRequestCode) { DataManager.userRechargeRequest(rechargeRequest) }
        // Only the two handled result types reach a LiveData; any other ResultWrapper case leaves
        // both unchanged, and observers see no update. The casts expect a RechargeStartResponse on
        // success and an EmptyResponse on error, and any other runtime type throws
        // ClassCastException.
        when (result) {
            is ResultWrapper.Success -> rechargeLiveData.value = result.response as RechargeStartResponse
            is ResultWrapper.GenericError -> errorLiveData.value = result.response as EmptyResponse
        }
    }

    suspend fun gtBankRechargeRequest(
        mobile: String,
        amount: String,
        userid: String,
        token: String,
        customerType: String,
        apiRequestCode: Int,
        rechargeLiveData: MutableLiveData<RechargeStartResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        // This builds the same request as userRechargeRequest except that email is never assigned,
        // so it keeps whatever default RechargeRequest gives it.
        val rechargeRequest = RechargeRequest()
        rechargeRequest.userid = userid
        rechargeRequest.mobile = mobile
        rechargeRequest.ACCEPT = "application/json"
        rechargeRequest.amount = amount
        rechargeRequest.txnid = TXNid
        rechargeRequest.channel = "1"
        rechargeRequest.token = token
        rechargeRequest.custtype = customerType
        // The same apiRequestCode is handed to safeApiCall, so callers can tell this call apart
        // from the other recharge calls.
        val result = safeApiCall(apiRequestCode) {
            DataManager.gtBankRechargeRequest(rechargeRequest)
        }
        when (result) {
            is ResultWrapper.Success -> {
                rechargeLiveData.value = result.response as RechargeStartResponse
            }
            is ResultWrapper.GenericError -> {
                errorLiveData.value = result.response as EmptyResponse
            }
        }
    }

    suspend fun squadRechargeRequest(
        mobile: String,
        amount: String,
        userid: String,
        token: String,
        customerType: String,
        apiRequestCode: Int,
        email: String,
        rechargeLiveData: MutableLiveData<RechargeStartResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    )
    {
        // The fields match userRechargeRequest, email included; only the order of assignment and
        // the DataManager method differ.
        val rechargeRequest = RechargeRequest()
        rechargeRequest.txnid = TXNid
        rechargeRequest.token = token
        rechargeRequest.channel = "1"
        rechargeRequest.userid = userid
        rechargeRequest.mobile = mobile
        rechargeRequest.ACCEPT = "application/json"
        rechargeRequest.amount = amount
        rechargeRequest.custtype = customerType
        rechargeRequest.email = email

        val result = safeApiCall(apiRequestCode) {
            DataManager.squadRechargeRequest(rechargeRequest)
        }
        when (result) {
            is ResultWrapper.Success -> {
                rechargeLiveData.value = result.response as RechargeStartResponse
            }
            is ResultWrapper.GenericError -> {
                errorLiveData.value = result.response as EmptyResponse
            }
        }
    }
    /*Cancel recharge*/
    suspend fun cancelRechargeRequest(
        amount: String,
        gtpaytranxid: String,
        userid: String,
        token: String,
        apiRequestCode: Int,
        cancelrechargeLiveData: MutableLiveData<CommonResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        // The cancel request sends the caller's gtpaytranxid together with the fixed ACCEPT, txnid
        // and channel values. No mobile or customer type is set here.
        val cancelrechargeRequest = CancelRechargeRequest()

        cancelrechargeRequest.userid = userid
        cancelrechargeRequest.amount = amount
        cancelrechargeRequest.ACCEPT = "application/json"
        cancelrechargeRequest.gtpaytranxid = gtpaytranxid
        cancelrechargeRequest.txnid = TXNid
        cancelrechargeRequest.channel = "1"
        cancelrechargeRequest.token = token

        val result = safeApiCall(apiRequestCode) {
            DataManager.cancelRechargeRequest(cancelrechargeRequest)
        }
        // Success publishes a CommonResponse rather than a RechargeStartResponse, so
        // cancelrechargeLiveData observers receive a different type than the recharge methods
        // produce.
        when (result) {
            is ResultWrapper.Success -> {
                cancelrechargeLiveData.value = result.response as CommonResponse
            }
            is ResultWrapper.GenericError -> {
                errorLiveData.value = result.response as EmptyResponse
            }
        }
    }

    suspend fun cancelPayStackRequest(
        amount: String,
        gtpaytranxid: String,
        userid: String,
        token: String,
        apiRequestCode: Int,
        cancelrechargeLiveData: MutableLiveData<CommonResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        // This is the same request cancelRechargeRequest builds, gtpaytranxid included, but it
        // goes to DataManager.cancelPaystackRequest instead.
        val cancelrechargeRequest = CancelRechargeRequest()

        cancelrechargeRequest.userid = userid
        cancelrechargeRequest.amount = amount
        cancelrechargeRequest.ACCEPT = "application/json"
        cancelrechargeRequest.gtpaytranxid = gtpaytranxid
        cancelrechargeRequest.txnid = TXNid
        cancelrechargeRequest.channel = "1"
        cancelrechargeRequest.token = token
        val result = safeApiCall(apiRequestCode) {
            DataManager.cancelPaystackRequest(cancelrechargeRequest)
        }
        when (result) {
            is ResultWrapper.Success -> {
                cancelrechargeLiveData.value = result.response as CommonResponse
            }
            is ResultWrapper.GenericError -> {
                errorLiveData.value = result.response as EmptyResponse
            }
        }
    }

    suspend fun cancelSquadRequest(
        amount: String,
        userid: String,
        token: String,
        squadTransactionRef: String,
        apiRequestCode: Int,
        cancelrechargeLiveData: MutableLiveData<CommonResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        // Unlike the other two cancel methods, this one leaves gtpaytranxid unset and carries
        // squadTransactionRef in its place.
        val cancelrechargeRequest = CancelRechargeRequest()

        cancelrechargeRequest.userid = userid
        cancelrechargeRequest.amount = amount
        cancelrechargeRequest.ACCEPT = "application/json"
        cancelrechargeRequest.txnid = TXNid
        cancelrechargeRequest.channel = "1"
        cancelrechargeRequest.token = token
        cancelrechargeRequest.squadTransactionRef = squadTransactionRef

        val result = safeApiCall(apiRequestCode) {
            DataManager.cancelSquadRequest(cancelrechargeRequest)
        }
        // The error path matches the other methods: a GenericError's response is cast to
        // EmptyResponse and any other result leaves both LiveData untouched.
        when (result) {
            is ResultWrapper.Success -> {
                cancelrechargeLiveData.value = result.response as CommonResponse
            }
            is ResultWrapper.GenericError -> {
                errorLiveData.value = result.response as EmptyResponse
            }
        }
    }
}
