/*
 * Carries a password reset request; all fields are mutable, nullable and default to null.
 */
package net.calnero.selfcare.globacom.model

data class ForgotPasswordRequest (
    var token: String? = null,
    var txnid: String? = null,
    var deviceid:String? = null,
    var devicetype:String? = null,
    var devicename:String? = null,
    var mobile:String? = null,
    var channel: String? = null,
    var newpassword: String? = null,
    var confirmpassword: String? = null)
