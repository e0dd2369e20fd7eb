/*
 * Answer of both data/2.5/weather calls in ApiInterface; it reuses model.Weather for its
 * conditions.
 */
package com.elrato.myweather.modelQuery

import com.elrato.myweather.model.Weather

data class currentWeatherByQuery(
    val coord: Coord,
    val weather: List<Weather>,
    val main: Main,
    val visibility: Int,
    val wind: Wind,
    val clouds: Clouds,
    val dt: Long,
    val sys: Sys,
    val name: String
)
