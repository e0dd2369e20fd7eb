/*
 * Robolectric tests that pausing MainActivity schedules one alarm for each alert still to start,
 * two hours before its start. They also check that each fired alarm makes NotificationReceiver
 * post the alert's event and description, unless the alerts setting is off.
 */
package com.elrato.myweather

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context.MODE_PRIVATE
import android.os.Looper
import com.elrato.myweather.activities.MainActivity
import com.elrato.myweather.model.Alert
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Alerts scheduled when MainActivity pauses, and the notifications their alarms post. */
@RunWith(RobolectricTestRunner::class)
class AlertNotificationTest {
    private val context get() = TestSupport.context
    /**
     * In seconds, like Alert.start and Alert.end.
     */
    private val now = System.currentTimeMillis() / 1000
    /**
     * The middle alert began an hour ago, so no alarm is expected for it.
     */
    private val alerts = listOf(
        Alert("stand-in", "Storm A", now + 3 * 86400, now + 3 * 86400 + 3600, "Thunder on day three"),
        Alert("stand-in", "Past storm", now - 3600, now + 3600, "Already begun"),
        Alert("stand-in", "Storm B", now + 5 * 86400, now + 5 * 86400 + 3600, "Thunder on day five")
    )

    /** Pauses the app (no location permission, so no answer replaces the alerts) and fires each alarm. */
    private fun pauseAndFireAlarms(): List<Long> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The list is set after setup and before pause, so onPause schedules from these three
        // alerts.
        MainActivity.listAlertsWeatherTime = alerts
        controller.pause()
        val manager = shadowOf(context.getSystemService(AlarmManager::class.java))
        val alarms = manager.scheduledAlarms
        alarms.forEach { manager.fireAlarm(it) } // sends its broadcast to the app's NotificationReceiver
        // Runs the queued broadcast deliveries, so the receiver has posted before posted() reads
        // the notifications.
        shadowOf(Looper.getMainLooper()).idle()
        return alarms.map { it.triggerAtMs }
    }

    private fun posted(): List<Notification> =
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun futureAlertsAlarmTwoHoursEarlyAndPostTheirText() {
        val times = pauseAndFireAlarms()
        // Example: Storm A starts at now+259200 s, so its alarm is expected at
        // (now+259200-7200)*1000 ms.
        assertEquals(setOf(alerts[0], alerts[2]).map { (it.start - 7200) * 1000 }.toSet(), times.toSet())
        assertEquals(2, times.size)
        assertEquals(
            setOf("Storm A" to "Thunder on day three", "Storm B" to "Thunder on day five"),
            posted().map {
                it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to it.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
            }.toSet()
        )
        // Two, not three, because the alert that has already begun gets no alarm and so posts
        // nothing.
        assertEquals(2, posted().size)
    }

    @Test
    fun alertsSettingOffPostsNothing() {
        // NotificationReceiver reads 1 as Off; commit writes before the activity is built.
        context.getSharedPreferences("tempModeSharedPreferences", MODE_PRIVATE).edit().putInt("notificationAlertsSetting", 1).commit()
        // The alarms are still scheduled and fired; only the receiver's setting check stops
        // posting.
        assertEquals(2, pauseAndFireAlarms().size)
        assertEquals(0, posted().size)
    }
}
