/*
 * Runs a prepared Room query against the DAO's database and returns a list of command templates, a
 * list of shortcuts or a single count, chosen by the selector. call routes the two list cases to
 * execute and handles the count itself. The count path releases its statement right after reading,
 * while the list paths leave it acquired until finalize. Columns in the list cases are found by
 * name, so SELECT * works regardless of column order.
 */
package com.dralelio.iflytube.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dralelio.iflytube.database.models.CommandTemplate;
import com.dralelio.iflytube.database.models.TemplateShortcut;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class CommandTemplateQueryCall implements Callable {
    // 0 = command templates, 1 = template shortcuts, otherwise a single count
    public final int classId;
    public final CommandTemplateDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public CommandTemplateQueryCall(CommandTemplateDao_Impl dao, RoomSQLiteQuery statement, int i) {
        this.classId = i;
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        switch (this.classId) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.classId) {
            case 0:
            case 1:
                return execute();
            default:
                Cursor query = DBUtil.query(this.dao.__db, this.statement, false);
                try {
                    // moveToFirst is false only for a result with no rows, giving 0. COUNT(id) on
                    // an empty table still returns one row holding 0, so both routes give 0.
                    return query.moveToFirst() ? Integer.valueOf(query.getInt(0)) : Integer.valueOf(0);
                } finally {
                    // The cursor is closed before the statement is released, and both happen even
                    // if reading throws.
                    query.close();
                    this.statement.release();
                }
        }
    }

    public final ArrayList execute() {
        Cursor query;
        switch (classId) {
            case 0:
                // Opened before try, so if the query itself fails there is no cursor to close.
                query = DBUtil.query(dao.__db, statement, false);
                try {
                    // Throws if the result lacks any of these six names, before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "useAsExtraCommand");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "useAsExtraCommandAudio");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "useAsExtraCommandVideo");
                    // Pre-sized to the row count; no rows gives an empty list.
                    ArrayList arrayList2 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        // The three flags were written as 1 or 0, so any non-zero value reads as
                        // true.
                        boolean z = query.getInt(columnIndexOrThrow4) != 0;
                        boolean z2 = query.getInt(columnIndexOrThrow5) != 0;
                        boolean z3 = query.getInt(columnIndexOrThrow6) != 0;
                        arrayList2.add(new CommandTemplate(j, string, string2, z, z2, z3));
                    }
                    // Closed here on success and in the catch before rethrowing, so every exit
                    // closes the cursor.
                    query.close();
                    return arrayList2;
                } catch (Throwable th) {
                    query.close();
                    throw th;
                }
            default:
                // Reached only with selector 1, since call sends every other non-zero value to the
                // count path.
                query = DBUtil.query(dao.__db, statement, false);
                try {
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "content");
                    ArrayList arrayList3 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j2 = query.getLong(columnIndexOrThrow7);
                        // content may be NULL and is kept as null, while id is read without a null
                        // check.
                        String string3 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        arrayList3.add(new TemplateShortcut(j2, string3));
                    }
                    query.close();
                    return arrayList3;
                } catch (Throwable th2) {
                    query.close();
                    throw th2;
                }
        }
    }
}
