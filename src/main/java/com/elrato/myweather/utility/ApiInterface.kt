/*
 * Retrofit declarations for the weather service: current weather by city name or by coordinates,
 * and the one-call forecast that LocationFragment uses.
 */
package com.elrato.myweather.utility

import com.elrato.myweather.model.WeatherModel
import com.elrato.myweather.modelQuery.currentWeatherByQuery
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiInterface {
    @GET("data/2.5/weather")
    fun getCurrentWeatherByQuery(
        @Query("q") query: String,
        @Query("appid") appid: String,
        @Query("units") units: String,
        @Query("lang") lang: String
    ): Call<currentWeatherByQuery>

    /**
     * Here the coordinates go as strings, unlike the Double parameters of getWeatherByLatLon.
     */
    @GET("data/2.5/weather")
    fun getCurrentWeatherByQueryLatLon(
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("appid") appid: String,
        @Query("units") units: String,
        @Query("lang") lang: String
    ): Call<currentWeatherByQuery>

    /**
     * LocationFragment passes in units either the metric or the imperial string resource, chosen
     * from tempMode, so the values arrive in the matching units.
     */
    @GET("data/3.0/onecall")
    fun getWeatherByLatLon(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("appid") appid: String,
        @Query("units") units: String,
        @Query("lang") lang: String
    ): Call<WeatherModel>
}
