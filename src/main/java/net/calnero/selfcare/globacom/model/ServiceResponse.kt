/*
 * Holds a server response that carries an optional list of order summary entries.
 */
package net.calnero.selfcare.globacom.model

import java.util.ArrayList

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * Only apiRequestCode may be reassigned, and orderSummary is null when it is left out.
 */
class ServiceResponse(val orderSummary: ArrayList<ServiceResponseDetails>? = null, override var apiRequestCode: Int,
                      override val status: String?, override val msg: String?,
                      override val code: Int?) : BaseResponseModel() {

}
