/*
 * Keeps the URL regex rules in the local database, using a repository built from the shared
 * DBManager's DAO at construction and writing on the IO dispatcher.
 */
package com.dralelio.iflytube.manager

import com.dralelio.base.BaseApp
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.models.UrlRegexItem
import com.dralelio.iflytube.database.repository.UrlRegexRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppConfigManager {

    companion object {
        var instance: AppConfigManager? = null
    }

    private val urlRegexRepository: UrlRegexRepository

    init {
        val dao = DBManager.getInstance(BaseApp.appContext).urlRegexDao
        this.urlRegexRepository = UrlRegexRepository(dao)
    }

    // Replaces the stored URL regex rules; a null or empty list leaves them untouched.
    suspend fun setUrlRegexList(newList: List<UrlRegexItem>?) = withContext(Dispatchers.IO) {
        if (newList.isNullOrEmpty()) return@withContext
        // Clearing first makes the stored rules equal newList instead of merging with existing
        // ones.
        urlRegexRepository.deleteAll()
        urlRegexRepository.insertAll(newList)
    }
}
