/*
 * Drives the location screen through a full MainActivity under Robolectric. Before each activity
 * is built, the test sets the location permission, the network state and the last GPS fix through
 * TestSupport. Each test digs the LocationFragment's binding out of the main frame. It then idles
 * the main looper until the weather panel shows, because answers come back through that looper.
 * Values that drift with time are compared with answers fetched straight from the app's Retrofit
 * service. Settings are written to the same SharedPreferences files the app reads, before the
 * activity is built or before the dialog that uses them is opened.
 */
package com.elrato.myweather

import android.Manifest
import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrato.myweather.activities.MainActivity
import com.elrato.myweather.databinding.FragmentLocationBinding
import com.elrato.myweather.fragments.LocationFragment
import com.elrato.myweather.model.Current
import com.elrato.myweather.utility.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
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
class LocationFragmentTest {
    /**
     * A getter rather than a stored value, so each test reads the application of its own
     * Robolectric sandbox and not one kept from an earlier test.
     */
    private val context get() = TestSupport.context

    @Before
    fun setUp() {
        // Every test starts online with a fix at 48.85, 2.35. Tests that need no fix, another fix
        // or no network override this before building their activity.
        TestSupport.network(true)
        TestSupport.locationFix(48.85, 2.35) // Paris: never alerts
    }

    /**
     * Grants the permission on the shadow application, which is what later permission checks read.
     * Tests that reach the app's request call this before answering it.
     */
    private fun grant() = shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * commit() writes synchronously, so the value is stored before the next activity or dialog
     * reads it. The file and key must match the ones the app reads.
     */
    private fun setting(file: String, key: String, value: Int) =
        context.getSharedPreferences(file, MODE_PRIVATE).edit().putInt(key, value).commit()

    /**
     * Only works while the location screen is the fragment in frameMainLayout, as it is right
     * after start.
     */
    private fun screen(activity: MainActivity): FragmentLocationBinding =
        (activity.supportFragmentManager.findFragmentById(R.id.frameMainLayout) as LocationFragment).binding

    /**
     * Returns once the whole-weather layout is visible, or fails after TestSupport's 15 s limit.
     */
    private fun loaded(b: FragmentLocationBinding) = TestSupport.waitUntil { b.llAllWeatherDesgin.visibility == View.VISIBLE }

    /** Starts the app with the permission held and waits for the weather. */
    private fun load(): FragmentLocationBinding {
        // Granted before setup(), because the first test shows the permission check already
        // happens while the activity is set up.
        grant()
        return screen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { loaded(it) }
    }

    /**
     * Loads while fetching the same place's answer just before and after: values drift slowly with
     * the time, so the app's answer, rounded as the service rounds, equals one of these two.
     */
    private fun loadBetween(units: String): Pair<FragmentLocationBinding, List<Current>> {
        // Calls the app's own Retrofit service synchronously for the Paris fix and keeps only the
        // current-weather part. The !! fails the test if there is no service or no body.
        fun fetch() = Constants.instanceRetrofit!!.getWeatherByLatLon(48.85, 2.35, "k", units, "en").execute().body()!!.current
        val before = fetch()
        val b = load()
        return Pair(b, listOf(before, fetch()))
    }

    /**
     * The match is exact, so decimal places, the decimal mark and the unit suffix must all be
     * formatted as the app formats them.
     */
    private fun assertOneOf(expected: List<String>, actual: CharSequence) =
        assertTrue("$actual not in $expected", actual.toString() in expected)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * The unchecked cast lets the adapter create and bind a holder of its own type. This binds row
     * 0 by hand, so its click listener is set without depending on the RecyclerView laying out
     * children.
     */
    @Suppress("UNCHECKED_CAST")
    private fun clickFirstRow(rv: RecyclerView): View {
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        holder.itemView.performClick()
        // Returns the root view of the newest dialog, which the row click is expected to open. A
        // null window fails here.
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /**
     * The first request is answered as denied, so the explanation panel stays. The button must
     * send a new request. The weather loads and the panel hides only after granting on the shadow
     * and answering with granted.
     */
    @Test
    fun withoutPermissionAsksAndLoadsOnceGranted() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = screen(activity)
        assertEquals(View.VISIBLE, b.llShouldAgreePermissionLocation.visibility)
        val first = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in first.requestedPermissions)
        // Robolectric only records the request, so the result is delivered by hand. Every entry is
        // denied.
        activity.onRequestPermissionsResult(first.requestCode, first.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        assertEquals(View.VISIBLE, b.llShouldAgreePermissionLocation.visibility)

        b.btnAllowPermLocaManually.performClick()
        val again = shadowOf(activity).lastRequestedPermission
        assertNotSame(first, again)
        // Granted on the shadow before answering, so any check of the permission made after the
        // result also passes.
        grant()
        activity.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        loaded(b)
        assertEquals(View.GONE, b.llShouldAgreePermissionLocation.visibility)
    }

