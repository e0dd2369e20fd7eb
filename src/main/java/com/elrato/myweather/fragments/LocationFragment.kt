/*
 * Shows the weather for the device's last known position: onCreateView calls start, which checks
 * the location permission, and loadWeather then checks connectivity, takes a fix, reads the
 * temperature setting and sends one request whose callback hands the answer to setUi. setUi fills
 * the texts, converts units from the stored settings, builds the hourly and daily lists and calls
 * setStyle for the icon, colours and backgrounds; showAlerts opens the alert dialogs on demand.
 * showPanel makes exactly one of five panels visible at each step. State is shared through
 * MainActivity's static fields (lat, lon, consLayout, gif_background, listAlertsWeatherTime) and
 * through tempMode, which loadWeather must set before setUi and the adapters read it.
 */
package com.elrato.myweather.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.storage.FirebaseStorage
import com.elrato.myweather.R
import com.elrato.myweather.activities.MainActivity
import com.elrato.myweather.adapters.AdapterWeatherDaily
import com.elrato.myweather.adapters.AdapterWeatherHourly
import com.elrato.myweather.adapters.AlertsAdapter
import com.elrato.myweather.clickListner.OnClickListner
import com.elrato.myweather.databinding.AlertDescribeOneAlertBinding
import com.elrato.myweather.databinding.FragmentLocationBinding
import com.elrato.myweather.databinding.ListAlertsBinding
import com.elrato.myweather.model.Alert
import com.elrato.myweather.model.WeatherModel
import com.elrato.myweather.utility.Constants

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import pl.droidsonroids.gif.GifDrawable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The start screen: current, hourly and daily weather and alerts for the device's last known
 * location. Like QueryCityFragment it also changes MainActivity's shared consLayout background and
 * gif_background.
 */
class LocationFragment : Fragment() {

    /**
     * Kept in the companion, so every instance shares one value and the last loadWeather call
     * decides it.
     */
    companion object {
        /**
         * The Constants.listOfTempSetting label saved by the temperature setting. It is read again
         * before each request, and the adapters read it when they are built.
         */
        var tempMode: String? = null
    }

    /**
     * Set in onCreateView; start, the permission result and the network callbacks all use it, so
     * none of them may run before the view is inflated.
     */
    lateinit var binding: FragmentLocationBinding

