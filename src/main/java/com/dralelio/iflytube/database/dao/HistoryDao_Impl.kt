/*
 * Implements HistoryDao with hand-written SQL over the history table, passing each statement and
 * its arguments to the database's queryList and write helpers. Reads share row, which maps result
 * columns by position, so every SELECT that uses row must list its columns in COLUMNS order.
 * Inserts and updates share values, whose order matches the column list of both statements.
 */
package com.dralelio.iflytube.database.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import com.dralelio.iflytube.database.Converters
import com.dralelio.iflytube.database.models.HistoryItem
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel

class HistoryDao_Impl(private val __db: RoomDatabase) : HistoryDao {

    /**
     * Positions 0 to 12 follow COLUMNS. type goes back through Converters.stringToType and format
     * through Converters.stringToFormat.
     */
    private fun row(c: Cursor) = HistoryItem(
        c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5),
        Converters.stringToType(c.getString(6)), c.getLong(7), c.getString(8), c.getString(9),
        Converters.stringToFormat(c.getString(10)), c.getLong(11), c.getString(12)
    )

    override fun getAll(): List<HistoryItem> = __db.queryList("SELECT $COLUMNS FROM history ORDER BY time DESC", row = ::row)

    /**
     * Matches on the enum's name, the same form values stores, and treats the highest id as the
     * newest entry.
     */
    override fun getFirstByType(type: DownloadViewModel.Type): HistoryItem? =
        __db.queryList("SELECT $COLUMNS FROM history WHERE type = ? ORDER BY id DESC LIMIT 1", type.name, row = ::row).firstOrNull()

    /**
     * Only whether any row has this downloadPath matters, so just the ids are fetched.
     */
    override fun getPathHistory(path: String): Boolean =
        __db.queryList("SELECT id FROM history WHERE downloadPath = ?", path) { it.getLong(0) }.isNotEmpty()

    override fun insert(item: HistoryItem): Long = __db.write(
        "INSERT INTO history (url, title, author, duration, thumb, type, time, downloadPath, website, format, downloadId, command) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
        *values(item)
    )

    override fun updateItem(item: HistoryItem) {
        // item.id comes after the twelve values and fills the WHERE placeholder.
        __db.write(
            "UPDATE history SET url = ?, title = ?, author = ?, duration = ?, thumb = ?, type = ?, time = ?, downloadPath = ?, website = ?, format = ?, downloadId = ?, command = ? WHERE id = ?",
            *values(item), item.id
        )
    }

    override fun delete(id: Long) {
        __db.write("DELETE FROM history WHERE id = ?", id)
    }

    /**
     * type is stored as the enum name and format as Converters' string form, in the placeholder
     * order shared by insert and update.
     */
    private fun values(item: HistoryItem) = arrayOf<Any?>(
        item.url, item.title, item.author, item.duration, item.thumb, item.type.name, item.time,
        item.downloadPath, item.website, Converters.formatToString(item.format), item.downloadId, item.command
    )

    private companion object {
        const val COLUMNS = "id, url, title, author, duration, thumb, type, time, downloadPath, website, format, downloadId, command"
    }
}
