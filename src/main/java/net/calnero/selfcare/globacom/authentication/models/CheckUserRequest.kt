/*
 * Holds the data sent to check a user by mobile number and device.
 */
package net.calnero.selfcare.globacom.authentication.models

import net.calnero.selfcare.globacom.BuildConfig

/**
 * Version fields default to the BuildConfig values and channel to "android"; ACCEPT stays null
 * unless passed.
 */
data class CheckUserRequest(
    val deviceid: String,
    val devicename: String,
    val devicetype: String,
    val mobile: String,
    val txnid: String,
    val vcode: Int = BuildConfig.VERSION_CODE,
    val vname: String = BuildConfig.VERSION_NAME,
    val channel: String = "android",
    val ACCEPT: String? = null
)
