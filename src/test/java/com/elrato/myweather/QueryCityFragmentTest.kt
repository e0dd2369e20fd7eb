/*
 * Exercises the city search screen end to end. It covers search by name and by a coordinates
 * dialog, the panels for found, unknown and offline answers, and unit settings. It also covers
 * cities kept in the Room database and offered back as suggestions. open() writes the unit
 * settings first, then builds MainActivity once per test or switches bar items so the search
 * fragment is rebuilt and reads them. Each search idles the main looper until the loading panel
 * hides. The city table is emptied on a worker thread that is joined before each test goes on.
 */
package com.elrato.myweather

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import com.elrato.myweather.activities.MainActivity
import com.elrato.myweather.fragments.QueryCityFragment
import com.elrato.myweather.room.City
import com.elrato.myweather.room.CityDatabase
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import kotlin.concurrent.thread

/** The search screen (bar item 1), driven through MainActivity against the weather stand-in. */
@RunWith(RobolectricTestRunner::class)
class QueryCityFragmentTest {
    /**
     * Null until the first open(). Later calls reuse this activity.
     */
    private var started: MainActivity? = null
    /**
     * Throws NullPointerException if a helper runs before open().
     */
    private val activity get() = started!!

    @Before
    fun setUp() {
        TestSupport.network(true)
        shadowOf(TestSupport.context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The database instance outlives each test's application: start every test with no city stored.
        thread { CityDatabase.getDatabase(TestSupport.context).clearAllTables() }.join()
    }

    /** Stores the settings as the settings screen writes them, then opens the search screen afresh. */
    private fun open(temp: Int = 0, pressure: Int = 0, visibility: Int = 0) {
        for ((file, key, value) in listOf(
            Triple("tempModeSharedPreferences", Constants.indexTemSettingModeShP, temp),
            Triple("pressureModeSharedPreferences", Constants.indexPressureSettingModeShP, pressure),
            Triple("visibiModeSharedPreferences", Constants.indexVisibiSettingModeShP, visibility),
        )) TestSupport.context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).commit()
        // A later call taps location (0), then search (1), so the search fragment is replaced and
        // rebuilt with the new settings.
        if (started == null) started = Robolectric.buildActivity(MainActivity::class.java).setup().get() else tap(0)
        tap(1)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frameMainLayout) is QueryCityFragment)
    }

    private fun tap(item: Int) {
        activity.findViewById<SmoothBottomBar>(R.id.bottomViewNav).getChildAt(item).performClick()
        // Idled so the fragment transaction started by the click has run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looks ids up in the whole activity, so search-screen views resolve only while that fragment
     * is shown.
     */
    private fun <T : View> v(id: Int): T = activity.findViewById(id)
    private fun text(id: Int) = v<TextView>(id).text.toString()
    private fun shown(id: Int) = v<View>(id).visibility == View.VISIBLE
    private fun str(id: Int) = activity.getString(id)

    /** Submits [query] and waits until the answer has replaced the loading panel. */
    private fun search(query: String) {
        // submit = true fires the query listener's submit, as the keyboard's search key would.
        v<SearchView>(R.id.search_query).setQuery(query, true)
        awaitAnswer()
    }

    private fun searchByCoordinates(lat: String, lon: String) {
        // The floating button opens an AlertDialog with latitude and longitude fields. The values
        // are typed as strings, so input out of range, such as 95, reaches the app's own check.
        v<View>(R.id.fb_searchByCoord).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.et_lat)!!.setText(lat)
        dialog.findViewById<EditText>(R.id.et_lon)!!.setText(lon)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitAnswer()
    }

    /**
     * Only waits for the loading panel to hide, so it also returns on not-found and offline
     * results. Callers check which panel is shown.
     */
    private fun awaitAnswer() = TestSupport.waitUntil { !shown(R.id.ll_progress_loading_by_query) }

    /** The weather panel is the only one shown. */
    private fun assertWeatherShown() {
        assertTrue(shown(R.id.ll_all_weather_desgin_by_query))
        assertFalse(shown(R.id.ll_find_place_by_query) || shown(R.id.ll_no_connection_by_query))
    }

    /** The city names in the app's database, oldest first, read through its DAO. */
    private fun stored(): List<String> {
        // readAllData gives LiveData. The test has no lifecycle owner, so it observes forever,
        // waits for the first value through the looper, then removes the observer so it stops
        // receiving updates.
        val rows = CityDatabase.getDatabase(TestSupport.context).cityDao().readAllData()
        var names: List<String>? = null
        val observer = Observer<List<City>> { list -> names = list.map { it.cityName } }
        rows.observeForever(observer)
        TestSupport.waitUntil { names != null }
        rows.removeObserver(observer)
        return names!!
    }

    /**
     * Reads every adapter item as a String. The cast fails if the adapter holds anything else.
     */
    private fun suggestions(): List<String> =
        v<ListView>(R.id.listOfSuggSerach).adapter.let { a -> List(a.count) { a.getItem(it) as String } }

    /**
     * Takes the first signed number in the text and accepts a comma decimal mark, so "-3,4" reads
     * as -3.4.
     */
    private fun number(id: Int) = Regex("-?\\d+([.,]\\d+)?").find(text(id))!!.value.replace(',', '.').toDouble()

    @Test
    fun searchByNameShowsTheWeatherOrSaysNotFound() {
        open()
        search("Paris")
        assertWeatherShown()
        assertEquals("Paris", text(R.id.tv_region_by_query))
        val temp = text(R.id.tv_temp_by_query)
        // One decimal after a dot or comma, then the Celsius letter with nothing between.
        assertTrue(temp, temp.matches(Regex("-?\\d+[.,]\\d" + Regex.escape(str(R.string.celecius_lettre)))))

        search("Atlantis")
        assertEquals(str(R.string.try_another_city), ShadowToast.getTextOfLatestToast())
        assertTrue(shown(R.id.ll_find_place_by_query))
        assertFalse(shown(R.id.ll_all_weather_desgin_by_query))
    }

    /** A geocoder whose backend can't be reached, as on a device that has none. */
    @Implements(Geocoder::class)
    class UnreachableGeocoder {
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            throw IOException("no geocoder backend")
    }

    @Test
    @Config(shadows = [UnreachableGeocoder::class])
    fun unreachableGeocoderStillShowsTheWeather() {
        open()
        search("Paris")
        assertWeatherShown()
        assertEquals("Paris", text(R.id.tv_region_by_query))
    }

    @Test
    fun offlineSearchesShowNoConnectionAndSendNothing() {
        TestSupport.network(false)
        open()
        searchByCoordinates("48.85", "2.35")
        assertTrue(shown(R.id.ll_no_connection_by_query))
        open()
        search("Paris")
        assertTrue(shown(R.id.ll_no_connection_by_query))
        assertFalse(shown(R.id.ll_all_weather_desgin_by_query) || shown(R.id.ll_find_place_by_query))

        // Back online, the next search is answered and stored alone: inserts run in order on one
        // thread, so an answered Paris request would have been stored before London.
        TestSupport.network(true)
        // No open() here: the same screen searches again once online.
        search("London")
        assertEquals("London", text(R.id.tv_region_by_query))
        // Waits for any insert, then requires London alone, so the offline Paris search added
        // nothing.
        TestSupport.waitUntil { stored().isNotEmpty() }
        assertEquals(listOf("London"), stored())
    }

    @Test
    fun coordinatesShowThatPlaceOrAreRejected() {
        open()
        // The valid Paris fix shows the weather with the region "Paris".
        searchByCoordinates("48.85", "2.35")
        assertWeatherShown()
        assertEquals("Paris", text(R.id.tv_region_by_query))

        // Latitude 95 is past 90, so the coordinates are rejected with the check-coordinates toast
        // and the find-place panel.
        searchByCoordinates("95", "2.35")
        assertEquals(str(R.string.check_coordinates), ShadowToast.getTextOfLatestToast())
        assertTrue(shown(R.id.ll_find_place_by_query))
        assertFalse(shown(R.id.ll_all_weather_desgin_by_query))
    }

    // No GIF can be fetched (myweather.storageDir unset), so the animated background stays.
    @Test
    fun resultKeepsTheAnimatedBackgroundOfItsIcon() {
        open()
        search("Singapore") // |lat| < 10: always a thunderstorm, 11d or 11n
        val background = v<View>(R.id.rl_main_activity).background
        assertTrue(background is AnimationDrawable)
        assertTrue((background as AnimationDrawable).isRunning)
        // For this thunderstorm icon, the drawable must come from cloudy_night_background.
        assertEquals(R.drawable.cloudy_night_background, shadowOf(background).createdFromResId)
    }

    @Test
    fun fahrenheitSettingAsksForImperialAndSignsWithF() {
        open()
        search("Paris")
        val celsius = number(R.id.tv_temp_by_query)
        open(temp = 1)
        search("Paris")
        val sign = str(R.string.fernhite_letter)
        assertTrue(text(R.id.tv_temp_by_query).endsWith(sign) && text(R.id.tv_temp_feels_like_by_query).endsWith(sign))
        assertEquals(celsius * 9 / 5 + 32, number(R.id.tv_temp_by_query), 0.2)
    }

    @Test
    fun pressureIsConvertedToTheStoredUnit() {
        open()
        search("Paris")
        val mbar = text(R.id.tv_pressure_by_query).removeSuffix(str(R.string.milibar_unit)).toInt()
        open(pressure = 1)
        search("Paris")
        assertEquals(String.format("%.2f", mbar / 1013.25) + str(R.string.atmosphere_unité), text(R.id.tv_pressure_by_query))
        open(pressure = 2)
        search("Paris")
        assertEquals(String.format("%.2f", mbar * 0.750062) + str(R.string.millimercur_unit), text(R.id.tv_pressure_by_query))
    }

    @Test
    fun visibilityIsShownInMilesWhenSet() {
        open()
        search("Paris")
        val km = text(R.id.tv_visibility_by_query).removeSuffix(str(R.string.unit_visibilty_km)).toDouble()
        open(visibility = 1)
        search("Paris")
        assertEquals(String.format("%.2f", km * 0.621371) + str(R.string.unit_miles), text(R.id.tv_visibility_by_query))
    }

    @Test
    fun searchedCitiesComeBackAsSuggestionsFilteredByPrefix() {
        open()
        search("Paris")
        search("London")
        TestSupport.waitUntil { stored().size == 2 }
        open()
        TestSupport.waitUntil { suggestions() == listOf("Paris", "London") }

        // submit = false only changes the text, which drives the filtering.
        v<SearchView>(R.id.search_query).setQuery("Pa", false)
        TestSupport.waitUntil { suggestions() == listOf("Paris") }
        assertTrue(shown(R.id.listOfSuggSerach))
        val list = v<ListView>(R.id.listOfSuggSerach)
        // Calls the item listener with a freshly built row for position 0.
        list.performItemClick(list.adapter.getView(0, null, list), 0, list.adapter.getItemId(0))
        awaitAnswer()
        assertWeatherShown()
        assertEquals("Paris", text(R.id.tv_region_by_query))
        assertFalse(shown(R.id.listOfSuggSerach))
    }

    @Test
    fun foundCityIsStoredOnceAndUnknownNever() {
        open()
        search("Paris")
        // Waits for the first Paris insert to land before repeating it, so a duplicate would show
        // as a second entry.
        TestSupport.waitUntil { stored() == listOf("Paris") }
        search("Paris")
        search("Atlantis")
        search("London")
        // Inserts run in order on one thread: a second Paris or an Atlantis would land before London.
        TestSupport.waitUntil { "London" in stored() }
        assertEquals(listOf("Paris", "London"), stored())
    }
}
