/*
 * Holds delete-account request parameters; channel defaults to "1", ACCEPT to "application/json",
 * and device type and name may stay null.
 */
package net.calnero.selfcare.globacom.model.request

data class DeleteAccountRequest(
    var userid: String,
    var token: String,
    var mobile: String,
    var txnid: String,
    var devicetype: String? = null,
    var devicename: String? = null,
    val channel: String = "1",
    val ACCEPT: String = "application/json"
)
