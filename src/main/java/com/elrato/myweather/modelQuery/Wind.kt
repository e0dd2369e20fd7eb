/*
 * Wind part of the current-weather-by-query answer.
 */
package com.elrato.myweather.modelQuery

data class Wind(val speed: Double, val deg: Int, val gust: Double)
