/*
 * Starts MainActivity under Robolectric with TestSupport.network(true), a granted location
 * permission and a given fix. It waits until one of the end panels shows, then prints every
 * visible text and saves the window as a PNG. It is a command to run, not an assertion.
 */
package com.elrato.myweather

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrato.myweather.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not a test): MainActivity under Robolectric with the weather
 * stand-in up, location permission granted and the fix given by -Dlat and -Dlon; prints the texts
 * on screen and saves a PNG of the window (-Dpng, default target/main-window.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    @Test
    fun start() {
        TestSupport.network(true)
        shadowOf(TestSupport.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // When -Dlat or -Dlon is absent, these default coordinates are used.
        TestSupport.locationFix(System.getProperty("lat", "36.7525").toDouble(), System.getProperty("lon", "3.042").toDouble())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Loading ends on any of these three panels: weather drawn, no connection, or no
        // coordinates.
        TestSupport.waitUntil {
            listOf(R.id.ll_all_weather_desgin, R.id.ll_no_connection, R.id.ll_no_coordinates)
                .any { activity.findViewById<View>(it)?.visibility == View.VISIBLE }
        }
        val root = activity.window.decorView
        // Walks the view tree depth first, skipping hidden subtrees and blank texts.
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> listOf()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> listOf()
        }
        texts(root).forEach { println(it) }
        // This needs a laid-out window with a real size; NATIVE graphics mode and the fixed screen
        // qualifiers provide both the drawing and the dimensions.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("png", "target/main-window.png")).absoluteFile
        // PNG is lossless, so the quality argument of 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("window saved to $png")
    }
}
