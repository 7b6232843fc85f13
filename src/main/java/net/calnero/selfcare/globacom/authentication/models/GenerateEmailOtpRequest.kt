/*
 * Builds the request that asks for an OTP to be sent to an email address.
 */
package net.calnero.selfcare.globacom.authentication.models

import net.calnero.selfcare.globacom.getDeviceId
import net.calnero.selfcare.globacom.getTXNid

const val EMAIL_OTP_LOGIN = "login"

/**
 * Kotlin calls getTXNid() and getDeviceId() each time a request is built without those arguments;
 * channel here defaults to "1".
 */
data class GenerateEmailOtpRequest (
    val emailId: String,
    val mobile: String,
    val token: String,
    val userid: String,
    val otptype: String = EMAIL_OTP_LOGIN,
    val ACCEPT:String = "application/json",
    val txnid:String? = getTXNid(),
    val channel: String = "1",
    val deviceid:String? = getDeviceId()
)
