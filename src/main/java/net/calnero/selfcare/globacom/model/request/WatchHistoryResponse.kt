package net.calnero.selfcare.globacom.model.request

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * Only apiRequestCode is mutable; status, msg, code and data may all be null.
 */
data class WatchHistoryResponse(
        override var apiRequestCode: Int,
        override val status: String?,
        override val msg: String?,
        override val code: Int?,
        val data: Data?
) : BaseResponseModel()
