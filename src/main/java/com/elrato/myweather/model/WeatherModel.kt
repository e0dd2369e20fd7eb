package com.elrato.myweather.model

data class WeatherModel(
    val lat: Double,
    val lon: Double,
    val timezone: String,
    val timezone_offset: Int,
    val current: Current,
    val hourly: List<Hourly>,
    val daily: List<Daily>,
    // The service leaves "alerts" out when there are none, so Gson sets it to null.
    val alerts: List<Alert>?
)
