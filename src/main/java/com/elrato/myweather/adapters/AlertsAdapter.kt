/*
 * Builds the rows of a list of weather alerts, each showing the alert's event name, its start and
 * end times and an icon. For each row, getView reads the alert at that position, formats its start
 * and end timestamps as weekday plus time, and picks an icon by searching the alert's description
 * and event text for keyword strings held in resources. Tapping a row passes the row's position to
 * the supplied listener, so the listener must index into the same list given to this adapter.
 */
package com.elrato.myweather.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.elrato.myweather.R
import com.elrato.myweather.clickListner.OnClickListner
import com.elrato.myweather.model.Alert
import java.text.SimpleDateFormat
import java.util.Date

/**
 * This Class represent a adapter for list alerts
 */
class AlertsAdapter(
    private val context: Context,
    private val listAlerts: List<Alert?>,
    private val listner: OnClickListner
) : ArrayAdapter<Alert?>(context , R.layout.one_list_alerts , listAlerts) {
    /**
     * Override custom display for every row in the list
     */
    @SuppressLint("ViewHolder", "SetTextI18n", "SimpleDateFormat")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Start and end are read as Unix seconds, and multiplying by 1000L turns them into the
        // milliseconds that Date expects, so 1700000000 becomes 1700000000000. The Long arithmetic
        // keeps large values from overflowing Int. The "E, HH:mm:ss" pattern uses the device's
        // default locale and time zone. Every entry in listAlerts must be non-null, because !!
        // throws on null.
        val sdfs = SimpleDateFormat("E, HH:mm:ss")
        val eventTimeStart = sdfs.format(Date(listAlerts[position]!!.start * 1000L))
        val sdfe = SimpleDateFormat("E, HH:mm:ss")
        val eventTimeEnd = sdfe.format(Date(listAlerts[position]!!.end * 1000L))

        val inflater = LayoutInflater.from(context)
        // A new row is inflated on every call and convertView is never reused. Passing false for
        // attachToRoot leaves it to the ListView to add the returned view.
        val view: View = inflater.inflate(R.layout.one_list_alerts, parent,false)

        val alertName = view.findViewById<TextView>(R.id.alert_eve)
        val timeStartEnd = view.findViewById<TextView>(R.id.time_start_end)
        val weatherImage = view.findViewById<ImageView>(R.id.iv_alert_weather)
        val timeStart = context.getString(R.string.time_start_alert) + " " + eventTimeStart
        val timeEnd = context.getString(R.string.time_end_alert) + " " + eventTimeEnd
        // The labelled start and end texts share one TextView, separated by two spaces.
        val totalTime = "$timeStart  $timeEnd"

        alertName.text = listAlerts[position]!!.event
        timeStartEnd.text = totalTime
        // Keywords are tested in priority order with case-sensitive contains, and the first match
        // decides the icon. Rain variants come first, then thunder, snow and mist. For example, an
        // alert whose text contains both the rain and thunder strings gets i09d.
        if(listAlerts[position]!!.description.contains(context.getString(R.string.rain))
            || listAlerts[position]!!.event.contains(context.getString(R.string.rain))
            || listAlerts[position]!!.description.contains(context.getString(R.string.PLUIE))
            || listAlerts[position]!!.event.contains(context.getString(R.string.PLUIE))
            || listAlerts[position]!!.description.contains(context.getString(R.string.PLUIEAR))
            || listAlerts[position]!!.event.contains(context.getString(R.string.PLUIEAR))){
            weatherImage.setImageResource(R.drawable.i09d)
        }else if(listAlerts[position]!!.description.contains(context.getString(R.string.thunder))
            || listAlerts[position]!!.event.contains(context.getString(R.string.thunder))
            || listAlerts[position]!!.description.contains(context.getString(R.string.ORAGE))
            || listAlerts[position]!!.event.contains(context.getString(R.string.ORAGE))
            || listAlerts[position]!!.description.contains(context.getString(R.string.ORAGEAR))
            || listAlerts[position]!!.event.contains(context.getString(R.string.ORAGEAR))){
            weatherImage.setImageResource(R.drawable.i11d)
        }else if(listAlerts[position]!!.description.contains(context.getString(R.string.snow))
            || listAlerts[position]!!.event.contains(context.getString(R.string.snow))){
            weatherImage.setImageResource(R.drawable.i13d)
        }else if(listAlerts[position]!!.description.contains(context.getString(R.string.mist))){
            weatherImage.setImageResource(R.drawable.i50d)
        }else{
            // This branch runs only when none of the keywords above matched. The CANICULE string
            // in either field selects i01d, and text with none of the tested keywords falls
            // through to the weather_alert drawable.
            if(listAlerts[position]!!.description.contains(context.getString(R.string.CANICULE))
                || listAlerts[position]!!.event.contains(context.getString(R.string.CANICULE))){
                weatherImage.setImageResource(R.drawable.i01d)
            }else if (listAlerts[position]!!.description.contains(context.getString(R.string.ORAGE))
                || listAlerts[position]!!.event.contains(context.getString(R.string.ORAGE))){
                weatherImage.setImageResource(R.drawable.i11d)
            }else if (listAlerts[position]!!.description.contains(context.getString(R.string.PLUIE))
                || listAlerts[position]!!.event.contains(context.getString(R.string.PLUIE))
                || listAlerts[position]!!.description.contains(context.getString(R.string.rain))
                || listAlerts[position]!!.event.contains(context.getString(R.string.rain))
                || listAlerts[position]!!.description.contains(context.getString(R.string.PLUIEAR))
                || listAlerts[position]!!.event.contains(context.getString(R.string.PLUIEAR))){
                weatherImage.setImageResource(R.drawable.i09d)
            }else{
                weatherImage.setImageResource(R.drawable.weather_alert)
            }
        }
        // Each row's listener captures its own position, so the callback receives that row's index
        // into listAlerts.
        view.setOnClickListener {listner.onClick(position)  }
        return view
    }
}
