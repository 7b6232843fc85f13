/*
 * Mutable holder of seven nullable fields, each null until assigned.
 */
package net.calnero.selfcare.globacom.model

/**
 * Every field has a default, so it can be built with no arguments.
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
