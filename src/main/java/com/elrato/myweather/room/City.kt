/*
 * A saved city row; Room generates the id when it is inserted as 0.
 */
package com.elrato.myweather.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "city_table")
data class City(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val cityName: String
)
