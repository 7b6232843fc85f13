/*
 * Names notification actions by their integer codes 3, 4 and 5.
 */
package net.calnero.selfcare.globacom.home.models

enum class NotificationAction(val key: Int) {
    OPEN_WEB_URL(3), OPEN_APP_PAGE(4), UPADTE_APPLICATION(5),
}
