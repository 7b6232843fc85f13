package net.calnero.selfcare.globacom.model.response.videos

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * Only data is specific here; apiRequestCode, status, msg and code override BaseResponseModel
 * members.
 */
data class SeekTimeResponse(
    var data: SeekTimeData?,
    override var apiRequestCode: Int,
    override val status: String?,
    override val msg: String?,
    override val code: Int?
) : BaseResponseModel()
