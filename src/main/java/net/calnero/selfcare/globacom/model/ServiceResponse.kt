package net.calnero.selfcare.globacom.model

import java.util.ArrayList

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * orderSummary defaults to null, which callers must tell apart from empty.
 */
class ServiceResponse(val orderSummary: ArrayList<ServiceResponseDetails>? = null, override var apiRequestCode: Int,
                      override val status: String?, override val msg: String?,
                      override val code: Int?) : BaseResponseModel() {

}
