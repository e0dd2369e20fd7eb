/*
 * Checks MainActivity's shell under Robolectric: the bottom bar, the fragments it swaps into the
 * main frame, the notification channel made at start and the two-press back exit. Each test starts
 * online with the location permission granted, so the start screen skips the permission panel.
 */
package com.elrato.myweather

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.elrato.myweather.activities.MainActivity
import com.elrato.myweather.fragments.LocationFragment
import com.elrato.myweather.fragments.QueryCityFragment
import com.elrato.myweather.fragments.SettingFragment
import com.elrato.myweather.utility.Constants
import me.ibrahimsn.lib.SmoothBottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() {
        TestSupport.network(true)
        shadowOf(TestSupport.context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun startShowsBarLocationScreenAndChannel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.findViewById<SmoothBottomBar>(R.id.bottomViewNav)
        // The bar must hold exactly three item views, with the search title on the one at index 1.
        assertEquals(3, bar.childCount)
        assertEquals(activity.getString(R.string.title_wetherbysearch_menu), (bar.getChildAt(1) as TextView).text)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frameMainLayout) is LocationFragment)
        val manager = activity.getSystemService(NotificationManager::class.java)
        // getNotificationChannel gives null for an unknown id, so non-null means the channel was
        // created during setup.
        assertNotNull(manager.getNotificationChannel(Constants.notificationChannelId))
    }

    @Test
    fun barItemsReplaceTheFrame() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.findViewById<SmoothBottomBar>(R.id.bottomViewNav)
        val frame = activity.findViewById<FrameLayout>(R.id.frameMainLayout)
        // Bar indices 1, 2 and 0 are paired by position with the search, settings and location
        // classes.
        for ((index, screen) in listOf(QueryCityFragment::class, SettingFragment::class, LocationFragment::class).withIndex()) {
            bar.getChildAt(listOf(1, 2, 0)[index]).performClick()
            // Fragment transactions are committed asynchronously, so the looper is idled before
            // the fragment is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            val shown = activity.supportFragmentManager.findFragmentById(R.id.frameMainLayout)!!
            assertTrue(screen.isInstance(shown))
            // The fragment's root must sit directly in frameMainLayout, which shows the swap
            // targets that container.
            assertTrue(shown.requireView().parent === frame)
        }
    }

    @Test
    fun backTwiceExitsOnceTheToastIsShown() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first press only shows the hint toast and leaves the activity running.
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.click_two_times), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // Past the 3 s window the counter resets, so one more press only toasts again.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        // A second press inside the window finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
