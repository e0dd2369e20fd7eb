/*
 * Room access to city_table: inserts and a live list of all rows.
 */
package com.elrato.myweather.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CityDao {
    /**
     * A row that conflicts with an existing one is skipped, not replaced.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addCity(city: City)

    /**
     * Room reruns this query and emits again whenever city_table changes.
     */
    @Query("SELECT * FROM city_table ORDER BY id ASC")
    fun readAllData(): LiveData<List<City>>
}
