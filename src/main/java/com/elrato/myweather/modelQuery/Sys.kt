/*
 * Country and sun-times part of the current-weather-by-query answer.
 */
package com.elrato.myweather.modelQuery

data class Sys(val country: String, val sunrise: Long, val sunset: Long)
