package com.elrato.myweather.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class cityViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: CityRepository =
        CityRepository(CityDatabase.getDatabase(application).cityDao())
    val readAllData: LiveData<List<City>> = repository.readAllData

    // Room refuses writes on the main thread, so inserts run on this single background thread.
    private val ioExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    fun addCity(city: City) {
        ioExecutor.execute { repository.addCity(city) }
    }

    // shutdown() still runs inserts already queued, then lets the thread end.
    override fun onCleared() {
        ioExecutor.shutdown()
    }
}
