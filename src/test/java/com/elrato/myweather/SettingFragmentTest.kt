/*
 * Drives the settings screen of a fresh MainActivity. Each card opens an AlertDialog; the test
 * clicks a choice and a button, then checks the card's label and the int written to the
 * SharedPreferences file the other screens read. choose() relies on a single-choice list where an
 * item click only selects and the button commits. It also covers the coordinates card, which reads
 * MainActivity's static lat and lon, and the exit card.
 */
package com.elrato.myweather

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elrato.myweather.activities.MainActivity
import com.elrato.myweather.utility.Constants
import me.ibrahimsn.lib.SmoothBottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    /**
     * Set in openSettings before every test.
     */
    private lateinit var activity: MainActivity

    @Before
    fun openSettings() {
        TestSupport.network(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Bar item 2 opens settings. The looper is idled so its fragment transaction has run.
        activity.findViewById<SmoothBottomBar>(R.id.bottomViewNav).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openCard(card: Int): AlertDialog {
        // getLatestDialog returns the newest dialog even if this click opened none. The cast fails
        // unless it is an AlertDialog.
        activity.findViewById<android.view.View>(card).performClick()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Picks option [index] of the card's dialog, presses [button] and returns the label shown. */
    private fun choose(card: Int, index: Int, label: Int, button: Int = DialogInterface.BUTTON_POSITIVE): String {
        val dialog = openCard(card)
        // The list handles a click at a position without needing a row view, so null is passed.
        dialog.listView.performItemClick(null, index, index.toLong())
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById<TextView>(label).text.toString()
    }

    /**
     * -1 means no value was written under that key.
     */
    private fun stored(file: String, key: String) = activity.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, -1)

    @Test
    fun temperatureUnitIsStoredAndShown() {
        // Index 1 of the temperature dialog must label the card exactly "Fahrenheit (°F)" and
        // store 1.
        assertEquals("Fahrenheit (°F)", choose(R.id.temp_setting, 1, R.id.tv_temp_mode_selected))
        assertEquals(1, stored("tempModeSharedPreferences", Constants.indexTemSettingModeShP))
    }

    @Test
    fun pressureUnitIsStoredAndShown() {
        assertEquals(activity.getString(R.string.millimettersMercurey), choose(R.id.pressure_setting, 2, R.id.tv_pressure_mode_selected))
        assertEquals(2, stored("pressureModeSharedPreferences", Constants.indexPressureSettingModeShP))
    }

    @Test
    fun visibilityUnitIsStoredAndShown() {
        assertEquals(activity.getString(R.string.option_visibi_miles), choose(R.id.visibility_setting, 1, R.id.tv_visbility_mode_selected))
        assertEquals(1, stored("visibiModeSharedPreferences", Constants.indexVisibiSettingModeShP))
    }

    @Test
    fun windUnitIsStoredAndShown() {
        assertEquals(activity.getString(R.string.option_wind_mh), choose(R.id.wind_gust_speed_setting, 1, R.id.tv_wind_sp_gus_mode_selected))
        assertEquals(1, stored("windModeSharedPreferences", Constants.indexWindSettingModeShP))
    }

    @Test
    fun notificationsOffIsStoredAndCancelStoresNothing() {
        assertEquals(activity.getString(R.string.off), choose(R.id.notification_alerts_setting, 1, R.id.tv_notifaction_mode_selected))
        // The notification choice is stored in the temperature settings file under its own plain
        // key.
        assertEquals(1, stored("tempModeSharedPreferences", "notificationAlertsSetting"))
        // Cancel leaves the stored choice and its label as they were.
        assertEquals(activity.getString(R.string.off),
            choose(R.id.notification_alerts_setting, 0, R.id.tv_notifaction_mode_selected, DialogInterface.BUTTON_NEGATIVE))
        assertEquals(1, stored("tempModeSharedPreferences", "notificationAlertsSetting"))
    }

    @Test
    fun coordinatesShowInADialogOnceKnown() {
        // Zero for both coordinates counts as unknown. The card then only toasts, and the identity
        // check shows no new dialog was opened.
        MainActivity.lat = 0.0
        MainActivity.lon = 0.0
        val before = ShadowDialog.getLatestDialog()
        activity.findViewById<android.view.View>(R.id.your_coordinate_setting).performClick()
        assertEquals(activity.getString(R.string.wehave_error_get_coordi), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog() === before)

        MainActivity.lat = 36.75
        MainActivity.lon = 3.04
        val dialog = openCard(R.id.your_coordinate_setting)
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The message must contain both coordinates as written, here 36.75 and 3.04.
        assertTrue(message, message.contains("36.75") && message.contains("3.04"))
    }

    @Test
    fun exitAsksThenFinishes() {
        val dialog = openCard(R.id.exit_setting)
        assertFalse(activity.isFinishing)
        // Only the positive button finishes the activity. Opening the dialog alone leaves it
        // running.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
