/*
 * Coordinates part of the current-weather-by-query answer.
 */
package com.elrato.myweather.modelQuery

data class Coord(val lat: Double, val lon: Double)
