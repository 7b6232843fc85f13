/*
 * Carries the prepaid and postpaid history lists together with the status fields that it overrides
 * from BaseResponseModel.
 */
package net.calnero.selfcare.globacom.model

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * Both lists may be null, while apiRequestCode has no default and must be given; as a plain class,
 * this type gets no generated equals or copy.
 */
class RechargeHistoryResponse(val postpaid_bill_history: ArrayList<RechargeHistoryDetails>? = null,
                              val prepaid_history: ArrayList<RechargeHistoryDetails>? = null,
                              override var apiRequestCode: Int,
                              override val status: String?,
                              override val msg: String?,
                              override val code: Int?) : BaseResponseModel()
