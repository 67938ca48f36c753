/*
 * Gives UI code access to stored website items through a repository over the DBManager singleton's
 * DAO: observed reads share one LiveData, and writes launch on the IO dispatcher in
 * viewModelScope.
 */
package com.dralelio.iflytube.database.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.models.WebsiteItem
import com.dralelio.iflytube.database.repository.WebsiteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WebsiteViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: WebsiteRepository
    private val application: Application
    private val items: LiveData<List<WebsiteItem>>

    init {
        val itemDao = DBManager.getInstance(application).websiteDao
        repository = WebsiteRepository(itemDao)
        this.application = application
        // Built once so all getItems callers share it; asLiveData collects the stream only while
        // it is observed.
        items = repository.items.asLiveData()
    }

    /**
     * Suspends instead of launching, so the caller receives the repository's Long result.
     */
    suspend fun insert(item: WebsiteItem): Long = repository.insert(item)

    fun insertNotReturn(item: WebsiteItem) {
        viewModelScope.launch(Dispatchers.IO) { repository.insert(item) }
    }

    /**
     * Returns the Job; like every launched write here, it is cancelled when the ViewModel is
     * cleared.
     */
    fun delete(item: WebsiteItem) = viewModelScope.launch(Dispatchers.IO) { repository.delete(item) }

    fun update(item: WebsiteItem) = viewModelScope.launch(Dispatchers.IO) { repository.update(item) }

    fun getItems(): LiveData<List<WebsiteItem>> {
        return items
    }

    fun deleteAll() = viewModelScope.launch(Dispatchers.IO) { repository.deleteAll() }

    fun deleteById(id: Long) = viewModelScope.launch(Dispatchers.IO) { repository.delete(id) }

    /**
     * Neither suspend nor dispatched, so it runs on the calling thread.
     */
    fun getAll(): List<WebsiteItem> = repository.getAll()

}
