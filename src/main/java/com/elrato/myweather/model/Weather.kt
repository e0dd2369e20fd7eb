/*
 * One condition entry; LocationFragment picks its styles by the icon code.
 */
package com.elrato.myweather.model

data class Weather(
    val id: Int,
    val main: String,
    val description: String,
    val icon: String
)
