package com.elrato.myweather.utility

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Constants {
    const val indexTemSettingModeShP = "indexTemSettingModeShP"
    const val indexPressureSettingModeShP = "indexPressureSettingModeShP"
    const val indexVisibiSettingModeShP = "indexVisibiSettingModeShP"
    const val indexWindSettingModeShP = "indexWindSettingModeShP"

    // Index 0 must stay exactly "Celsius (°C)": the fragments and adapters compare against it.
    val listOfTempSetting = arrayOf("Celsius (°C)", "Fahrenheit (°F)")

    const val titleNotificationExtra = "titleNotificationExtra"
    const val descriptionNotificationExtra = "descriptionNotificationExtra"
    const val notification_id = 1
    const val notificationChannelId = "weather_alerts_channel"

    // The system property "myweather.baseUrl" points the app at a local stand-in server for runs
    // and tests; without it the real service is used. Retrofit needs the value to end with "/".
    val baseUrl: String = System.getProperty("myweather.baseUrl") ?: "https://api.openweathermap.org/"

    val instanceRetrofit: ApiInterface? by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }
}
