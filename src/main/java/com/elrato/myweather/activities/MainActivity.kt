/*
 * Hosts the app's single screen. On creation it registers the notification channel, publishes
 * views and settings through companion fields, shows the location screen, and swaps fragments into
 * one frame as bottom navigation items are picked. When the activity pauses, each stored weather
 * alert that starts more than two hours from now gets an exact alarm, set two hours before its
 * start, that sends NotificationReceiver the alert's title and description. Pressing back twice
 * within three seconds finishes it.
 */
package com.elrato.myweather.activities

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.elrato.myweather.R
import com.elrato.myweather.databinding.ActivityMainBinding
import com.elrato.myweather.fragments.LocationFragment
import com.elrato.myweather.fragments.QueryCityFragment
import com.elrato.myweather.fragments.SettingFragment
import com.elrato.myweather.model.Alert
import com.elrato.myweather.utility.Constants
import com.elrato.myweather.utility.NotificationReceiver
import pl.droidsonroids.gif.GifImageView

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding


    /**
     * Companion fields are static and shared by every instance. Other code can read them without
     * an activity reference, but the lateinit ones throw if read before onCreate assigns them.
     */
    companion object {
        /**
         * Coordinates start at 0.0 until something assigns them.
         */
        var lat = 0.00
        var lon = 0.00
        lateinit var listAlertsWeatherTime:List<Alert>
        lateinit var listOfNotifcationSetting :Array<String>
        lateinit var consLayout : RelativeLayout
        lateinit var gif_background : GifImageView
        lateinit var context: Context
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //prevent mobile from off
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        createChannelNotification()
        // Resetting to empty here means onPause schedules nothing unless the list is replaced
        // after onCreate runs.
        listAlertsWeatherTime = listOf()
        // Holds the localized on and off labels, in that order.
        listOfNotifcationSetting = arrayOf(getString(R.string.on),getString(R.string.off))
        consLayout = binding.rlMainActivity
        gif_background = binding.gifBackground
        context = this


        replaceFragment(LocationFragment())
        binding.bottomViewNav.startAnimation(AnimationUtils.loadAnimation(this,R.anim.bottom_nav_view_main_anim))
        // Indexes 0 to 2 each load a new fragment instance, set the background to white and clear
        // the gif with resource id 0. Any other index changes nothing.
        binding.bottomViewNav.setOnItemSelected {
            when(it){
                0-> {
                    replaceFragment(LocationFragment())
                    consLayout.setBackgroundColor(Color.WHITE)
                    gif_background.setImageResource(0)


                }
                1->{
                    replaceFragment(QueryCityFragment())
                    consLayout.setBackgroundColor(Color.WHITE)
                    gif_background.setImageResource(0)

                }
                2->{
                    replaceFragment(SettingFragment())
                    consLayout.setBackgroundColor(Color.WHITE)
                    gif_background.setImageResource(0)

                }
            }
        }
    }

    /**
     * The replace drops whatever fragment sits in frameMainLayout, and no back stack entry is
     * added, so back never returns to an earlier tab.
     */
    private fun replaceFragment(fragment : Fragment) {

        val fragmentManager  = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frameMainLayout,fragment)
        fragmentTransaction.commit()


    }
   /**
    * Counts back presses within the current three second window.
    */
   var exit = 0
   @Deprecated("Deprecated in Java", ReplaceWith("finish()"))
   override fun onBackPressed() {
        // The first press shows the toast and schedules a reset to 0 after 3000 ms. A second press
        // before that reset reaches 2 and finishes the activity.
        exit++
        if (exit == 2) {
            finish()
        } else {
            Toast.makeText(this, getString(R.string.click_two_times), Toast.LENGTH_LONG)
                .show()
            Handler().postDelayed({ exit = 0 }, 3000)
        }
    }
    override fun onPause() {
        super.onPause()

        Log.d("check_alert",listAlertsWeatherTime.toString())
        if (listAlertsWeatherTime.isNotEmpty()){
            for ((index, i) in listAlertsWeatherTime.withIndex()){
                // Treats start as epoch seconds, subtracts two hours and converts to milliseconds.
                // For example, a start of 10000 gives (10000 - 7200) * 1000 = 2800000 ms.
                val timeInMillis = (i.start - 7200) * 1000L
                if (timeInMillis > System.currentTimeMillis()){
                    // The request code is notification_id plus the alert's position, so a later
                    // pause reuses the same slot for the alert at that position.
                    scheduleNotification(
                        title_Alert = i.event,
                        description_Alert =i.description,
                        time = timeInMillis,
                        requestCode = Constants.notification_id + index,
                    )
                }
            }
        }

    }
    private fun scheduleNotification(title_Alert:String,description_Alert:String,time : Long,requestCode : Int) {
        val intent = Intent(applicationContext, NotificationReceiver::class.java)
        intent.putExtra(Constants.titleNotificationExtra,title_Alert)
        intent.putExtra(Constants.descriptionNotificationExtra,description_Alert)
        // Each alert has its own request code, so its PendingIntent and alarm stay apart from the
        // others'; the same alert scheduled again updates its own.
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP reads the time as wall-clock milliseconds and wakes the device. The exact
        // alarm still fires in idle mode.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            time,
            pendingIntent
        )
    }
    private fun createChannelNotification() {
        // Notification channels exist only from API 26. Older versions skip this and need no
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //determine importance level(level of interruption) to channel
            val importance = NotificationManager.IMPORTANCE_HIGH

            //create the channel and pass three parameter
            val channel = NotificationChannel(
                Constants.notificationChannelId,
                "Notification Alert Channel",
                importance,
            )
            channel.description = "Notification Channel for alert weather"

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Calling this on every onCreate with the same id does not make duplicate channels;
            // the system keeps a single channel for the id.
            notificationManager.createNotificationChannel(channel)
        }
    }



}
