package com.elrato.myweather.utility

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.elrato.myweather.R

/**
 * Posts the weather alert scheduled by MainActivity, unless alerts are turned off in settings.
 */
class NotificationReceiver : BroadcastReceiver() {

    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        // Same file and key as SettingFragment; index 0 is On, 1 is Off.
        val setting = context.getSharedPreferences("tempModeSharedPreferences", Context.MODE_PRIVATE)
            .getInt("notificationAlertsSetting", 0)
        if (setting != 0) return

        val title = intent.getStringExtra(Constants.titleNotificationExtra) ?: ""
        val description = intent.getStringExtra(Constants.descriptionNotificationExtra) ?: ""

        val notification = NotificationCompat.Builder(context, Constants.notificationChannelId)
            .setSmallIcon(R.drawable.alert_notification_icon)
            .setContentTitle(title)
            .setContentText(description)
            .setStyle(NotificationCompat.BigTextStyle().bigText(description))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()

        // Id from the alert's text, so different alerts don't replace each other.
        NotificationManagerCompat.from(context).notify((title + description).hashCode(), notification)
    }
}
