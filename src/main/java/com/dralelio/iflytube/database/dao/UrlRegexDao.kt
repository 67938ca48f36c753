/*
 * Keeps URL patterns in the urlRegex table, reads them in id order and replaces them in bulk.
 */
package com.dralelio.iflytube.database.dao

import androidx.room.RoomDatabase
import com.dralelio.iflytube.database.models.UrlRegexItem

interface UrlRegexDao {
    fun getAll(): List<UrlRegexItem>

    fun insertAll(items: List<UrlRegexItem>)

    fun deleteAll()
}

class UrlRegexDao_Impl(private val __db: RoomDatabase) : UrlRegexDao {

    override fun getAll() = __db.queryList("SELECT id, pattern FROM urlRegex ORDER BY id") { UrlRegexItem(it.getLong(0), it.getString(1)) }

    override fun insertAll(items: List<UrlRegexItem>) {
        // One outer transaction wraps every insert, so a failing insert leaves no pattern of this
        // batch stored.
        __db.runInTransaction { items.forEach { __db.write("INSERT INTO urlRegex (pattern) VALUES (?)", it.pattern) } }
    }

    override fun deleteAll() {
        __db.write("DELETE FROM urlRegex")
    }
}
