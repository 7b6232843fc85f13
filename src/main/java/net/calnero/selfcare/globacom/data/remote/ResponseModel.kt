package net.calnero.selfcare.globacom.data.remote

/**
 * Only apiRequestCode is writable. notificationMsg keeps the base default of null.
 */
class ResponseModel(
    override var apiRequestCode: Int,
    override val status: String?,
    override val msg: String?,
    override val code: Int?
) : BaseResponseModel()
