/*
 * Implements DownloadDao in Room's generated style over the downloads table. Writes go through an
 * insertion adapter, an update adapter and a shared delete statement, and each runs in its own
 * transaction on __db. Status-filtered reads build an SQL IN list with statusQuery. That query
 * then goes to a row-mapping Callable, to DownloadPagingSource for paging, or to a cursor read for
 * a count. The insert and update adapters share bindColumns, so COLUMNS, the update SQL and the
 * binding positions must stay in the same order.
 */
package com.dralelio.iflytube.database.dao;

import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.dralelio.iflytube.database.Converters;
import com.dralelio.iflytube.database.models.DownloadItem;
import com.dralelio.iflytube.database.models.DownloadItemSimple;

import java.util.List;

/** The download DAO over the "downloads" table, in the form Room generates. */
public final class DownloadDao_Impl implements DownloadDao {
    /**
     * Public so that DownloadsByStatusQueryCall can open its cursor through the DAO.
     */
    public final RoomDatabase __db;
    private final EntityInsertionAdapter<DownloadItem> __insertionAdapterOfDownloadItem;
    private final EntityDeletionOrUpdateAdapter<DownloadItem> __updateAdapterOfDownloadItem;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * The 26 non-id columns, in bindColumns' order. Adding or moving one means changing the insert
     * placeholders, the update SQL and bindColumns together.
     */
    private static final String COLUMNS = "`url`,`title`,`author`,`thumb`,`duration`,`type`,`format`,`container`,`downloadSections`,`allFormats`,`downloadPath`,`website`,`downloadSize`,`playlistTitle`,`audioPreferences`,`videoPreferences`,`extraCommands`,`customFileNameTemplate`,`SaveThumb`,`status`,`downloadStartTime`,`logID`,`playlistURL`,`playlistIndex`,`progress`,`needPro`";

    public DownloadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDownloadItem = new EntityInsertionAdapter<DownloadItem>(__db) {
            @Override
            protected String createQuery() {
                // nullif binds NULL in place of an id of 0, so an item whose id is 0 is inserted
                // with a NULL id rather than 0. OR REPLACE makes an insert that clashes on a
                // unique key overwrite the existing row instead of failing.
                return "INSERT OR REPLACE INTO `downloads` (`id`," + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DownloadItem entity) {
                statement.bindLong(1, entity.getId());
                bindColumns(statement, entity);
            }
        };
        this.__updateAdapterOfDownloadItem = new EntityDeletionOrUpdateAdapter<DownloadItem>(__db) {
            @Override
            protected String createQuery() {
                // Sets every column, including id, from places 1 to 27 and finds the row by place
                // 28. OR ABORT makes a constraint violation fail the statement.
                return "UPDATE OR ABORT `downloads` SET `id` = ?,`url` = ?,`title` = ?,`author` = ?,`thumb` = ?,`duration` = ?,`type` = ?,`format` = ?,`container` = ?,`downloadSections` = ?,`allFormats` = ?,`downloadPath` = ?,`website` = ?,`downloadSize` = ?,`playlistTitle` = ?,`audioPreferences` = ?,`videoPreferences` = ?,`extraCommands` = ?,`customFileNameTemplate` = ?,`SaveThumb` = ?,`status` = ?,`downloadStartTime` = ?,`logID` = ?,`playlistURL` = ?,`playlistIndex` = ?,`progress` = ?,`needPro` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DownloadItem entity) {
                statement.bindLong(1, entity.getId());
                bindColumns(statement, entity);
                // The WHERE id gets the same value as place 1, so the row's id is rewritten to
                // itself. An item whose id is not in the table changes nothing.
                statement.bindLong(28, entity.getId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM downloads WHERE id = ?";
            }
        };
    }

