/*
 * Response taking apiRequestCode, status, msg and code; notificationMsg stays null.
 */
package net.calnero.selfcare.globacom.data.remote

class ResponseModel(
    override var apiRequestCode: Int,
    override val status: String?,
    override val msg: String?,
    override val code: Int?
) : BaseResponseModel()
