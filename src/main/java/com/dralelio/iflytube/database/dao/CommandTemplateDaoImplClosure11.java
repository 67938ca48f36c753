package com.dralelio.iflytube.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs a delete-by-id statement inside a transaction; classId 0 uses the statement held in
 * __preparedStmtOfDeleteTemplate, any other value __preparedStmtOfDeleteShortcut.
 */
public final class CommandTemplateDaoImplClosure11 implements Callable {
    // 0 = delete command template by id, otherwise delete shortcut by id
    public final int classId;
    public final CommandTemplateDao_Impl dao;
    public final long itemId;

    public CommandTemplateDaoImplClosure11(CommandTemplateDao_Impl dao, long itemId, int i) {
        this.classId = i;
        this.dao = dao;
        this.itemId = itemId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        // Both branches delegate to call_2, which does its own switch on classId.
        switch (this.classId) {
            case 0:
                call_2();
                return unit;
            default:
                call_2();
                return unit;
        }
    }

    public final Unit call_2() {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        long j = this.itemId;
        CommandTemplateDao_Impl popup = this.dao;
        switch (i) {
            case 0:
                // The shared statement is acquired per call and must be released in finally so it
                // can be reused; the id is the only bound parameter.
                SupportSQLiteStatement acquire = popup.__preparedStmtOfDeleteTemplate.acquire();
                acquire.bindLong(1, j);
                popup.__db.beginTransaction();
                // setTransactionSuccessful runs only when the delete does not throw, so a failure
                // rolls back when the transaction ends.
                try {
                    acquire.executeUpdateDelete();
                    popup.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    popup.__db.endTransaction();
                    popup.__preparedStmtOfDeleteTemplate.release(acquire);
                }
            default:
                SupportSQLiteStatement acquire2 = popup.__preparedStmtOfDeleteShortcut.acquire();
                acquire2.bindLong(1, j);
                popup.__db.beginTransaction();
                try {
                    acquire2.executeUpdateDelete();
                    popup.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    popup.__db.endTransaction();
                    popup.__preparedStmtOfDeleteShortcut.release(acquire2);
                }
        }
    }
}
