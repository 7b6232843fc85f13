/*
 * Returns the unread notification count response straight from DataManager.getNotificationCount,
 * passing the status request and access token through; callers must be in a coroutine.
 */
package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.model.response.unreadnotification.UnreadNotificationCountResponse
import net.calnero.selfcare.globacom.notifications.models.CheckNotificationStatusRequest

suspend fun fetchNotificationCount(
    request: CheckNotificationStatusRequest,
    accessToken: String
): UnreadNotificationCountResponse {
    return DataManager.getNotificationCount(request, accessToken)
}
