/*
 * Wraps the list of NotificationData items carried by an in-app notification response.
 */
package net.calnero.selfcare.globacom.notifications.models

data class Data(
    val response: List<NotificationData>
)
