package net.calnero.selfcare.globacom.notifications.models

/**
 * Action of a NotificationActionRequest that removes the notification.
 */
const val DELETE = "delete"

data class CheckNotificationStatusRequest(val msisdn: String?)

/**
 * inApp asks for the in-app inbox of the number.
 */
data class InAppNotificationRequest(val msisdn: String?, val inApp: Boolean)

data class NotificationActionRequest(val action: String, val id: Int, val msisdn: String?)
