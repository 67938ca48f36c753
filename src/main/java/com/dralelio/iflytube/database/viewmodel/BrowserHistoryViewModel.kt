/*
 * Gives UI code access to the browser history table. The init block builds a repository over the
 * DAO from the DBManager singleton and turns its stream of all items into the LiveData that
 * getItems returns. Write methods launch on viewModelScope with Dispatchers.IO, so they run off
 * the main thread and are cancelled when the ViewModel is cleared. Some of them return the Job so
 * callers can wait on it.
 */
package com.dralelio.iflytube.database.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.dao.BrowserHistoryDao
import com.dralelio.iflytube.database.models.BrowserHistoryItem
import com.dralelio.iflytube.database.repository.BrowserHistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BrowserHistoryViewModel(application: Application) : AndroidViewModel(application) {
    private val application: Application = application

    private val repository: BrowserHistoryRepository
    private val items: LiveData<List<BrowserHistoryItem>>


    fun getItems(): LiveData<List<BrowserHistoryItem>> {
        return items
    }

    init {
        val dao: BrowserHistoryDao = DBManager.getInstance(application).browserHistoryDao
        repository = BrowserHistoryRepository(dao)
        // asLiveData collects the flow only while the LiveData has active observers.
        items = repository.allBrowserHistoryItem.asLiveData()
    }

    /**
     * This suspends only to launch and does not await the insert; join the returned Job to wait
     * for the write to finish.
     */
    suspend fun insert(item: BrowserHistoryItem?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
        }
    }

    /**
     * Runs on the caller's thread with no dispatcher switch, as does allBrowserHistory.
     */
    fun getHistory(title: String): List<BrowserHistoryItem> {
        return repository.getHistory(title)
    }

    val allBrowserHistory: List<BrowserHistoryItem>
        get() = repository.allBrowserHistory


    fun updateTimestamp(timestamp: Long, favicon: ByteArray, title: String, isToday: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateTimestamp(timestamp, favicon, title, isToday)
        }
    }


    /**
     * Does the same write as insert but returns no Job, so callers cannot tell when it has
     * finished.
     */
    fun insertItem(item: BrowserHistoryItem) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
        }
    }

    fun deleteItem(timestamp: Long, title: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repository.deleteItem(timestamp, title)
        }
    }

    fun deleteAll(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAll()
        }
    }

    fun updateDay(
        isToday: Boolean,
        isYesterday: Boolean,
        isLater: Boolean,
        timestamp: Long,
        title: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateDay(isToday, isYesterday, isLater, timestamp, title)
        }
    }
}
