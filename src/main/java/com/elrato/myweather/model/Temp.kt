/*
 * Daily temperatures: the minimum and maximum plus four times of day.
 */
package com.elrato.myweather.model

data class Temp(
    val day: Double,
    val min: Double,
    val max: Double,
    val night: Double,
    val eve: Double,
    val morn: Double
)
