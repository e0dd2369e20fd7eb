/*
 * One weather alert; start and end are Unix seconds.
 */
package com.elrato.myweather.model

data class Alert(
    val sender_name: String,
    val event: String,
    val start: Long,
    val end: Long,
    val description: String
)
