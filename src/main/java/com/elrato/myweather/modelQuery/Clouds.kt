/*
 * Cloud-cover part of the current-weather-by-query answer.
 */
package com.elrato.myweather.modelQuery

data class Clouds(val all: Int)
