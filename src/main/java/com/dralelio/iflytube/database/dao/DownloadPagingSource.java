/*
 * Turns the nine-column download rows from getDownloadsPagingByStatus into DownloadItemSimple
 * pages. LimitOffsetPagingSource runs the query one page at a time and passes each page's cursor
 * to convertRows. The tables given to the constructor decide which table changes invalidate the
 * source. classId picks one of the four switch branches in convertRows, and every branch reads
 * columns by fixed position, so the query's column order is what the mapping depends on.
 */
package com.dralelio.iflytube.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import com.dralelio.iflytube.database.Converters;
import com.dralelio.iflytube.database.models.DownloadItemSimple;
import com.dralelio.iflytube.database.models.Format;

import java.util.ArrayList;

public final class DownloadPagingSource extends LimitOffsetPagingSource {
    /**
     * Read only in convertRows: 0, 1 and 2 each have their own branch, and any other value falls
     * to the default.
     */
    public final int classId;
    public final DownloadDao_Impl dao;

    public DownloadPagingSource(DownloadDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery, RoomDatabase roomDatabase, String[] tables, int classId) {
        // The superclass holds the query and database and reruns the query with a page limit and
        // offset for each load.
        super(roomSQLiteQuery, roomDatabase, tables);
        this.classId = classId;
        this.dao = dao;
    }

    // Every query variant maps its rows the same way, by fixed column position.
    @Override
    public final ArrayList convertRows(Cursor cursor) {
        switch (this.classId) {
            case 0: {
                // Capacity is the page's row count, so the list does not grow while it is being
                // filled.
                ArrayList arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Positions 0 to 8 must match the SELECT list id, url, title, author, thumb,
                    // duration, format, container, downloadSize. id has no null check because it
                    // fills a primitive long.
                    long id = cursor.getLong(0);
                    String url = cursor.isNull(1) ? null : cursor.getString(1);
                    String title = cursor.isNull(2) ? null : cursor.getString(2);
                    String author = cursor.isNull(3) ? null : cursor.getString(3);
                    String thumb = cursor.isNull(4) ? null : cursor.getString(4);
                    String duration = cursor.isNull(5) ? null : cursor.getString(5);
                    String formatString = cursor.isNull(6) ? null : cursor.getString(6);
                    // A NULL format column reaches the converter as null, so
                    // Converters.stringToFormat decides what a missing format becomes.
                    Format stringToFormat = Converters.stringToFormat(formatString);
                    String container = cursor.isNull(7) ? null : cursor.getString(7);
                    Long downloadSize = cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8));
                    // Rows are appended in cursor order, so the query's descending id order
                    // carries through to the page.
                    arrayList.add(new DownloadItemSimple(id, url, title, author, thumb, duration, stringToFormat, container, downloadSize));
                }
                return arrayList;
            }
            case 1: {
                ArrayList arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Reads the same positions as branch 0, so a change to the SELECT list must be
                    // made in every branch.
                    long id = cursor.getLong(0);
                    String url = cursor.isNull(1) ? null : cursor.getString(1);
                    String title = cursor.isNull(2) ? null : cursor.getString(2);
                    String author = cursor.isNull(3) ? null : cursor.getString(3);
                    String thumb = cursor.isNull(4) ? null : cursor.getString(4);
                    String duration = cursor.isNull(5) ? null : cursor.getString(5);
                    String formatString = cursor.isNull(6) ? null : cursor.getString(6);
                    Format stringToFormat = Converters.stringToFormat(formatString);
                    String container = cursor.isNull(7) ? null : cursor.getString(7);
                    Long downloadSize = cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8));
                    arrayList.add(new DownloadItemSimple(id, url, title, author, thumb, duration, stringToFormat, container, downloadSize));
                }
                return arrayList;
            }
            case 2: {
                ArrayList arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    String url = cursor.isNull(1) ? null : cursor.getString(1);
                    String title = cursor.isNull(2) ? null : cursor.getString(2);
                    String author = cursor.isNull(3) ? null : cursor.getString(3);
                    String thumb = cursor.isNull(4) ? null : cursor.getString(4);
                    String duration = cursor.isNull(5) ? null : cursor.getString(5);
                    String formatString = cursor.isNull(6) ? null : cursor.getString(6);
                    Format stringToFormat = Converters.stringToFormat(formatString);
                    String container = cursor.isNull(7) ? null : cursor.getString(7);
                    Long downloadSize = cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8));
                    arrayList.add(new DownloadItemSimple(id, url, title, author, thumb, duration, stringToFormat, container, downloadSize));
                }
                return arrayList;
            }
            default: {
                ArrayList arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Reached for any classId other than 0, 1 or 2, so an unexpected value still
                    // maps rows rather than failing.
                    long id = cursor.getLong(0);
                    String url = cursor.isNull(1) ? null : cursor.getString(1);
                    String title = cursor.isNull(2) ? null : cursor.getString(2);
                    String author = cursor.isNull(3) ? null : cursor.getString(3);
                    String thumb = cursor.isNull(4) ? null : cursor.getString(4);
                    String duration = cursor.isNull(5) ? null : cursor.getString(5);
                    String formatString = cursor.isNull(6) ? null : cursor.getString(6);
                    Format stringToFormat = Converters.stringToFormat(formatString);
                    String container = cursor.isNull(7) ? null : cursor.getString(7);
                    Long downloadSize = cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8));
                    arrayList.add(new DownloadItemSimple(id, url, title, author, thumb, duration, stringToFormat, container, downloadSize));
                }
                // An empty page, or a cursor already past its last row, gives an empty list.
                return arrayList;
            }
        }
    }
}
