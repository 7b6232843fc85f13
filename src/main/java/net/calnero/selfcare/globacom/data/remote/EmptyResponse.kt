package net.calnero.selfcare.globacom.data.remote

/**
 * Every field has a default, so this can be built with no arguments. code defaults to 0, not null.
 */
class EmptyResponse(
    override var apiRequestCode: Int = 0,
    override var status: String? = null,
    override var msg: String? = null,
    override var code: Int? = 0,
    override var notificationMsg: String? = null,
) : BaseResponseModel()
