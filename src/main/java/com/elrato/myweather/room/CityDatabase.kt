/*
 * A single Room database for City rows, built once per process and shared.
 */
package com.elrato.myweather.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [City::class], version = 1, exportSchema = false)
abstract class CityDatabase : RoomDatabase() {

    abstract fun cityDao(): CityDao

    companion object {
        @Volatile
        private var INSTANCE: CityDatabase? = null

        fun getDatabase(context: Context): CityDatabase {
            // A fast path without locking; @Volatile makes an instance set by another thread
            // visible here.
            INSTANCE?.let { return it }
            return synchronized(this) {
                // Checked again under the lock, so two callers racing past the fast path still
                // build only one database.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    CityDatabase::class.java,
                    "city_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
