/*
 * Temperature, pressure and humidity part of the query answer.
 */
package com.elrato.myweather.modelQuery

data class Main(
    val temp: Double,
    val feels_like: Double,
    val pressure: Int,
    val humidity: Int
)
