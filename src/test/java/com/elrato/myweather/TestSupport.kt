package com.elrato.myweather

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.WeatherServer

/** Points the app at the weather stand-in (started once per JVM) and drives the device state. */
object TestSupport {
    init {
        if (System.getProperty("myweather.baseUrl") == null) {
            System.setProperty("myweather.baseUrl", "http://127.0.0.1:${WeatherServer.start(0)}/")
        }
    }

    val context: Context get() = RuntimeEnvironment.getApplication()

    /** Wi-Fi on (the app's online check), or no active network at all. */
    fun network(online: Boolean) {
        val cm = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        if (!online) { cm.setDefaultNetworkActive(false); cm.setActiveNetworkInfo(null); return }
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        cm.setNetworkCapabilities(context.getSystemService(ConnectivityManager::class.java).activeNetwork, caps)
    }

    fun locationFix(lat: Double, lon: Double) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() }
        shadowOf(context.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    /** Runs the main looper until [done] holds: the app's requests answer on OkHttp's threads. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}
