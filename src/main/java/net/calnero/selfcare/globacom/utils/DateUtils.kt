/*
 * Turns epoch-millisecond timestamps into display strings in the app's current locale, falling
 * back to the JVM default locale. A null timestamp is treated as 0. getDateTitle gives "Today" or
 * "Yesterday" for recent dates and a dd-MM-yyyy date otherwise, using the device default time zone
 * through Calendar.
 */
package net.calnero.selfcare.globacom.utils

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import net.calnero.selfcare.globacom.BaseApplication

class DateUtils {
    /**
     * On API 24 and above it takes the first entry of the configuration's locale list. Older
     * versions use the single locale field. A null context or configuration falls through to
     * Locale.getDefault().
     */
    fun getCurrentLocale(): Locale {
        val locale: Locale?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = BaseApplication.context?.resources?.configuration?.locales?.get(0)
        }else {
            locale = BaseApplication.context?.resources?.configuration?.locale
        }
        return locale ?: Locale.getDefault()
    }

    fun getNotificationTime(timestamp: Long?): String {
        try {
            // The pattern is a 12-hour hour, a colon and a space, the minutes, then the am/pm
            // marker. For example, 14:05 formats as "02: 05PM" in an English locale.
            val formatter = SimpleDateFormat("hh: mmaa", getCurrentLocale())
            val value = timestamp ?: 0L
            return formatter.format(Date(value))
        } catch (ex: Exception) {
             ex.printStackTrace()
            return ""
        }

    }

    fun getNotificationDate(timestamp: Long?): String {
        try {
            val formatter = SimpleDateFormat("dd-MM-yyyy", getCurrentLocale())
            val value = timestamp ?: 0L
            return formatter.format(Date(value))
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun getDateTitle(timestamp: Long?): String {
        val currentDateObj = Calendar.getInstance()
        val notificationDate = Calendar.getInstance()
        notificationDate.timeInMillis = timestamp ?: 0
        return when {
            currentDateObj[Calendar.YEAR] == notificationDate[Calendar.YEAR] -> {
                if (currentDateObj[Calendar.DAY_OF_YEAR] == notificationDate[Calendar.DAY_OF_YEAR])
                    "Today"
                else if ((currentDateObj[Calendar.DAY_OF_YEAR] - notificationDate[Calendar.DAY_OF_YEAR]) == 1)
                    "Yesterday"
                else {
                    val formatter = SimpleDateFormat("dd-MM-yyyy", getCurrentLocale())
                    formatter.format(Date(timestamp ?: 0))
                }
            }
            else -> {
                val formatter = SimpleDateFormat("dd-MM-yyyy", getCurrentLocale())
                formatter.format(Date(timestamp ?: 0))
            }
        }
    }
}
