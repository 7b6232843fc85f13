@file:JvmName("LoginTypeActivityKt")

package net.calnero.selfcare.globacom.authentication

import android.content.Context
import android.content.Intent

fun startLoginTypeActivity(context: Context, clearStack: Boolean = false) {
    val intent = Intent(context, LoginTypeActivity::class.java)
    // CLEAR_TASK takes effect only with NEW_TASK; together they make this screen the task's new
    // root.
    if (clearStack) {
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
