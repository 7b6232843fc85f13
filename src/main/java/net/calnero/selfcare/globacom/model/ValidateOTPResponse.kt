/*
 * Holds the server's reply to OTP validation: the code, msg, status and apiRequestCode fields that
 * override BaseResponseModel, plus the customer's session token, profile and contact details, and
 * an optional list of linked accounts.
 */
package net.calnero.selfcare.globacom.model

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel
import net.calnero.selfcare.globacom.model.response.addnewaccount.OtherAccountsResponse

/**
 * Of the fields added here, only user_account may be null; userEmailId and apiRequestCode are var,
 * so they can be reassigned after the object is built.
 */
data class ValidateOTPResponse(
    override val code: Int?, override val msg: String?,
    override val status: String?, override  var apiRequestCode: Int,
    val txnid: String,
    val token : String,
    val userid: Int,
    val custtype : String,
    val name : String ,
    val profile_pic : String,
    val cust_profile : String,
    val emailaddr: String,
    var userEmailId: String,
    val notification_status: String,
    val mobile: String,
    val balance : String,
    val altphone : String,
    val otpToken : String,
    val user_account: List<OtherAccountsResponse>?) : BaseResponseModel()
