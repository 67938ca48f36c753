/*
 * Deletes one row by id through the DAO's shared delete statements, synchronously on the thread
 * that runs call, and returns Unit so it fits a Callable. The selector chosen by
 * CommandTemplateDao_Impl decides the table. An id with no matching row deletes nothing and raises
 * no error.
 */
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
public final class CommandTemplateDeleteCall implements Callable {
    // 0 = delete command template by id, otherwise delete shortcut by id
    public final int classId;
    public final CommandTemplateDao_Impl dao;
    public final long itemId;

    public CommandTemplateDeleteCall(CommandTemplateDao_Impl dao, long itemId, int i) {
        this.classId = i;
        this.dao = dao;
        this.itemId = itemId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        execute();
        return Unit.INSTANCE;
    }

    public final Unit execute() {
        switch (classId) {
            case 0:
                SupportSQLiteStatement acquire = dao.__preparedStmtOfDeleteTemplate.acquire();
                // Position 1 is the single placeholder in "DELETE FROM commandTemplates WHERE
                // id=?", which comes from CommandTemplateDeleteStatement selector 1.
                acquire.bindLong(1, itemId);
                dao.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    dao.__db.setTransactionSuccessful();
                    // The return inside try still runs the finally block, which ends the
                    // transaction and hands the statement back before the value leaves.
                    return Unit.INSTANCE;
                } finally {
                    dao.__db.endTransaction();
                    dao.__preparedStmtOfDeleteTemplate.release(acquire);
                }
            default:
                SupportSQLiteStatement acquire2 = dao.__preparedStmtOfDeleteShortcut.acquire();
                // Same order for the shortcut statement, selector 2, whose only placeholder is the
                // id.
                acquire2.bindLong(1, itemId);
                dao.__db.beginTransaction();
                try {
                    acquire2.executeUpdateDelete();
                    dao.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.__db.endTransaction();
                    dao.__preparedStmtOfDeleteShortcut.release(acquire2);
                }
        }
    }
}
