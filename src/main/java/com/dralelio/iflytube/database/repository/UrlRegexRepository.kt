/*
 * Forwards URL-pattern reads, bulk inserts and clearing to UrlRegexDao unchanged; it keeps no
 * state.
 */
package com.dralelio.iflytube.database.repository

import com.dralelio.iflytube.database.dao.UrlRegexDao
import com.dralelio.iflytube.database.models.UrlRegexItem

class UrlRegexRepository(private val dao: UrlRegexDao) {
    fun getAll() = dao.getAll()

    fun insertAll(items: List<UrlRegexItem>) = dao.insertAll(items)

    fun deleteAll() = dao.deleteAll()
}
