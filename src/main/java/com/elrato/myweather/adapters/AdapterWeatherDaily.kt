/*
 * Shows a RecyclerView list of daily forecast rows from a fixed list of Daily records, and opens a
 * Material dialog with the full day's details when a row is tapped. The adapter reads the
 * temperature suffix once at construction from LocationFragment.tempMode, but reads the pressure
 * unit from SharedPreferences on every tap, so a changed pressure setting shows up without
 * rebuilding the adapter. onBindViewHolder fills the row, attaches the click listener that builds
 * the dialog, and starts the row animation. Timestamps on Daily are taken as epoch seconds and
 * multiplied by 1000 before formatting.
 */
package com.elrato.myweather.adapters

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.elrato.myweather.R
import com.elrato.myweather.fragments.LocationFragment
import com.elrato.myweather.model.Daily
import com.elrato.myweather.model.Weather
import com.elrato.myweather.utility.Constants
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The list is never copied or changed here, so the row count and contents stay fixed for the
 * adapter's life; a new forecast needs a new adapter.
 */
class AdapterWeatherDaily (private val list : List<Daily>,val context: Context): RecyclerView.Adapter<AdapterWeatherDaily.HolderDaily>() {

    /**
     * Fixed at construction: if tempMode is exactly "Celsius (°C)" the Celsius letter is used, and
     * any other value, including a different spelling, gives the Fahrenheit letter.
     */
    private val tempModeLetter : String
    /**
     * Assigned once in init and only read inside the click listener, where it picks the pressure
     * unit.
     */
    private var sharedPreferences: SharedPreferences

    init {
        tempModeLetter =    if (LocationFragment.tempMode =="Celsius (°C)") context.getString(R.string.celecius_lettre)
                            else context.getString(R.string.fernhite_letter)

        sharedPreferences = context.getSharedPreferences("pressureModeSharedPreferences", Context.MODE_PRIVATE)
    }

    /**
     * Holds no cached views, so each bind and each tap looks its views up again with findViewById.
     */
    inner class HolderDaily(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
     * only so the layout params of one_daily_weather apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderDaily {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.one_daily_weather, parent, false)
        return HolderDaily(view)
    }

