/*
 * Shows a list of hourly weather entries as RecyclerView rows with time, icon and temperature, and
 * opens a detail dialog for an hour when its row is tapped. onCreateViewHolder inflates each row,
 * and onBindViewHolder fills it and attaches the click listener that builds and shows the dialog.
 * The temperature suffix is fixed once when the adapter is built, from LocationFragment.tempMode.
 * The pressure and visibility units are read from two shared-preference files on every tap, so
 * changing them takes effect without a new adapter.
 */
package com.elrato.myweather.adapters

import android.content.Context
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
import com.elrato.myweather.model.Hourly
import com.elrato.myweather.utility.Constants

import java.text.SimpleDateFormat

/**
 * Binds by index into list, which is never copied or changed here; context is used for strings,
 * drawables, preferences, inflation and the dialog.
 */
class AdapterWeatherHourly(
    private val list: List<Hourly>,
    val context: Context
) : RecyclerView.Adapter<AdapterWeatherHourly.HolderHourly>() {
    /**
     * Only the exact string "Celsius (°C)" picks the Celsius letter, and any other value picks the
     * Fahrenheit one. It is evaluated once, so a later change to tempMode needs a new adapter.
     */
    private val tempModeLetter: String = if (LocationFragment.tempMode == "Celsius (°C)") {
        context.getString(R.string.celecius_lettre)
    } else {
        context.getString(R.string.fernhite_letter)
    }
    /**
     * Opened once, but read inside the click listener, so the stored pressure choice is checked
     * anew on every tap.
     */
    private val sharedPreferences = context.getSharedPreferences(
        "pressureModeSharedPreferences", Context.MODE_PRIVATE
    )



    /**
     * Keeps no view references, so every bind and tap looks its views up with findViewById.
     */
    inner class HolderHourly(itemView: View): RecyclerView.ViewHolder(itemView)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderHourly {
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // attachment to the RecyclerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.one_hourly_weather, parent, false)
        return HolderHourly(view)
    }

    /**
     * One row per list element, and an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: HolderHourly, position: Int) {
        // dt is treated as seconds and scaled to milliseconds, so dt 3600 becomes 3,600,000.0 ms.
        // The result is formatted as a 24-hour time in the device's default time zone and reused
        // in the dialog.
        val formatDateHourly = SimpleDateFormat("HH:mm").format(list[position].dt * 1000.0)
        holder.itemView.findViewById<TextView>(R.id.tv_hourly_hour).text = formatDateHourly
        // Requires weather to have at least one element. An icon code outside these eighteen sets
        // no image on the row.
        when (list[position].weather[0].icon) {
            "01d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i01d)
            "01n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i01n)
            "02d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i02d)
            "02n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i02n)
            "03d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i03d)
            "03n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i03n)
            "04d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i04d)
            "04n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i04n)
            "09d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i09d)
            "09n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i09n)
            "10d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i10d)
            "10n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i10n)
            "11d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i11d)
            "11n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i11n)
            "13d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i13d)
            "13n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i13n)
            "50d" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i50d)
            "50n" -> holder.itemView.findViewById<ImageView>(R.id.iv_icon_hour).setImageResource(R.drawable.i50n)
        }
        // Prints temp with its default toString, unrounded, while the dialog rounds it to one
        // decimal.
        holder.itemView.findViewById<TextView>(R.id.tv_hourly_temp).text = "${list[position].temp}$tempModeLetter"
        // The listener captures this bind's position and reads list[position] when tapped.
        holder.itemView.setOnClickListener {
            // The clickable background is applied on the first tap and is not reset here.
            it.setBackgroundDrawable(context.getDrawable(R.drawable.item_list_hourly_daily_clickable))
            //setup and show dialog
            val view = LayoutInflater.from(context)
                .inflate(R.layout.more_about_hour_describe, it.findViewById(R.id.cv_one_hourly), false)
            // %.1f uses the default locale, so 21.46 shows as 21.5 and may use a comma as the
            // decimal separator.
            view.findViewById<TextView>(R.id.tv_temp_in_hour).text = "${String.format("%.1f", list[position].temp)}$tempModeLetter"
            view.findViewById<TextView>(R.id.tv_temp_feels_like_in_hour).text =
                "${context.getString(R.string.feels_like)}${String.format("%.1f", list[position].feels_like)}$tempModeLetter"
            view.findViewById<TextView>(R.id.tv_time_in_hour).text = formatDateHourly
            view.findViewById<TextView>(R.id.tv_weather_describ_in_hour).text = list[position].weather[0].description
            view.findViewById<TextView>(R.id.tv_clouds_in_hour).text = "${list[position].clouds}${context.getString(R.string.percentage)}"
            view.findViewById<TextView>(R.id.tv_humidity_in_hour).text = "${list[position].humidity}${context.getString(R.string.percentage)}"
            // Index 0, which is also the default when nothing is stored, shows the raw value in
            // millibars. Index 1 shows atmospheres, and any other value falls through to
            // millimetres of mercury.
            if (sharedPreferences.getInt(Constants.indexPressureSettingModeShP, 0) == 0) {//millibars mode
                view.findViewById<TextView>(R.id.tv_pressure_in_hour).text =
                    "${list[position].pressure}${context.getString(R.string.milibar_unit)}"
            } else if (sharedPreferences.getInt(Constants.indexPressureSettingModeShP, 0) == 1) {//atmosphere mode
                // 1 atm is 1013.25 mbar, so a pressure of 1013 gives 0.99975, shown as "1.00".
                val atmospheretReading: String = String.format("%.2f", list[position].pressure.toDouble() / 1013.25)
                view.findViewById<TextView>(R.id.tv_pressure_in_hour).text =
                    "$atmospheretReading${context.getString(R.string.atmosphere_unité)}"
            } else {
                // 1 mbar is about 0.750062 mmHg, so 1013 gives 759.81.
                val millimercurReading: String =
                    String.format("%.2f", list[position].pressure.toDouble() * 0.750062)
                view.findViewById<TextView>(R.id.tv_pressure_in_hour).text =
                    "$millimercurReading${context.getString(R.string.millimercur_unit)}"
            }
            // Shown as stored, with no unit appended.
            view.findViewById<TextView>(R.id.tv_uvi_in_hour).text = "${list[position].uvi}"
            // Read on each tap, so the visibility unit reflects the current setting.
            val visibiSharedPreferences = context.getSharedPreferences("visibiModeSharedPreferences", Context.MODE_PRIVATE)

            // Index 0, or no stored value, shows kilometres unformatted, so 10000 becomes "10.0".
            if (visibiSharedPreferences.getInt(Constants.indexVisibiSettingModeShP, 0) == 0) {
                view.findViewById<TextView>(R.id.tv_visibility_in_hour).text =
                    "${list[position].visibility / 1000.0}${context.getString(R.string.unit_visibilty_km)}"
            } else {
                // Converts to kilometres and then to miles, so 10000 gives 10.0 × 0.621371 =
                // 6.21371, shown as "6.21".
                val milesReading: String = String.format("%.2f", (list[position].visibility / 1000.0)*0.621371)
                val visibiMiles = "$milesReading${context.getString(R.string.unit_miles)}"
                view.findViewById<TextView>(R.id.tv_visibility_in_hour).text = visibiMiles
            }
            // Direction, gust and speed are printed raw, and gust and speed share the same unit
            // string.
            view.findViewById<TextView>(R.id.tv_wind_deg_in_hour).text =
                "${list[position].wind_deg}${context.getString(R.string.unit_degree)}"
            view.findViewById<TextView>(R.id.tv_wind_gust_in_hour).text =
                "${list[position].wind_gust}${context.getString(R.string.unit_wind_gust_speed_m_s)}"
            view.findViewById<TextView>(R.id.tv_wind_speed_in_hour).text =
                "${list[position].wind_speed}${context.getString(R.string.unit_wind_gust_speed_m_s)}"
            // The same icon mapping as the row, applied to the dialog's larger image.
            when (list[position].weather[0].icon) {
                "01d" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i01d)
                "01n" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i01n)
                "02d" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i02d)
                "02n" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i02n)
                "03d" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i03d)
                "03n" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i03n)
                "04d" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i04d)
                "04n" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i04n)
                "09d" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i09d)
                "09n" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i09n)
                "10d" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i10d)
                "10n" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i10n)
                "11d" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i11d)
                "11n" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i11n)
                "13d" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i13d)
                "13n" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i13n)
                "50d" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i50d)
                "50n" -> view.findViewById<ImageView>(R.id.iv_weather_in_hour).setImageResource(R.drawable.i50n)
            }
            // The dialog has only a cancel button, which dismisses it. A new dialog and view are
            // built on every tap.
            val alertDialog = MaterialAlertDialogBuilder(context)
                .setView(view)
                .setNegativeButton(context.getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
            //Setup and set gradient background to Dialog
            alertDialog.window?.setBackgroundDrawableResource(R.drawable.background_alert_dialog_gradient)
            // The white text colour is applied to the negative button after show.
            alertDialog.show()
            val negButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negButton.setTextColor(Color.WHITE)
        }
        // Runs on every bind, so rows animate again whenever they are rebound while scrolling.
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animation_recycler_view_hourly))


    }
}
