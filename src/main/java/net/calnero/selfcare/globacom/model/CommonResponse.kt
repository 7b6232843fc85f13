package net.calnero.selfcare.globacom.model

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * Common response parsing for Common APIs
 */

data class CommonResponse (
    override val code: Int?,
    override val msg: String?,
    override val status: String?,
    override var apiRequestCode: Int,
    val txnid: String,
    val token: String? = null,
    val useremailset: String,
    val userpasswordset: String,
    val userregister: String,
    val profile_pic: String,
    val email_profile: String
): BaseResponseModel()
