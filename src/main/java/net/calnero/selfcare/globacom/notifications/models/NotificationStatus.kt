package net.calnero.selfcare.globacom.notifications.models

/**
 * Keys run 0 to 3; any other Int matches no entry.
 */
enum class NotificationStatus(val key: Int) {

    NOTIFICATION_ENABLED(0),
    NOTIFICATION_DISABLED(1),
    USER_NOT_REGISTERED(2),
    UNABLE_TO_CHECK_STATUS(3),

}