    @Test
    fun showsCurrentWeatherWithUnits() {
        val b = load()
        // The static coordinates on MainActivity must equal the fix set in setUp, showing that
        // this fix is what the load used.
        assertEquals(48.85, MainActivity.lat, 0.0)
        assertEquals(2.35, MainActivity.lon, 0.0)
        assertTrue(b.tvTemp.text.endsWith(context.getString(R.string.celecius_lettre)))
        assertTrue(b.tvWeatherDescrib.text.isNotEmpty())
        // Each reading must be digits and dots followed directly by its unit with no space.
        // Regex.escape keeps unit symbols such as % literal.
        mapOf(
            b.tvPressure to R.string.milibar_unit, b.tvVisibility to R.string.unit_visibilty_km,
            b.tvClouds to R.string.percentage, b.tvHumidity to R.string.percentage, b.tvWindDeg to R.string.unit_degree,
            b.tvWindSpeed to R.string.unit_wind_gust_speed_m_s, b.tvWindGust to R.string.unit_wind_gust_speed_m_s
        ).forEach { (view, unit) -> assertTrue(view.text.toString(), view.text.matches(Regex("[0-9.]+" + Regex.escape(context.getString(unit))))) }
        assertEquals(View.GONE, b.tvAlertNotify.visibility)
    }