    /**
     * hasLocationPermission accepts either entry, so a grant of coarse location alone counts as
     * permission.
     */
    private val locationPermissions =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    // Registered as a field, because registration must happen before the fragment is created.
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The result can arrive after the fragment is detached; returning here keeps
            // requireContext in the calls below from throwing.
            if (context == null || !isAdded) return@registerForActivityResult
            // The result map is ignored and the permission is checked again. A refusal leaves the
            // permission panel, whose button asks again.
            if (hasLocationPermission()) loadWeather() else showPanel(binding.llShouldAgreePermissionLocation)
        }

    /**
     * Icon code to (icon, animated background, text colour), the same choices
     * QueryCityFragment.setUiFragmentByQuery makes per code. A code not listed changes none of them.
     */
    private val styles = mapOf(
        "01d" to Triple(R.drawable.i01d, R.drawable.clearsky_day_background, Color.BLACK),
        "01n" to Triple(R.drawable.i01n, R.drawable.clearsky_night_background, Color.WHITE),
        "02d" to Triple(R.drawable.i02d, R.drawable.few_clouds_background, Color.BLACK),
        "02n" to Triple(R.drawable.i02n, R.drawable.few_clouds_night_background, Color.WHITE),
        "03d" to Triple(R.drawable.i03d, R.drawable.cloudy_day_background, Color.BLACK),
        "03n" to Triple(R.drawable.i03n, R.drawable.cloudy_night_background, Color.BLACK),
        "04d" to Triple(R.drawable.i04d, R.drawable.cloudy_day_background, Color.WHITE),
        "04n" to Triple(R.drawable.i04n, R.drawable.cloudy_night_background, Color.WHITE),
        "09d" to Triple(R.drawable.i09d, R.drawable.cloudy_night_background, Color.WHITE),
        "09n" to Triple(R.drawable.i09n, R.drawable.cloudy_night_background, Color.WHITE),
        "10d" to Triple(R.drawable.i10d, R.drawable.cloudy_night_background, Color.WHITE),
        "10n" to Triple(R.drawable.i10n, R.drawable.cloudy_night_background, Color.WHITE),
        "11d" to Triple(R.drawable.i11d, R.drawable.cloudy_night_background, Color.WHITE),
        "11n" to Triple(R.drawable.i11n, R.drawable.cloudy_night_background, Color.WHITE),
        "13d" to Triple(R.drawable.i13d, R.drawable.cloudy_day_background, Color.BLACK),
        "13n" to Triple(R.drawable.i13n, R.drawable.cloudy_night_background, Color.WHITE),
        "50d" to Triple(R.drawable.i50d, R.drawable.cloudy_day_background, Color.BLACK),
        "50n" to Triple(R.drawable.i50n, R.drawable.cloudy_night_background, Color.WHITE)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLocationBinding.inflate(layoutInflater, container, false)

        // Hidden until setStyle makes it visible again once a weather answer has been shown.
        MainActivity.gif_background.visibility = View.GONE

        binding.btnAllowPermLocaManually.setOnClickListener { permissionLauncher.launch(locationPermissions) }
        // Pull to refresh repeats the whole start sequence, including the permission request when
        // none is held.
        binding.svMainLocation.setOnRefreshListener {
            start()
            // Cleared at once because the request is asynchronous; the loading panel, not the
            // spinner, shows that work is still in progress.
            binding.svMainLocation.isRefreshing = false
        }
        binding.ivWeather.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animation_icon_weather))
        binding.llOtherAll.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animation_other))

        // Runs on every view creation, so returning to this fragment always loads afresh.
        start()
        return binding.root
    }

    /**
     * Loads at once when a location permission is held; otherwise shows the permission panel and
     * asks, and the launcher's result loads if the user grants it.
     */
    private fun start() {
        if (hasLocationPermission()) {
            loadWeather()
        } else {
            showPanel(binding.llShouldAgreePermissionLocation)
            permissionLauncher.launch(locationPermissions)
        }
    }

    /**
     * True when either permission is granted. requireContext throws when detached, which is why
     * the callers check isAdded first.
     */
    private fun hasLocationPermission(): Boolean = locationPermissions.any {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Callers have checked the permission. The last known GPS fix is preferred, then the network
     * one; no fix at all shows the no-coordinates panel.
     */
    @SuppressLint("MissingPermission")
    private fun loadWeather() {
        if (context == null || !isAdded) return
        // When offline, neither the location nor the service is read.
        if (!QueryCityFragment.checkForInternetByQuery(requireContext())) {
            showPanel(binding.llNoConnection)
            return
        }
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The network fix is tried only when there is no GPS fix.
        val fix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (fix == null) {
            showPanel(binding.llNoCoordinates)
            return
        }
        // setUi takes the geocoder coordinates from these fields rather than from fix, so they
        // must be set before the request.
        MainActivity.lat = fix.latitude
        MainActivity.lon = fix.longitude

        // Read as QueryCityFragment reads it; the index defaults to 0 when nothing is stored.
        tempMode = Constants.listOfTempSetting[readSetting("tempModeSharedPreferences", Constants.indexTemSettingModeShP)]
        // Any label other than the Celsius one selects imperial, for example index 1, "Fahrenheit
        // (°F)".
        val units = getString(if (tempMode == "Celsius (°C)") R.string.metric else R.string.imperial)

        // Through showPanel this also clears the GIF and turns the background white until the
        // answer arrives.
        showPanel(binding.llProgressLoading)
        // If instanceRetrofit is null, no request is made and the loading panel stays.
        Constants.instanceRetrofit?.getWeatherByLatLon(
            fix.latitude, fix.longitude, "YOUR_API_KEY", units, getString(R.string.lang)
        )?.enqueue(object : Callback<WeatherModel> {
            // Retrofit on Android delivers these callbacks on the main thread, so the views can be
            // touched directly.
            override fun onResponse(call: Call<WeatherModel>, response: Response<WeatherModel>) {
                // The answer may come after the fragment has left; views and resources are then
                // left alone.
                if (context == null || !isAdded) return
                val weather = response.body()
                // Both tests are needed: a response with an error status, or with an empty body,
                // shows a toast and the no-coordinates panel.
                if (response.isSuccessful && weather != null) {
                    setUi(weather)
                } else {
                    Toast.makeText(requireContext(), getString(R.string.somthing_wrong), Toast.LENGTH_LONG).show()
                    showPanel(binding.llNoCoordinates)
                }
            }

            // Called when no usable answer was obtained, for example on a network error or a body
            // that could not be parsed.
            override fun onFailure(call: Call<WeatherModel>, t: Throwable) {
                if (context == null || !isAdded) return
                Toast.makeText(
                    requireContext(),
                    getString(R.string.no_connection_check_your_connection_please),
                    Toast.LENGTH_LONG
                ).show()
                // Shows the same panel as the connectivity check in loadWeather.
                showPanel(binding.llNoConnection)
            }
        })
    }

    /**
     * Each setting has its own preferences file; a missing key reads as 0, the first choice of
     * that setting.
     */
    private fun readSetting(file: String, key: String): Int =
        requireContext().getSharedPreferences(file, MODE_PRIVATE).getInt(key, 0)

    /**
     * Expects tempMode to have been set by loadWeather for this answer; metric selects the
     * temperature sign and the wind conversion below.
     */
    private fun setUi(weather: WeatherModel) {
        val current = weather.current
        val metric = tempMode == "Celsius (°C)"
        val tempSign = getString(if (metric) R.string.celecius_lettre else R.string.fernhite_letter)

        // The weather panel is shown first; showPanel leaves the background alone for this panel,
        // so setStyle's changes stay.
        showPanel(binding.llAllWeatherDesgin)

        // The geocoder blocks and may throw when it has no backend; then the place texts are empty.
        val address = runCatching {
            // At most one address is asked for; an empty result and a thrown error both give a
            // null address.
            Geocoder(requireContext(), Locale.getDefault()).getFromLocation(MainActivity.lat, MainActivity.lon, 1)
        }.getOrNull()?.firstOrNull()
        // The most local name present wins: locality, then subAdminArea, then adminArea, otherwise
        // an empty text.
        binding.tvRegion.text = address?.locality ?: address?.subAdminArea ?: address?.adminArea ?: ""
        // Built as QueryCityFragment builds tv_place_ex_by_query: a missing piece drops with its
        // separator, and the time of dt follows on its own line.
        val time = SimpleDateFormat("E, dd-MM-yyyy, HH:mm:ss").format(Date(current.dt * 1000))
        // With country "A", adminArea "B", thoroughfare "C" and the other two null, the text is
        // "A\nB,C\n" followed by the time.
        binding.tvPlaceEx.text = (address?.countryName ?: "") + listOfNotNull(
            address?.adminArea?.let { "\n$it" },
            address?.subAdminArea?.let { ",$it" },
            address?.subLocality?.let { "\n$it" },
            address?.thoroughfare?.let { ",$it" }
        ).joinToString("") + "\n" + time

        // String.format without a locale uses the default one, so the decimal separator can be a
        // comma.
        binding.tvTemp.text = String.format("%.1f", current.temp) + tempSign
        binding.tvTempFeelsLike.text = getString(R.string.feels_like) + String.format("%.1f", current.feels_like) + tempSign
        // Only the first weather entry is shown; its icon code also chooses the style.
        binding.tvWeatherDescrib.text = current.weather[0].description
        setStyle(current.weather[0].icon)

        // Like dt, sunrise and sunset are seconds, shown in the device's time zone.
        binding.tvSunrise.text = SimpleDateFormat("HH:mm:ss").format(Date(current.sunrise * 1000))
        binding.tvSunset.text = SimpleDateFormat("HH:mm:ss").format(Date(current.sunset * 1000))
        binding.tvClouds.text = current.clouds.toString() + getString(R.string.percentage)
        binding.tvHumidity.text = current.humidity.toString() + getString(R.string.percentage)

        // Index 0 shows the value as received; index 1 gives 1013 / 1013.25 = "1.00"; any other
        // index gives 1013 × 0.750062 = "759.81".
        binding.tvPressure.text = when (readSetting("pressureModeSharedPreferences", Constants.indexPressureSettingModeShP)) {
            0 -> current.pressure.toString() + getString(R.string.milibar_unit)
            1 -> String.format("%.2f", current.pressure.toDouble() / 1013.25) + getString(R.string.atmosphere_unité)
            else -> String.format("%.2f", current.pressure.toDouble() * 0.750062) + getString(R.string.millimercur_unit)
        }
        // Visibility is divided by 1000: at index 0, 10000 shows as "10.0"; any other index gives
        // 10.0 × 0.621371 = "6.21".
        binding.tvVisibility.text =
            if (readSetting("visibiModeSharedPreferences", Constants.indexVisibiSettingModeShP) == 0) {
                (current.visibility / 1000.0).toString() + getString(R.string.unit_visibilty_km)
            } else {
                String.format("%.2f", current.visibility / 1000.0 * 0.621371) + getString(R.string.unit_miles)
            }
        binding.tvUvi.text = current.uvi.toString()
        binding.tvWindDeg.text = current.wind_deg.toString() + getString(R.string.unit_degree)

        // Metric answers give m/s and imperial ones mph; a value is converted only when the
        // chosen wind unit differs from the answer's.
        val windInMph = readSetting("windModeSharedPreferences", Constants.indexWindSettingModeShP) == 1
        val windUnit = getString(if (windInMph) R.string.unit_wind_s_g_m_h else R.string.unit_wind_gust_speed_m_s)
        // A metric answer of 5 with mph chosen gives 5 × 2.23694 = "11.18"; an imperial answer of
        // 10 with m/s chosen gives 10 / 2.23694 = "4.47"; when the units match, the raw value is
        // shown unformatted.
        fun wind(value: Double): String = when {
            windInMph != metric -> value.toString()
            windInMph -> String.format("%.2f", value * 2.23694)
            else -> String.format("%.2f", value / 2.23694)
        } + windUnit
        binding.tvWindSpeed.text = wind(current.wind_speed)
        binding.tvWindGust.text = wind(current.wind_gust)

        // The adapters read tempMode when built, and loadWeather has set it for this answer.
        binding.rvHourlyWeather.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // New adapters are built for each answer, so a refresh replaces the lists rather than
        // updating them.
        binding.rvHourlyWeather.adapter = AdapterWeatherHourly(weather.hourly, requireContext())
        binding.rvDailyWeather.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDailyWeather.adapter = AdapterWeatherDaily(weather.daily, requireContext())

        // MainActivity schedules notifications for these when it pauses.
        val alerts = weather.alerts ?: listOf()
        // Replaces any earlier list, with an empty one when the answer has no alerts.
        MainActivity.listAlertsWeatherTime = alerts
        binding.tvAlertNotify.visibility = if (alerts.isEmpty()) View.GONE else View.VISIBLE
        // The listener captures this answer's alerts, so a later refresh installs a new listener
        // with the new list.
        binding.tvAlertNotify.setOnClickListener { showAlerts(alerts) }
    }

    /**
     * Icon, animated background, background GIF and text colour for one icon code, as
     * QueryCityFragment.setUiFragmentByQuery sets them.
     */
    private fun setStyle(icon: String) {
        // An icon code missing from the table skips this whole block and leaves the icon,
        // background and colours as they were.
        styles[icon]?.let { (iconRes, background, textColor) ->
            binding.ivWeather.setImageResource(iconRes)
            MainActivity.consLayout.setBackgroundResource(background)
            // Every background in the table is an animation-list drawable.
            val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
            // Frames cross-fade in and out over 6000 ms each.
            frameAnimation.setEnterFadeDuration(6000)
            frameAnimation.setExitFadeDuration(6000)
            frameAnimation.start()
            // Each call creates a new uniquely named file in the default temporary directory.
            val localFile = File.createTempFile("temp_file", ".gif")
            // The object name is the icon code plus "V.gif", for example "01d" gives "/GIFS
            // BACKGROUND/01dV.gif".
            FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                .getFile(localFile)
                .addOnSuccessListener {
                    val gifFromPath = GifDrawable(localFile.absolutePath)
                    // Glide is bound to MainActivity.context, not to this fragment, so the load
                    // does not follow the fragment's lifecycle.
                    Glide.with(MainActivity.context)
                        .load(gifFromPath)
                        .into(MainActivity.gif_background)
                }
                .addOnFailureListener {
                    // On failure the animated background is applied and started again, and the GIF
                    // view keeps whatever it showed before.
                    MainActivity.consLayout.setBackgroundResource(background)
                    frameAnimation.start()
                }
            // Only these twenty views take the colour; the description, feels-like and place texts
            // keep theirs.
            listOf(
                binding.tvTemp, binding.tvRegion, binding.tvSunrise, binding.tvSunset,
                binding.tvCloudsTitle, binding.tvHumidityTitle, binding.tvPressureTitle, binding.tvVisibilityTitle,
                binding.tvWindDegTitle, binding.tvWindGustTitle, binding.tvWindSpeedTitle, binding.tvUviTitle,
                binding.tvClouds, binding.tvHumidity, binding.tvPressure, binding.tvVisibility,
                binding.tvWindDeg, binding.tvWindGust, binding.tvWindSpeed, binding.tvUvi
            ).forEach { it.setTextColor(textColor) }
        }
        // Runs for every icon code, including codes missing from the table.
        MainActivity.gif_background.visibility = View.VISIBLE
    }

    /**
     * A dialog listing the alerts; tapping one opens a second dialog with its details.
     */
    private fun showAlerts(alerts: List<Alert>) {
        val listBinding = ListAlertsBinding.inflate(layoutInflater)
        // The adapter reports the tapped row's position, which is used as an index into the same
        // alerts list.
        listBinding.lvAlerts.adapter = AlertsAdapter(requireContext(), alerts, object : OnClickListner {
            override fun onClick(position: Int) {
                val alert = alerts[position]
                val oneAlert = AlertDescribeOneAlertBinding.inflate(layoutInflater)
                // Shows the weekday and time only; two alerts on different weeks with the same
                // weekday look alike.
                val format = SimpleDateFormat("E, HH:mm:ss")
                oneAlert.tvEventAlert.text = alert.event
                // start and end are seconds; multiplying by 1000L makes the millisecond product a
                // Long.
                oneAlert.tvStartAlert.text =
                    getString(R.string.time_start_alert) + " " + format.format(Date(alert.start * 1000L))
                oneAlert.tvEndAlert.text =
                    getString(R.string.time_end_alert) + " " + format.format(Date(alert.end * 1000L))
                oneAlert.tvDescribAlertBig.text = alert.description
                // Opens over the list dialog; cancel closes only this one and returns to the list.
                MaterialAlertDialogBuilder(requireContext())
                    .setView(oneAlert.root)
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        })
        MaterialAlertDialogBuilder(requireContext())
            .setView(listBinding.root)
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Shows one of the five panels and hides the others. Any panel but the weather one also
     * clears the GIF and the animated background, as QueryCityFragment does.
     */
    private fun showPanel(panel: View) {
        // Compared by identity, so a view other than these five hides all of them.
        listOf(
            binding.llShouldAgreePermissionLocation, binding.llNoCoordinates, binding.llNoConnection,
            binding.llProgressLoading, binding.llAllWeatherDesgin
        ).forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
        if (panel !== binding.llAllWeatherDesgin) {
            // Resource 0 removes the GIF image, and white replaces the animated background, until
            // setStyle sets them again.
            MainActivity.gif_background.setImageResource(0)
            MainActivity.consLayout.setBackgroundColor(Color.WHITE)
        }
    }
}
