/*
 * A thin pass-through to CityDao; readAllData is queried once, at construction.
 */
package com.elrato.myweather.room

import androidx.lifecycle.LiveData

class CityRepository(private val cityDao: CityDao) {
    val readAllData: LiveData<List<City>> = cityDao.readAllData()

    fun addCity(city: City) = cityDao.addCity(city)
}
