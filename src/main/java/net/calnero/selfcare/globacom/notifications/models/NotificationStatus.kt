/*
 * Notification status values, each carrying a distinct integer key from 0 to 3.
 */
package net.calnero.selfcare.globacom.notifications.models

enum class NotificationStatus(val key: Int) {

    NOTIFICATION_ENABLED(0),
    NOTIFICATION_DISABLED(1),
    USER_NOT_REGISTERED(2),
    UNABLE_TO_CHECK_STATUS(3),

}
