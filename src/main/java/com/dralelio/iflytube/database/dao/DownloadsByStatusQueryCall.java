/*
 * Reads full download rows for a status-filtered query into DownloadItem objects each time call()
 * runs. Column positions are looked up by name before the loop, so SELECT * works whatever the
 * table's column order. Each row is then read field by field: nullable columns are checked with
 * isNull, and stored formats and preferences are turned back into objects through Converters. The
 * cursor is closed when call() ends, but the RoomSQLiteQuery is not.
 */
package com.dralelio.iflytube.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dralelio.iflytube.database.Converters;
import com.dralelio.iflytube.database.models.AudioPreferences;
import com.dralelio.iflytube.database.models.DownloadItem;
import com.dralelio.iflytube.database.models.Format;
import com.dralelio.iflytube.database.models.VideoPreferences;
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Same mapping as AllDownloadsQueryCall: it runs a prepared Room query and turns each row into
 * a DownloadItem, holding the statement until finalization.
 */
public final class DownloadsByStatusQueryCall implements Callable {
    /**
     * Used only for its __db, through which the cursor is opened.
     */
    public final DownloadDao_Impl dao;
    /**
     * Already bound by statusQuery, so each call() reruns the query with the same statuses.
     */
    public final RoomSQLiteQuery statement;

