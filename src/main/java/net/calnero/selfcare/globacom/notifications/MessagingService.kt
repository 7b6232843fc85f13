/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived reads the
 * payload keys, may download a big picture, and hands everything to showNotification.
 * showNotification builds the tap intent, wraps it in a one-shot PendingIntent, creates the
 * channel on Android O and later, and posts the notification. NotificationID is one process-wide
 * counter, so each posted notification gets a new id that serves as both its PendingIntent request
 * code and its notification id.
 */
package net.calnero.selfcare.globacom.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.atomic.AtomicInteger
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.authentication.SplashScreen
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.getPlaystoreIntent
import net.calnero.selfcare.globacom.home.models.NotificationAction

class MessagingService: FirebaseMessagingService() {

    /**
     * The builder and the channel created on O and later both use this id, so the two must stay
     * equal or notifications go to a channel that was never set up.
     */
    val channel_id = "net.calnero.selfcare.globacom"
    val channel_name = "glocafe"

    /**
     * Being an object, the counter is shared by all service instances; it starts at 0, so the
     * first id is 1, and it starts over when the process restarts.
     */
    object NotificationID {
        private val c = AtomicInteger(0)
        val id: Int
            get() = c.incrementAndGet()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        println("Firebase Message ===> ${remoteMessage.data}")

        remoteMessage.let {message->
            val title = message.data["title"]
            val desc = message.data["message"]
            val imageUrl = message.data["bigPictureUrl"]

            // -1 stands for "no target action" when the payload has no targetAction key; it still
            // reaches the splash screen as an extra.
            var targetAction = -1
            message.data["targetAction"]?.let {
                targetAction = it.toInt()
            }
            // With no targetActionData key the empty string is passed on, not null.
            var targetData = ""
            message.data["targetActionData"]?.let {
                targetData = it
            }

            // The big picture is fetched before checking title and message; one that cannot be
            // loaded leaves the notification without it.
            val bitmap = imageUrl?.let {
                // submit().get() blocks until the download finishes or fails; any exception
                // becomes a null bitmap.
                try {
                    Glide.with(this)
                        .asBitmap()
                        .load(it)
                        .submit()
                        .get()
                } catch (e: Exception) {
                    null
                }
            }

            // A payload missing either title or message posts nothing, even when an image was
            // downloaded.
            if (title != null && desc != null) {
                showNotification(title, desc, bitmap, targetAction, targetData)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        DataManager.saveBooleanInPreference("FCM_TOKEN_REGISTERED", false)
    }

    private fun showNotification(title: String, desc: String, bitmap: Bitmap? = null, targetAction: Int, targetData: String?) {

        val notificationIntent: Intent
        // For the update action, tapping opens the intent built by getPlaystoreIntent from
        // targetData, and none of the extras below are added.
        if(targetAction == NotificationAction.UPADTE_APPLICATION.key) {
            notificationIntent = getPlaystoreIntent(this, targetData ?: "")!!
        } else {
            notificationIntent = Intent(this, SplashScreen::class.java)
            // CLEAR_TASK with NEW_TASK drops the app's existing task, so a tap always starts over
            // at the splash screen with the extras below.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            notificationIntent.putExtra("FROM_NOTIFICATION", true)
            notificationIntent.putExtra("NOTIFICATION_TARGET_ACTION", targetAction)
            notificationIntent.putExtra("NOTIFICATION_TARGET_DATA", targetData)
        }
        // FLAG_IMMUTABLE only exists from API 23; ONE_SHOT lets the PendingIntent be sent only
        // once.
        val flags: Int = if (Build.VERSION.SDK_INT >= 23) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }

        // A fresh id per call keeps earlier notifications, and their intents' extras, from being
        // replaced.
        val notificationId = NotificationID.id
        val contentIntent = PendingIntent.getActivity(
            this, notificationId, notificationIntent,
            flags
        )

        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


        val mBuilder =
            NotificationCompat.Builder(this, channel_id)
                .setContentText(desc)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.ic_push_notification)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setSound(notificationSound)
                .setContentIntent(contentIntent)

        // A picture, when present, takes the expanded view; otherwise the full message is shown as
        // expanding text.
        try {
            if (bitmap != null) {
                mBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
            } else {
                mBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(desc))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel that already exists does not change its settings, so calling this on
        // every notification only matters the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            val mChannel =
                NotificationChannel(channel_id, channel_name, importance)
            mChannel.description = "Glo Cafe Notification"
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            // Values alternate off and on durations in milliseconds, starting with a 100 ms delay.
            mChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            mChannel.setShowBadge(true)
            mNotificationManager.createNotificationChannel(mChannel)
        }
        // Posting under the same new id as the request code keeps each notification separate,
        // never replacing an earlier one.
        mNotificationManager.notify(notificationId, mBuilder.build())
    }
}
