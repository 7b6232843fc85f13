/*
 * Models the reply to an email OTP request, returning the OTP token and transaction id.
 */
package net.calnero.selfcare.globacom.authentication.models

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * Unlike CheckUserResponse, every field here is required and non-null.
 */
data class GenerateEmailOTPResponse(
    override var apiRequestCode: Int,
    override val code: Int,
    override val msg: String,
    override val status: String,
    val otpToken: String,
    val txnid: String
) : BaseResponseModel()
