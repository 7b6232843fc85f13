/*
 * Bundles twelve nullable, mutable string fields for a set-password request, each defaulting to
 * null so a caller can fill in only what it has.
 */
package net.calnero.selfcare.globacom.model

/**
 * Data-class equality compares all twelve fields.
 */
data class SetPasswordRequest(var userid: String? = null, var token: String? = null,
                              var txnid: String? = null, var deviceid: String? = null,
                              var pwd: String? = null, var devicetype: String? = null,
                              var devicename: String? = null, var mobile: String? = null,
                              var channel: String? = null, var vcode: String? = null,
                              var vname: String? = null, var regid: String? = null) {

}
