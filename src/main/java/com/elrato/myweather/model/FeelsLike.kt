/*
 * Felt temperatures for four times of one Daily day.
 */
package com.elrato.myweather.model

data class FeelsLike(
    val day: Double,
    val night: Double,
    val eve: Double,
    val morn: Double
)
