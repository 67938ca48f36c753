/*
 * Runs one CommandTemplate write against the DAO's database as a Callable. call() hands off to
 * execute(), which picks insert or update by classId and wraps the single adapter call in its own
 * transaction. The database and both adapters are read from the DAO's fields, so the DAO must be
 * fully built before call() runs.
 */
package com.dralelio.iflytube.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.dralelio.iflytube.database.models.CommandTemplate;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes one CommandTemplate inside a transaction; classId 0 inserts through the adapter in
 * __insertionAdapterOfCommandTemplate, any other value updates through __updateAdapterOfCommandTemplate.
 */
public final class CommandTemplateWriteCall implements Callable {
    // 0 = insert template, otherwise update template
    public final int classId;
    public final CommandTemplateDao_Impl dao;
    public final CommandTemplate item;

    public CommandTemplateWriteCall(CommandTemplateDao_Impl dao, CommandTemplate item, int i) {
        this.classId = i;
        this.dao = dao;
        this.item = item;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The write's result is dropped and callers only get Kotlin's Unit, so no insert id or
        // update count is reported.
        execute();
        return Unit.INSTANCE;
    }

    public final Unit execute() {
        switch (classId) {
            case 0:
                dao.__db.beginTransaction();
                try {
                    dao.__insertionAdapterOfCommandTemplate.insert(item);
                    // Marking success before endTransaction is what commits. If the adapter
                    // throws, this line is skipped and the finally block ends the transaction
                    // without committing.
                    dao.__db.setTransactionSuccessful();
                } finally {
                    dao.__db.endTransaction();
                }
                return Unit.INSTANCE;
            default:
                dao.__db.beginTransaction();
                try {
                    dao.__updateAdapterOfCommandTemplate.handle(item);
                    dao.__db.setTransactionSuccessful();
                } finally {
                    dao.__db.endTransaction();
                }
                return Unit.INSTANCE;
        }
    }
}
