package net.calnero.selfcare.globacom.model

import java.util.ArrayList

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * Only postpaid_call_history has a default; null there differs from an empty list.
 */
data class CallHistoryResponse(val postpaid_call_history: ArrayList<CallHistoryDetails>? = null,
                               override var apiRequestCode: Int,
                               override val status: String?,
                               override val msg: String?,
                               override val code: Int?) : BaseResponseModel()
