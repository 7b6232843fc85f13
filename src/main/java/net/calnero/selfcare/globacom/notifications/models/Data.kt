package net.calnero.selfcare.globacom.notifications.models

/**
 * Holds the notification list one level below the response's data field.
 */
data class Data(
    val response: List<NotificationData>
)
