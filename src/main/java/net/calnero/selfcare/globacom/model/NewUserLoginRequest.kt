package net.calnero.selfcare.globacom.model

/**
 * All seven fields may stay null; equality compares every field, token included.
 */
data class NewUserLoginRequest(
        var mobile: String? = null,
        var userid: String? = null,
        var token: String? = null,
        var otptype: String? = null,
        var deviceid: String? = null,
        var txnid: String? = null,
        var channel: String? = null
)
