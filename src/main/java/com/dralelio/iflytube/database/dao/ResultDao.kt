/*
 * Reads and writes the results table through the shared query helpers. getAll maps each row into a
 * ResultItem by column position, and getAllFlow runs getAll again whenever the table changes.
 * insert stores the formats list as text through Converters, so that row can rebuild it.
 */
package com.dralelio.iflytube.database.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import com.dralelio.iflytube.database.Converters
import com.dralelio.iflytube.database.models.ResultItem
import kotlinx.coroutines.flow.Flow

interface ResultDao {
    fun getAllFlow(): Flow<List<ResultItem>>

    fun getAll(): List<ResultItem>

    fun insert(item: ResultItem): Long

    fun deleteAll()
}

class ResultDao_Impl(private val __db: RoomDatabase) : ResultDao {

    /**
     * Positions follow the SELECT in getAll. Column 8 is turned back into a format list. Columns
     * 10 and 11 are null-checked first, so a missing playlist link or index reads as null.
     */
    private fun row(c: Cursor) = ResultItem(
        c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6),
        c.getString(7), Converters.stringToListOfFormats(c.getString(8)), c.getString(9),
        if (c.isNull(10)) null else c.getString(10), if (c.isNull(11)) null else c.getInt(11), c.getLong(12)
    )

    override fun getAllFlow() = __db.observe(arrayOf("results")) { getAll() }

    override fun getAll() = __db.queryList(
        "SELECT id, url, title, author, duration, thumb, website, playlistTitle, formats, urls, playlistURL, playlistIndex, creationTime FROM results ORDER BY id",
        row = ::row
    )

    /**
     * The twelve values are bound in the column order of the INSERT. The id is left out so the
     * table assigns it, and write returns that new row id.
     */
    override fun insert(item: ResultItem) = with(item) {
        __db.write(
            "INSERT INTO results (url, title, author, duration, thumb, website, playlistTitle, formats, urls, playlistURL, playlistIndex, creationTime) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
            url, title, author, duration, thumb, website, playlistTitle, Converters.listOfFormatsToString(formats), urls,
            playlistURL, playlistIndex, creationTime
        )
    }

    override fun deleteAll() {
        __db.write("DELETE FROM results")
    }
}
