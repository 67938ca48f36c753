/*
 * Stores visited pages in the browserHistory table, newest first, with three day-bucket flags per
 * row. Rows are read by cursor position against COLUMNS and written with positional SQL through
 * helper methods on RoomDatabase. getAllFlow wraps getAll, so observers see the same ordered list.
 * Updates and deletes never use id: a row is found by title plus isToday, or by the timestamp and
 * title pair.
 */
package com.dralelio.iflytube.database.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import com.dralelio.iflytube.database.models.BrowserHistoryItem
import kotlinx.coroutines.flow.Flow

interface BrowserHistoryDao {
    fun getAllFlow(): Flow<List<BrowserHistoryItem>>

    fun getAll(): List<BrowserHistoryItem>

    fun getByTitle(title: String): List<BrowserHistoryItem>

    fun insert(item: BrowserHistoryItem): Long

    fun updateTimestamp(timestamp: Long, favicon: ByteArray, title: String, isToday: Boolean)

    fun updateDay(isToday: Boolean, isYesterday: Boolean, isLater: Boolean, timestamp: Long, title: String)

    fun delete(timestamp: Long, title: String)

    fun deleteAll()
}

class BrowserHistoryDao_Impl(private val __db: RoomDatabase) : BrowserHistoryDao {

    /**
     * Position 4 is favicon, the only nullable read; isNull guards it so a missing icon becomes
     * null. Positions 5 to 7 map the isToday, isYesterday and isLater integers to booleans, with
     * non-zero meaning true.
     */
    private fun row(c: Cursor) = BrowserHistoryItem(
        c.getLong(0), c.getLong(1), c.getString(2), c.getString(3), if (c.isNull(4)) null else c.getBlob(4),
        c.getInt(5) != 0, c.getInt(6) != 0, c.getInt(7) != 0
    )

    /**
     * Passes the table name and a lambda calling getAll, so whatever observe emits comes from the
     * newest-first query.
     */
    override fun getAllFlow() = __db.observe(arrayOf("browserHistory")) { getAll() }

    override fun getAll() = __db.queryList("SELECT $COLUMNS FROM browserHistory ORDER BY timestamp DESC", row = ::row)

    override fun getByTitle(title: String) =
        __db.queryList("SELECT $COLUMNS FROM browserHistory WHERE title = ? ORDER BY timestamp DESC", title, row = ::row)

    /**
     * id is left out of the column list and is not bound, so seven columns meet seven placeholders
     * and seven values.
     */
    override fun insert(item: BrowserHistoryItem) = __db.write(
        "INSERT INTO browserHistory (timestamp, title, url, favicon, isToday, isYesterday, isLater) VALUES (?,?,?,?,?,?,?)",
        item.timestamp, item.title, item.url, item.favicon, item.isToday, item.isYesterday, item.isLater
    )

    override fun updateTimestamp(timestamp: Long, favicon: ByteArray, title: String, isToday: Boolean) {
        // Every row with this title and isToday value gets the new timestamp and favicon. Rows
        // with the same title but the other isToday value are left unchanged.
        __db.write("UPDATE browserHistory SET timestamp = ?, favicon = ? WHERE title = ? AND isToday = ?", timestamp, favicon, title, isToday)
    }

    override fun updateDay(isToday: Boolean, isYesterday: Boolean, isLater: Boolean, timestamp: Long, title: String) {
        // The timestamp and title pair selects the rows, so if two rows share both, both change.
        // The three flags are set exactly as passed, with no check that only one is true.
        __db.write(
            "UPDATE browserHistory SET isToday = ?, isYesterday = ?, isLater = ? WHERE timestamp = ? AND title = ?",
            isToday, isYesterday, isLater, timestamp, title
        )
    }

    override fun delete(timestamp: Long, title: String) {
        // Uses the same timestamp and title pair as updateDay to find the rows.
        __db.write("DELETE FROM browserHistory WHERE timestamp = ? AND title = ?", timestamp, title)
    }

    override fun deleteAll() {
        __db.write("DELETE FROM browserHistory")
    }

    private companion object {
        const val COLUMNS = "id, timestamp, title, url, favicon, isToday, isYesterday, isLater"
    }
}
