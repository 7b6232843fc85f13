/*
 * Carries the unread notification count, read from the "unread_count" JSON key.
 */
package net.calnero.selfcare.globacom.model.response.unreadnotification

import com.google.gson.annotations.SerializedName

data class NotificationData(

        @SerializedName("unread_count")
        var unreadCount: Int

)
