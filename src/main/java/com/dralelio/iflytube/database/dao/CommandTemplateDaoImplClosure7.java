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
public final class CommandTemplateDaoImplClosure7 implements Callable {
    // 0 = insert template, otherwise update template
    public final int classId;
    public final CommandTemplateDao_Impl dao;
    public final CommandTemplate item;

    public CommandTemplateDaoImplClosure7(CommandTemplateDao_Impl dao, CommandTemplate item, int i) {
        this.classId = i;
        this.dao = dao;
        this.item = item;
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
        CommandTemplate commandTemplate = this.item;
        CommandTemplateDao_Impl popup = this.dao;
        switch (i) {
            case 0:
                popup.__db.beginTransaction();
                try {
                    popup.__insertionAdapterOfCommandTemplate.insert(commandTemplate);
                    popup.__db.setTransactionSuccessful();
                } finally {
                    popup.__db.endTransaction();
                }
                return unit;
            default:
                popup.__db.beginTransaction();
                try {
                    popup.__updateAdapterOfCommandTemplate.handle(commandTemplate);
                    popup.__db.setTransactionSuccessful();
                } finally {
                    popup.__db.endTransaction();
                }
                return unit;
        }
    }
}
