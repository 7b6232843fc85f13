/*
 * Holds the body of a notification registration: callers give msisdn and gcmId, and the other
 * fields have defaults, with deviceId read from getDeviceId.
 */
package net.calnero.selfcare.globacom.notifications.models

import net.calnero.selfcare.globacom.getDeviceId

data class RegisterNotificationRequest(
    val msisdn: String,
    val gcmId: String,
    val appName: String = "glocafe",
    val appVersionCode: Double = 19.0,
    val appVersionName: String = "4.1.5",
    val deviceId: String = getDeviceId() ?: "",
    val loginLogoutFlag: Boolean = true
)
