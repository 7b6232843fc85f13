/*
 * Models the reply to a user check as a BaseResponseModel, carrying a token and the email,
 * password and registration flags.
 */
package net.calnero.selfcare.globacom.authentication.models

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * Only apiRequestCode is required and mutable; token defaults to an empty string, while every
 * other optional field defaults to null.
 */
data class CheckUserResponse (

    override val code: Int? = null,
    override val msg: String? = null,
    override val status: String? = null,
    override var apiRequestCode: Int,
    val txnid: String? = null,
    val token: String? = "",
    val useremailset: String? = null,
    val userpasswordset: String? = null,
    val userregister: String? = null
):BaseResponseModel()