    /**
     * An empty list gives zero rows and no bind calls.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Every field read here assumes weather has at least one entry, because weather[0] is used for
     * both the icon and the description.
     */
    override fun onBindViewHolder(holder: HolderDaily, position: Int) {

        // dt is in seconds, so dt * 1000 gives the milliseconds SimpleDateFormat expects; "E"
        // yields the short weekday name in the device's default locale and time zone.
        val dateFormat = SimpleDateFormat("E")
        val dayWeek = dateFormat.format(list[position].dt * 1000)


        // Same timestamp as the weekday, shown as day/month, for example "07/03".
        val dataFormat2 = SimpleDateFormat("dd/MM")
        val days = dataFormat2.format(list[position].dt * 1000)

        holder.itemView.findViewById<TextView>(R.id.tv_date_daily).text = days
        holder.itemView.findViewById<TextView>(R.id.tv_day_daily).text = dayWeek

        // Only these eighteen icon codes (nine conditions, each with a day and a night variant)
        // set an image in the row.
        when(list[position].weather[0].icon) {
            "01d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i01d)
            "01n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i01n)
            "02d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i02d)
            "02n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i02n)
            "03d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i03d)
            "03n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i03n)
            "04d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i04d)
            "04n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i04n)
            "09d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i09d)
            "09n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i09n)
            "10d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i10d)
            "10n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i10n)
            "11d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i11d)
            "11n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i11n)
            "13d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i13d)
            "13n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i13n)
            "50d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i50d)
            "50n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_daily).setImageResource(R.drawable.i50n)
        }

        // The description text is shown as it arrives, without changing case or translating it.
        holder.itemView.findViewById<TextView>(R.id.tv_describ_daily).text = list[position].weather[0].description

        // toString() keeps the full Double, so a day temperature of 21.5 shows as "21.5" plus the
        // unit letter, unlike the dialog, which rounds to one decimal.
        holder.itemView.findViewById<TextView>(R.id.tv_temp_daily).text = list[position].temp.day.toString() + tempModeLetter


        // The lambda captures the position at bind time, and the dialog is built fresh on each
        // tap.
        holder.itemView.setOnClickListener {

            // Swaps the row background on the first tap; nothing here sets it back.
            it.setBackgroundDrawable(context.getDrawable(R.drawable.item_list_hourly_daily_clickable))

            // The row's cv_one_daily is given as the parent only to resolve layout params, since
            // attachToRoot is false and the view goes into the dialog.
            val view = LayoutInflater.from(context).inflate(R.layout.more_about_daily_describe, it.findViewById(R.id.cv_one_daily) , false)

            // Wrapping the millisecond value in a Date gives the long form, for example "Tue,
            // 07-03-2024", in the default locale and time zone.
            val dataFormat = SimpleDateFormat("E, dd-MM-yyyy")
            val datString = dataFormat.format(Date(list[position].dt * 1000))
            view.findViewById<TextView>(R.id.tv_day_in_allDay).text = datString

            view.findViewById<TextView>(R.id.tv_summery_in_allDay).text = list[position].summary

            // "%.1f" rounds to one decimal and uses the default locale's decimal separator, so
            // 18.26 shows as "18.3", or as "18,3" in a comma locale.
            view.findViewById<TextView>(R.id.tv_temp_min_inDaily).text = String.format("%.1f", list[position].temp.min) + tempModeLetter
            view.findViewById<TextView>(R.id.tv_temp_max_inDaily).text = String.format("%.1f", list[position].temp.max) + tempModeLetter
            view.findViewById<TextView>(R.id.tv_temp_in_allDay).text = String.format("%.1f", list[position].temp.day) + tempModeLetter
            view.findViewById<TextView>(R.id.tv_temp_night_inDaily).text = String.format("%.1f", list[position].temp.night) + tempModeLetter
            view.findViewById<TextView>(R.id.tv_temp_eve_inDaily).text = String.format("%.1f", list[position].temp.eve) + tempModeLetter
            view.findViewById<TextView>(R.id.tv_temp_morn_inDaily).text = String.format("%.1f", list[position].temp.morn) + tempModeLetter


            // Only the daytime feels-like value gets the localized prefix; the night, evening and
            // morning values are bare numbers.
            view.findViewById<TextView>(R.id.tv_temp_feels_like_in_allDay).text =
                context.getString(R.string.feels_like) + String.format("%.1f", list[position].feels_like.day)  + tempModeLetter
            view.findViewById<TextView>(R.id.tv_temp_night_inDaily_feels).text =String.format("%.1f", list[position].feels_like.night) + tempModeLetter
            view.findViewById<TextView>(R.id.tv_temp_eve_inDaily_feels).text =String.format("%.1f", list[position].feels_like.eve)  + tempModeLetter
            view.findViewById<TextView>(R.id.tv_temp_morn_inDaily_feels).text = String.format("%.1f", list[position].feels_like.morn)  + tempModeLetter

            // The dialog's large icon repeats the row's icon mapping with the same eighteen codes.
            when(list[position].weather[0].icon) {
                "01d" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i01d)
                "01n" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i01n)
                "02d" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i02d)
                "02n" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i02n)
                "03d" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i03d)
                "03n" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i03n)
                "04d" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i04d)
                "04n" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i04n)
                "09d" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i09d)
                "09n" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i09n)
                "10d" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i10d)
                "10n" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i10n)
                "11d" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i11d)
                "11n" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i11n)
                "13d" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i13d)
                "13n" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i13n)
                "50d" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i50d)
                "50n" -> view.findViewById<ImageView>(R.id.iv_weather_in_allDay).setImageResource(R.drawable.i50n)
            }

            view.findViewById<TextView>(R.id.tv_weather_describ_in_allDay).text = list[position].weather[0].description
            // Clouds and humidity are shown as raw numbers followed by the localized percent sign.
            view.findViewById<TextView>(R.id.tv_clouds_in_allDay).text = list[position].clouds.toString()+ context.getString(R.string.percentage)

            view.findViewById<TextView>(R.id.tv_humidity_in_allDay).text =  list[position].humidity.toString() + context.getString(R.string.percentage)


            // pressure unit picked in settings: 0 = millibar, 1 = atmosphere unit, otherwise mmHg
            if (sharedPreferences.getInt(Constants.indexPressureSettingModeShP , 0)==0) {
                // Mode 0 is also the default when the key is missing, so the raw pressure number
                // is shown with the millibar unit.
                view.findViewById<TextView>(R.id.tv_pressure_in_allDay).text =
                    list[position].pressure.toString() + context.getString(R.string.milibar_unit)
            }  else if (sharedPreferences.getInt(Constants.indexPressureSettingModeShP , 0)==1){
                // 1013.25 hPa make one atmosphere: 1013 gives "1.00".
                view.findViewById<TextView>(R.id.tv_pressure_in_allDay).text =
                    String.format("%.2f",list[position].pressure/1013.25)  + context.getString(R.string.atmosphere_unité)
            } else {
                // Converts with 0.750062 mmHg per hPa: 1013 × 0.750062 gives "759.81" in this
                // branch.
                view.findViewById<TextView>(R.id.tv_pressure_in_allDay).text =
                    String.format("%.2f",list[position].pressure*0.750062)  + context.getString(R.string.millimercur_unit)
            }
            // UV index and wind values are shown unrounded, and gust and speed both use the same
            // metres-per-second unit string.
            view.findViewById<TextView>(R.id.tv_uvi_in_allDay).text = list[position].uvi.toString()
            view.findViewById<TextView>(R.id.tv_wind_deg_in_allDay).text =  list[position].wind_deg.toString() + context.getString(R.string.unit_degree)
            view.findViewById<TextView>(R.id.tv_wind_gust_in_allDay).text = list[position].wind_gust.toString()  + context.getString(R.string.unit_wind_gust_speed_m_s)
            view.findViewById<TextView>(R.id.tv_wind_speed_in_allDay).text = list[position].wind_speed.toString() + context.getString(R.string.unit_wind_gust_speed_m_s)


            // Sun and moon times are epoch seconds, turned into milliseconds and shown as 24-hour
            // clock time in the device's time zone.
            view.findViewById<TextView>(R.id.tv_sunrise_in_allDay).text =
                SimpleDateFormat("HH:mm:ss").format(Date(list[position].sunrise*1000))
            view.findViewById<TextView>(R.id.tv_sunset_in_allDay).text =
                SimpleDateFormat("HH:mm:ss").format(Date(list[position].sunset*1000))
            view.findViewById<TextView>(R.id.tv_moonrise_in_allDay).text =
                SimpleDateFormat("HH:mm:ss").format(Date(list[position].moonrise*1000))
            view.findViewById<TextView>(R.id.tv_moonset_in_allDay).text =
                SimpleDateFormat("HH:mm:ss").format(Date(list[position].moonset*1000))

            // The single negative button only dismisses the dialog; nothing is written back to the
            // list or to preferences.
            val dialog = MaterialAlertDialogBuilder(context)
                .setView(view)
                .setNegativeButton(context.getString(R.string.cancel)) { di, _ ->
                    di.dismiss()
                }.create()

            // The window background is set before show() so the gradient is in place when the
            // dialog first appears.
            dialog.window?.setBackgroundDrawableResource(R.drawable.background_alert_dialog_gradient)

            dialog.show()
            // getButton is called after show() because AlertDialog creates its buttons when it is
            // shown; calling it earlier returns no button to colour.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.WHITE)

        }
        // The row animation runs on every bind, including when a recycled row is rebound during
        // scrolling.
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(context , R.anim.animation_recycler_view_daily))
    }


}
