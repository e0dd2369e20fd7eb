package com.elrato.myweather

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import standin.WeatherServer

/** Points the app at the weather stand-in (started once per JVM) and drives the device state. */
object TestSupport {
    init {
        if (System.getProperty("myweather.baseUrl") == null) {
            System.setProperty("myweather.baseUrl", "http://127.0.0.1:${WeatherServer.start(0)}/")
        }
        // Retrofit answers on Android's main thread, as the app expects, only when it finds the Dalvik
        // VM; on the JVM it answers on OkHttp's threads. Let it find Dalvik while its Platform class is
        // set up (once per Robolectric sandbox, before the app builds its Retrofit), then restore.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform", true, TestSupport::class.java.classLoader) } finally { System.setProperty("java.vm.name", vm) }
    }

    val context: Context get() = RuntimeEnvironment.getApplication()

    /** Wi-Fi on (the app's online check), or no active network at all; either way round in a test. */
    fun network(online: Boolean) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val cm = shadowOf(manager)
        cm.setDefaultNetworkActive(online)
        if (!online) { cm.setActiveNetworkInfo(null); return }
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        cm.setNetworkCapabilities(manager.activeNetwork, caps)
    }

    fun locationFix(lat: Double, lon: Double) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() }
        shadowOf(context.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    /** Runs the main looper until [done] holds: requests go over OkHttp's threads, their callbacks come on the main looper. */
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
