package net.calnero.selfcare.globacom.model

/**
 * Fields default to null; generated toString prints all of them, including otp.
 */
data class NewUserValidateOTPRequest(
        var mobile: String? = null,
        var deviceid: String? = null,
        var otp: String? = null,
        var otptype: String? = null,
        var txnid: String? = null,
        var devicetype: String? = null,
        var channel: String? = null
)