    /**
     * Three fresh activities, one per device state. With a null fix, the no-coordinates panel
     * shows right after setup. With a refused request, the same panel and a toast appear once
     * loading ends. With no network, the no-connection panel shows.
     */
    @Test
    fun noFixOfflineAndRefusedAnswerShowTheirPanels() {
        grant()
        // Replaces the fix from setUp with null, so the app finds no last known GPS location.
        shadowOf(context.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        var b = screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertEquals(View.VISIBLE, b.llNoCoordinates.visibility)

        TestSupport.locationFix(95.0, 2.35) // the service refuses a latitude past 90
        b = screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // Waits for loading to end rather than for the weather panel, because a refused request
        // never shows the weather.
        TestSupport.waitUntil { b.llProgressLoading.visibility == View.GONE }
        assertEquals(View.VISIBLE, b.llNoCoordinates.visibility)
        assertEquals(context.getString(R.string.somthing_wrong), ShadowToast.getTextOfLatestToast())

        // Switched off before building, because the panel is checked right after setup with no
        // wait.
        TestSupport.network(false)
        b = screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertEquals(View.VISIBLE, b.llNoConnection.visibility)
    }

    @Test
    fun temperatureAndWindSettingsPickUnitsAndConvert() {
        val ms = context.getString(R.string.unit_wind_gust_speed_m_s)
        val mph = context.getString(R.string.unit_wind_s_g_m_h)
        // Index 1 selects Fahrenheit, so the app's answer is compared with imperial answers
        // fetched the same way.
        setting("tempModeSharedPreferences", Constants.indexTemSettingModeShP, 1)
        val (f, imperial) = loadBetween("imperial")
        // For example, an answer temperature of 61.234 formats as "61.2" followed by the
        // Fahrenheit letter.
        assertOneOf(imperial.map { String.format("%.1f", it.temp) + context.getString(R.string.fernhite_letter) }, f.tvTemp.text)
        assertTrue(f.tvTempFeelsLike.text.endsWith(context.getString(R.string.fernhite_letter)))
        // An imperial answer is in mph; the default wind unit converts it back to m/s.
        assertOneOf(imperial.map { String.format("%.2f", it.wind_speed / 2.23694) + ms }, f.tvWindSpeed.text)

        // Back to Celsius, so metric answers are compared. Wind index 1 shows mph, so 4.0 m/s must
        // read 4.0 × 2.23694 = 8.94776, formatted "8.95" plus the mph unit.
        setting("tempModeSharedPreferences", Constants.indexTemSettingModeShP, 0)
        setting("windModeSharedPreferences", Constants.indexWindSettingModeShP, 1)
        val (c, metric) = loadBetween("metric")
        assertOneOf(metric.map { String.format("%.2f", it.wind_speed * 2.23694) + mph }, c.tvWindSpeed.text)
        assertOneOf(metric.map { String.format("%.2f", it.wind_gust * 2.23694) + mph }, c.tvWindGust.text)
    }

    @Test
    fun hourlyRowOpensTheHourDialog() {
        val b = load()
        // Expects exactly 48 hourly entries for this fix.
        assertEquals(48, b.rvHourlyWeather.adapter!!.itemCount)
        val dialog = clickFirstRow(b.rvHourlyWeather)
        val temp = text(dialog, R.id.tv_temp_in_hour)
        // One decimal is required after at least one digit, with an optional minus: for example,
        // -3.5 followed by the Celsius letter.
        assertTrue(temp, temp.matches(Regex("-?[0-9]+\\.[0-9]" + context.getString(R.string.celecius_lettre))))
        assertTrue(text(dialog, R.id.tv_weather_describ_in_hour).isNotEmpty())
    }

    @Test
    fun dailyRowOpensTheDayDialog() {
        val b = load()
        // Expects exactly 8 daily entries for this fix.
        assertEquals(8, b.rvDailyWeather.adapter!!.itemCount)
        val dialog = clickFirstRow(b.rvDailyWeather)
        assertTrue(text(dialog, R.id.tv_day_in_allDay).isNotEmpty())
        assertTrue(text(dialog, R.id.tv_summery_in_allDay).isNotEmpty())
    }

    @Test
    fun dialogsConvertPressureToTheChosenUnit() {
        val b = load()
        // The default setting shows whole millibars, so the text without its suffix must parse as
        // an Int.
        val hourMbar = text(clickFirstRow(b.rvHourlyWeather), R.id.tv_pressure_in_hour).removeSuffix(context.getString(R.string.milibar_unit)).toInt()
        val dayMbar = text(clickFirstRow(b.rvDailyWeather), R.id.tv_pressure_in_allDay).removeSuffix(context.getString(R.string.milibar_unit)).toInt()
        // Changed with the screen already loaded, so the next dialogs must read the setting when
        // they open. For example, 1013 mbar / 1013.25 = 0.99975 reads "1.00" atm.
        setting("pressureModeSharedPreferences", Constants.indexPressureSettingModeShP, 1)
        assertEquals(String.format("%.2f", hourMbar / 1013.25) + context.getString(R.string.atmosphere_unité),
            text(clickFirstRow(b.rvHourlyWeather), R.id.tv_pressure_in_hour))
        assertEquals(String.format("%.2f", dayMbar / 1013.25) + context.getString(R.string.atmosphere_unité),
            text(clickFirstRow(b.rvDailyWeather), R.id.tv_pressure_in_allDay))
        setting("pressureModeSharedPreferences", Constants.indexPressureSettingModeShP, 2)
        // Index 2 is mmHg: 1013 mbar × 0.750062 = 759.81.
        assertEquals(String.format("%.2f", dayMbar * 0.750062) + context.getString(R.string.millimercur_unit),
            text(clickFirstRow(b.rvDailyWeather), R.id.tv_pressure_in_allDay))
    }

    @Test
    fun stormShowsAlertsListAndDetails() {
        TestSupport.locationFix(5.0, 20.0) // always stormy, with alerts
        val b = load()
        // The static alert list that the load fills on MainActivity.
        val alerts = MainActivity.listAlertsWeatherTime
        assertTrue(alerts.isNotEmpty())
        assertEquals(View.VISIBLE, b.tvAlertNotify.visibility)

        b.tvAlertNotify.performClick()
        // Clicking the notice opens a dialog whose list must have one row per alert.
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lv_alerts)
        assertEquals(alerts.size, list.adapter.count)
        // getView builds the first row directly, without the ListView laying it out.
        val row = list.adapter.getView(0, null, list)
        assertEquals(alerts[0].event, text(row, R.id.alert_eve))
        // The first row's icon must be created from R.drawable.i11d, as read from its shadow.
        assertEquals(R.drawable.i11d, shadowOf(row.findViewById<ImageView>(R.id.iv_alert_weather).drawable).createdFromResId)

        // The row click opens a second dialog with that same alert's event and full description.
        row.performClick()
        val details = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(alerts[0].event, text(details, R.id.tv_event_alert))
        assertEquals(alerts[0].description, text(details, R.id.tv_describ_alert_big))
    }

    @Test
    fun loadedWeatherKeepsAnAnimatedBackground() {
        load()
        shadowOf(Looper.getMainLooper()).idle() // the background GIF lookup answers on the main thread
        // consLayout is a static view on MainActivity. Its background must be an AnimationDrawable
        // that is running, not merely set, and the message shows the actual drawable on failure.
        val background = MainActivity.consLayout.background
        assertTrue("$background", background is AnimationDrawable && background.isRunning)
    }
}
