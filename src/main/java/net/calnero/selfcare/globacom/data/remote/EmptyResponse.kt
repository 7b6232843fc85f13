/*
 * Response whose fields all have defaults, so EmptyResponse() gives apiRequestCode 0, code 0 and
 * null texts.
 */
package net.calnero.selfcare.globacom.data.remote

class EmptyResponse(
    override var apiRequestCode: Int = 0,
    override var status: String? = null,
    override var msg: String? = null,
    override var code: Int? = 0,
    override var notificationMsg: String? = null,
) : BaseResponseModel()
