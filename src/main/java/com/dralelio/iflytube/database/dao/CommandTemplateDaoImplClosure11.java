package com.dralelio.iflytube.database.dao;

import androidx.appcompat.widget.TooltipPopup;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs a delete-by-id statement inside a transaction; classId 0 uses the statement held in
 * mTmpAnchorPos, any other value the one in mTmpAppPos.
 */
public final class CommandTemplateDaoImplClosure11 implements Callable {
    // 0 = delete command template by id, otherwise delete shortcut by id
    public final int classId;
    public final TooltipPopup dao;
    public final long itemId;

    public CommandTemplateDaoImplClosure11(TooltipPopup dao, long itemId, int i) {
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
        TooltipPopup popup = this.dao;
        switch (i) {
            case 0:
                // The shared statement is acquired per call and must be released in finally so it
                // can be reused; the id is the only bound parameter.
                SupportSQLiteStatement acquire = ((SharedSQLiteStatement) popup.mTmpAnchorPos).acquire();
                acquire.bindLong(1, j);
                ((RoomDatabase) popup.mContext).beginTransaction();
                // setTransactionSuccessful runs only when the delete does not throw, so a failure
                // rolls back when the transaction ends.
                try {
                    acquire.executeUpdateDelete();
                    ((RoomDatabase) popup.mContext).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) popup.mContext).internalEndTransaction();
                    ((SharedSQLiteStatement) popup.mTmpAnchorPos).release(acquire);
                }
            default:
                SupportSQLiteStatement acquire2 = ((SharedSQLiteStatement) popup.mTmpAppPos).acquire();
                acquire2.bindLong(1, j);
                ((RoomDatabase) popup.mContext).beginTransaction();
                try {
                    acquire2.executeUpdateDelete();
                    ((RoomDatabase) popup.mContext).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) popup.mContext).internalEndTransaction();
                    ((SharedSQLiteStatement) popup.mTmpAppPos).release(acquire2);
                }
        }
    }
}
