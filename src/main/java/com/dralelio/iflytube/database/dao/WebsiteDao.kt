/*
 * Keeps home-page bookmarks in the websites table. getAll reads them in id order, and getAllFlow
 * runs it again whenever the table changes. update and delete find a row by the id that insert
 * returns.
 */
package com.dralelio.iflytube.database.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import com.dralelio.iflytube.database.models.WebsiteItem
import kotlinx.coroutines.flow.Flow

interface WebsiteDao {
    fun getAllFlow(): Flow<List<WebsiteItem>>

    fun getAll(): List<WebsiteItem>

    fun insert(item: WebsiteItem): Long

    fun update(item: WebsiteItem)

    fun delete(id: Long)

    fun deleteAll()
}

class WebsiteDao_Impl(private val __db: RoomDatabase) : WebsiteDao {

    /**
     * Positions match the SELECT in getAll. A missing icon blob becomes null rather than an empty
     * array.
     */
    private fun row(c: Cursor) =
        WebsiteItem(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), if (c.isNull(4)) null else c.getBlob(4))

    override fun getAllFlow() = __db.observe(arrayOf("websites")) { getAll() }

    override fun getAll() = __db.queryList("SELECT id, url, title, image, imageBlob FROM websites ORDER BY id", row = ::row)

    override fun insert(item: WebsiteItem) =
        __db.write("INSERT INTO websites (url, title, image, imageBlob) VALUES (?,?,?,?)", item.url, item.title, item.image, item.imageBlob)

    /**
     * The id is bound last, for the WHERE placeholder, so an id that matches no row changes
     * nothing.
     */
    override fun update(item: WebsiteItem) {
        __db.write("UPDATE websites SET url = ?, title = ?, image = ?, imageBlob = ? WHERE id = ?", item.url, item.title, item.image, item.imageBlob, item.id)
    }

    override fun delete(id: Long) {
        __db.write("DELETE FROM websites WHERE id = ?", id)
    }

    override fun deleteAll() {
        __db.write("DELETE FROM websites")
    }
}