    /** Binds every column but the id, at places 2 to 27. */
    private static void bindColumns(SupportSQLiteStatement statement, DownloadItem entity) {
        bindString(statement, 2, entity.getUrl());
        bindString(statement, 3, entity.getTitle());
        bindString(statement, 4, entity.getAuthor());
        bindString(statement, 5, entity.getThumb());
        bindString(statement, 6, entity.getDuration());
        // Converted fields are bound without a null check, so each converter result here must be
        // non-null.
        statement.bindString(7, Converters.typeToString(entity.getType()));
        statement.bindString(8, Converters.formatToString(entity.getFormat()));
        bindString(statement, 9, entity.getContainer());
        bindString(statement, 10, entity.getDownloadSections());
        statement.bindString(11, Converters.listOfFormatsToString(entity.getAllFormats()));
        bindString(statement, 12, entity.getDownloadPath());
        bindString(statement, 13, entity.getWebsite());
        bindString(statement, 14, entity.getDownloadSize());
        bindString(statement, 15, entity.getPlaylistTitle());
        statement.bindString(16, Converters.audioPreferencesToString(entity.getAudioPreferences()));
        statement.bindString(17, Converters.videoPreferencesToString(entity.getVideoPreferences()));
        bindString(statement, 18, entity.getExtraCommands());
        bindString(statement, 19, entity.getCustomFileNameTemplate());
        // Booleans are stored as 1 or 0, and the readers turn any nonzero value back into true.
        statement.bindLong(20, entity.getSaveThumb() ? 1L : 0L);
        bindString(statement, 21, entity.getStatus());
        statement.bindLong(22, entity.getDownloadStartTime());
        bindLong(statement, 23, entity.getLogID());
        bindString(statement, 24, entity.getPlaylistURL());
        bindLong(statement, 25, entity.getPlaylistIndex());
        bindLong(statement, 26, entity.getProgress());
        statement.bindLong(27, entity.getNeedPro() ? 1L : 0L);
    }

    /**
     * Nullable strings go through here so that null is stored as SQL NULL instead of being passed
     * to bindString.
     */
    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Taking Number lets Integer and Long fields such as playlistIndex and logID share one
     * null-aware binder.
     */
    private static void bindLong(SupportSQLiteStatement statement, int index, Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    /** A query whose only arguments are the given statuses, bound at "(%s)". */
    private static RoomSQLiteQuery statusQuery(String sql, List<String> statuses) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < statuses.size(); i++) {
            marks.append(i == 0 ? "?" : ",?");
        }
        // The argument count given to acquire must equal the places bound below, which is why both
        // come from statuses.size().
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(String.format(sql, marks), statuses.size());
        for (int i = 0; i < statuses.size(); i++) {
            statement.bindString(i + 1, statuses.get(i));
        }
        return statement;
    }

    @Override
    public List<DownloadItem> getAllDownloads() {
        // call() runs right here on the caller's thread, so this blocks until the whole table has
        // been read.
        return (List<DownloadItem>) new AllDownloadsQueryCall(this, RoomSQLiteQuery.acquire("SELECT * FROM downloads ORDER BY id", 0)).call();
    }

    @Override
    public List<DownloadItem> getDownloadsByStatus(List<String> statuses) {
        // The query is not released here. DownloadsByStatusQueryCall keeps it and releases it only
        // from its finalize.
        return (List<DownloadItem>) new DownloadsByStatusQueryCall(this, statusQuery("SELECT * FROM downloads WHERE status IN (%s) ORDER BY id", statuses)).call();
    }

    @Override
    public PagingSource<Integer, DownloadItemSimple> getDownloadsPagingByStatus(List<String> statuses) {
        RoomSQLiteQuery statement = statusQuery("SELECT id, url, title, author, thumb, duration, format, container, downloadSize FROM downloads WHERE status IN (%s) ORDER BY id DESC", statuses);
        // The nine columns are selected in the order DownloadPagingSource reads them by position.
        // The "downloads" name is the table whose changes invalidate the source, and classId 0
        // picks its first mapping branch.
        return new DownloadPagingSource(this, statement, __db, new String[]{"downloads"}, 0);
    }

    @Override
    public int allAmountByStatus(List<String> statuses) {
        RoomSQLiteQuery statement = statusQuery("SELECT COUNT(*) FROM downloads WHERE status IN (%s)", statuses);
        Cursor cursor = DBUtil.query(__db, statement, false);
        try {
            // COUNT(*) without GROUP BY yields one row, but the moveToFirst check still gives 0
            // for an empty cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            // Unlike the list queries, this statement goes back to Room's pool as soon as the
            // count has been read.
            statement.release();
        }
    }

    @Override
    public long insert(DownloadItem item) {
        __db.beginTransaction();
        try {
            long id = __insertionAdapterOfDownloadItem.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(DownloadItem item) {
        __db.beginTransaction();
        try {
            // handle's count of changed rows is discarded, so updating an id that is not in the
            // table raises no error.
            __updateAdapterOfDownloadItem.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(long id) {
        SupportSQLiteStatement statement = __preparedStmtOfDelete.acquire();
        // The id is bound before the transaction starts. The finally block ends the transaction
        // first and only then releases the shared statement for the next caller.
        statement.bindLong(1, id);
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(statement);
        }
    }
}
