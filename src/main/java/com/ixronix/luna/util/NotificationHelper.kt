/*
 * Creates, configures and posts notifications on one channel whose id and name are both the
 * channelName_system string. On API 26+, createNotificationChannel has to run before showing
 * anything built here, or the system drops it. buildNotification returns a builder that opens the
 * given Intent, and showNotification posts it under a time-based id.
 */
package com.ixronix.luna.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import com.ixronix.luna.R
import java.util.Date

object NotificationHelper {

    fun buildNotification(context: Context,
                          title: String?, text: String?,
                          intent: Intent): Notification.Builder {

        // Below API 26 the builder is created without a channel.
        val builder: Notification.Builder = if (Build.VERSION.SDK_INT < 26) {
            @Suppress("DEPRECATION")
            Notification.Builder(context)
        } else Notification.Builder(context, context.getString(R.string.channelName_system))

        val pendingIntent: PendingIntent = intent.run {
            // The flag is added to the caller's own Intent object.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // API 31+ requires an explicit mutability flag. With request code 0 and
            // FLAG_UPDATE_CURRENT, a later matching intent replaces the extras of an earlier
            // pending one.
            PendingIntent.getActivity(context, 0, this,
                if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        return builder.run {
            setContentTitle(title)
            setContentText(text)
            setSmallIcon(getNotificationIcon())
            // BigTextStyle shows the full text when the notification is expanded.
            setStyle(Notification.BigTextStyle().bigText(text))
            setAutoCancel(true)
            setContentIntent(pendingIntent)
        }
    }

    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT < 26) return
        val channelId = context.getString(R.string.channelName_system)
        val channel = NotificationChannel(channelId, channelId,
            NotificationManager.IMPORTANCE_HIGH)
            .apply {
                lightColor = Color.GREEN
                vibrationPattern = longArrayOf(0)
            }
        getNotificationManager(context).createNotificationChannel(channel)
    }

    fun showNotification(context: Context, notification: Notification.Builder) {
        getNotificationManager(context).run {
            // The current milliseconds mod Int.MAX_VALUE give each post its own id, so
            // notifications stack; two posts in the same millisecond share an id, and the second
            // replaces the first.
            notify((Date().time % Int.MAX_VALUE).toInt(),
                notification.build())
        }
    }

    private fun getNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun getNotificationIcon() = R.drawable.icon_notification
}
