package net.calnero.selfcare.globacom.authentication.models

/**
 * Only device, user and txnid fields are required; the rest take defaults.
 */
data class CheckUserRequest(
    val deviceid: String,
    val devicename: String,
    val devicetype: String,
    val mobile: String,
    val txnid: String,
    val vcode: Int = 19,
    val vname: String = "4.1.5",
    val channel: String = "android",
    val ACCEPT: String? = null
)
