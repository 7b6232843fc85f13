/*
 * Mutable holder of seven nullable fields, including otp and otptype, each null until set.
 */
package net.calnero.selfcare.globacom.model

/**
 * Every field has a default, so it can be built with no arguments.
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
