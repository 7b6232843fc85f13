package net.calnero.selfcare.globacom.home

import android.content.Context
import android.content.Intent

fun startHomeActivity(
    context: Context,
    clearStack: Boolean = false,
    fromNotification: Boolean = false,
    targetAction: Int = -1,
    targetData: String? = null
) {
    val intent = Intent(context, HomeActivity::class.java).apply {
        if (clearStack)
            // CLEAR_TASK takes effect only together with NEW_TASK, so the existing task is cleared
            // and Home becomes its root.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Extras are set only for notification launches; other launches carry none of them.
        if (fromNotification) {
            putExtra("FROM_NOTIFICATION", fromNotification)
            putExtra("NOTIFICATION_TARGET_ACTION", targetAction)
            putExtra("NOTIFICATION_TARGET_DATA", targetData)
        }
    }
    context.startActivity(intent)
}