    public DownloadsByStatusQueryCall(DownloadDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        RoomDatabase database = dao.__db;
        Cursor query = DBUtil.query(database, statement, false);
        ArrayList arrayList;
        try {
            // Each lookup throws if the result lacks that column, so a result missing any of these
            // 27 columns fails before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(query, "url");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            int authorIndex = CursorUtil.getColumnIndexOrThrow(query, "author");
            int thumbIndex = CursorUtil.getColumnIndexOrThrow(query, "thumb");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(query, "duration");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
            int formatIndex = CursorUtil.getColumnIndexOrThrow(query, "format");
            int containerIndex = CursorUtil.getColumnIndexOrThrow(query, "container");
            int downloadSectionsIndex = CursorUtil.getColumnIndexOrThrow(query, "downloadSections");
            int allFormatsIndex = CursorUtil.getColumnIndexOrThrow(query, "allFormats");
            int downloadPathIndex = CursorUtil.getColumnIndexOrThrow(query, "downloadPath");
            int websiteIndex = CursorUtil.getColumnIndexOrThrow(query, "website");
            int downloadSizeIndex = CursorUtil.getColumnIndexOrThrow(query, "downloadSize");
            int playlistTitleIndex = CursorUtil.getColumnIndexOrThrow(query, "playlistTitle");
            int audioPreferencesIndex = CursorUtil.getColumnIndexOrThrow(query, "audioPreferences");
            int videoPreferencesIndex = CursorUtil.getColumnIndexOrThrow(query, "videoPreferences");
            int extraCommandsIndex = CursorUtil.getColumnIndexOrThrow(query, "extraCommands");
            int fileNameTemplateIndex = CursorUtil.getColumnIndexOrThrow(query, "customFileNameTemplate");
            int saveThumbIndex = CursorUtil.getColumnIndexOrThrow(query, "SaveThumb");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(query, "status");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "downloadStartTime");
            int logIdIndex = CursorUtil.getColumnIndexOrThrow(query, "logID");
            int playlistUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "playlistURL");
            int playlistIndexIndex = CursorUtil.getColumnIndexOrThrow(query, "playlistIndex");
            int progressIndex = CursorUtil.getColumnIndexOrThrow(query, "progress");
            int needProIndex = CursorUtil.getColumnIndexOrThrow(query, "needPro");
            // Sized to the row count so the list does not reallocate while rows are added.
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // id, SaveThumb, downloadStartTime and needPro fill non-nullable primitives and
                // are read without isNull. Every other column keeps SQL NULL as Java null.
                long id = query.getLong(idIndex);
                String url = query.isNull(urlIndex) ? null : query.getString(urlIndex);
                String title = query.isNull(titleIndex) ? null : query.getString(titleIndex);
                String author = query.isNull(authorIndex) ? null : query.getString(authorIndex);
                String thumb = query.isNull(thumbIndex) ? null : query.getString(thumbIndex);
                String duration = query.isNull(durationIndex) ? null : query.getString(durationIndex);
                String typeString = query.isNull(typeIndex) ? null : query.getString(typeIndex);
                // The stored type text, or null, goes to Converters.stringToType. The format,
                // allFormats and preference columns below are converted the same way.
                DownloadViewModel.Type stringToType = Converters.stringToType(typeString);
                Format stringToFormat = Converters.stringToFormat(query.isNull(formatIndex) ? null : query.getString(formatIndex));
                String container = query.isNull(containerIndex) ? null : query.getString(containerIndex);
                String downloadSections = query.isNull(downloadSectionsIndex) ? null : query.getString(downloadSectionsIndex);
                ArrayList stringToListOfFormats = Converters.stringToListOfFormats(query.isNull(allFormatsIndex) ? null : query.getString(allFormatsIndex));
                String downloadPath = query.isNull(downloadPathIndex) ? null : query.getString(downloadPathIndex);
                String website = query.isNull(websiteIndex) ? null : query.getString(websiteIndex);
                // downloadSize is read back as text, matching how DownloadDao_Impl binds it with
                // bindString.
                String downloadSize = query.isNull(downloadSizeIndex) ? null : query.getString(downloadSizeIndex);
                String playlistTitle = query.isNull(playlistTitleIndex) ? null : query.getString(playlistTitleIndex);
                AudioPreferences stringToAudioPreferences = Converters.stringToAudioPreferences(query.isNull(audioPreferencesIndex) ? null : query.getString(audioPreferencesIndex));
                VideoPreferences stringToVideoPreferences = Converters.stringToVideoPreferences(query.isNull(videoPreferencesIndex) ? null : query.getString(videoPreferencesIndex));
                String extraCommands = query.isNull(extraCommandsIndex) ? null : query.getString(extraCommandsIndex);
                String fileNameTemplate = query.isNull(fileNameTemplateIndex) ? null : query.getString(fileNameTemplateIndex);
                // Reads back the 1 or 0 written by bindColumns, and any nonzero value becomes
                // true.
                boolean saveThumb = query.getInt(saveThumbIndex) != 0;
                String status = query.isNull(statusIndex) ? null : query.getString(statusIndex);
                long startTime = query.getLong(startTimeIndex);
                // logID, playlistIndex and progress are boxed, so a NULL column stays null instead
                // of becoming 0.
                Long logId = query.isNull(logIdIndex) ? null : Long.valueOf(query.getLong(logIdIndex));
                String playlistUrl = query.isNull(playlistUrlIndex) ? null : query.getString(playlistUrlIndex);
                Integer playlistIndex = query.isNull(playlistIndexIndex) ? null : Integer.valueOf(query.getInt(playlistIndexIndex));
                Integer progress = query.isNull(progressIndex) ? null : Integer.valueOf(query.getInt(progressIndex));
                boolean needPro = query.getInt(needProIndex) != 0;
                // The arguments run in the same order as COLUMNS in DownloadDao_Impl, with id
                // first. A new column has to be added at the matching place here.
                arrayList.add(new DownloadItem(id, url, title, author, thumb, duration, stringToType, stringToFormat, container, downloadSections, stringToListOfFormats, downloadPath, website, downloadSize, playlistTitle, stringToAudioPreferences, stringToVideoPreferences, extraCommands, fileNameTemplate, saveThumb, status, startTime, logId, playlistUrl, playlistIndex, progress, needPro));
            }
        } finally {
            // Closing in finally frees the cursor even when a conversion throws. The query itself
            // is not released here.
            query.close();
        }
        return arrayList;
    }

    /**
     * The statement returns to Room's pool only when the garbage collector finalizes this object,
     * which may happen late or not at all. Until then the bound query can serve further call()
     * runs.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
