/*
 * Wraps BrowserHistoryDao for the browser. History is offered both as a flow and as a one-off
 * list. Rows are looked up, updated and deleted by title, with a timestamp for most changes.
 */
package com.dralelio.iflytube.database.repository

import com.dralelio.iflytube.database.dao.BrowserHistoryDao
import com.dralelio.iflytube.database.models.BrowserHistoryItem

class BrowserHistoryRepository(private val dao: BrowserHistoryDao) {
    /**
     * The flow is created once per repository. allBrowserHistory, by contrast, queries again on
     * every read.
     */
    val allBrowserHistoryItem = dao.getAllFlow()

    val allBrowserHistory: List<BrowserHistoryItem>
        get() = dao.getAll()

    fun insert(item: BrowserHistoryItem?) {
        if (item != null) dao.insert(item)
    }

    fun getHistory(title: String) = dao.getByTitle(title)

    fun updateTimestamp(timestamp: Long, favicon: ByteArray, title: String, isToday: Boolean) =
        dao.updateTimestamp(timestamp, favicon, title, isToday)

    fun updateDay(isToday: Boolean, isYesterday: Boolean, isLater: Boolean, timestamp: Long, title: String) =
        dao.updateDay(isToday, isYesterday, isLater, timestamp, title)

    fun deleteItem(timestamp: Long, title: String) = dao.delete(timestamp, title)

    fun deleteAll() = dao.deleteAll()
}
