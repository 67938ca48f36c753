/*
 * Implements the command-template operations synchronously on the calling thread by wiring shared
 * Room statements and adapters, built once in the constructor, into small Callable classes. Each
 * helper class takes an integer selector that picks its SQL and mapping, so the numbers passed
 * here must match the cases in CommandTemplateInsertionAdapter, CommandTemplateDeleteStatement,
 * CommandTemplateQueryCall and CommandTemplateDeleteCall. Shortcut inserts and every delete run
 * inside a transaction that is ended in a finally block, so a thrown exception ends it without
 * marking it successful.
 */
package com.dralelio.iflytube.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dralelio.iflytube.database.models.CommandTemplate;
import com.dralelio.iflytube.database.models.TemplateShortcut;

import java.util.List;

/** The command-template DAO over "commandTemplates" and "templateShortcuts", in Room's form. */
public final class CommandTemplateDao_Impl implements CommandTemplateDao {
    public final RoomDatabase __db;
    public final CommandTemplateInsertionAdapter __insertionAdapterOfCommandTemplate;
    public final CommandTemplateInsertionAdapter __insertionAdapterOfTemplateShortcut;
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfCommandTemplate;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public final SharedSQLiteStatement __preparedStmtOfDeleteTemplate;
    public final SharedSQLiteStatement __preparedStmtOfDeleteShortcut;

    public CommandTemplateDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Selectors 0 and 1 give the template and shortcut forms of the insertion adapter.
        this.__insertionAdapterOfCommandTemplate = new CommandTemplateInsertionAdapter(__db, 0);
        this.__insertionAdapterOfTemplateShortcut = new CommandTemplateInsertionAdapter(__db, 1);
        // Update reuses the template insertion binding for positions 1 to 6, which follow this SET
        // list's order of id, title, content and the three flags. It then binds the id again at
        // position 7 for WHERE, so the id is rewritten to itself.
        this.__updateAdapterOfCommandTemplate = new EntityDeletionOrUpdateAdapter<CommandTemplate>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `commandTemplates` SET `id` = ?,`title` = ?,`content` = ?,`useAsExtraCommand` = ?,`useAsExtraCommandAudio` = ?,`useAsExtraCommandVideo` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CommandTemplate entity) {
                __insertionAdapterOfCommandTemplate.bind(statement, entity);
                statement.bindLong(7, entity.getId());
            }
        };
        // 0 deletes every template, 1 deletes a template by id and 2 deletes a shortcut by id;
        // CommandTemplateDeleteCall reaches the last two through these fields.
        this.__preparedStmtOfDeleteAll = new CommandTemplateDeleteStatement(__db, 0);
        this.__preparedStmtOfDeleteTemplate = new CommandTemplateDeleteStatement(__db, 1);
        this.__preparedStmtOfDeleteShortcut = new CommandTemplateDeleteStatement(__db, 2);
    }

    @Override
    public List<CommandTemplate> getAllTemplates() {
        // The query has no arguments. With selector 0 the statement is released only when the
        // query call object is finalized.
        return (List<CommandTemplate>) new CommandTemplateQueryCall(this, RoomSQLiteQuery.acquire("SELECT * FROM commandTemplates ORDER BY id", 0), 0).call();
    }

    @Override
    public List<TemplateShortcut> getAllShortcuts() {
        return (List<TemplateShortcut>) new CommandTemplateQueryCall(this, RoomSQLiteQuery.acquire("SELECT * FROM templateShortcuts ORDER BY id", 0), 1).call();
    }

    @Override
    public int getTotalNumber() {
        // Selector 2 returns a boxed Integer that is unboxed here; an empty table counts as 0.
        return (Integer) new CommandTemplateQueryCall(this, RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM commandTemplates", 0), 2).call();
    }

    @Override
    public void insert(CommandTemplate item) {
        new CommandTemplateWriteCall(this, item, 0).call();
    }

    @Override
    public void update(CommandTemplate item) {
        new CommandTemplateWriteCall(this, item, 1).call();
    }

    @Override
    public void insertShortcut(TemplateShortcut item) {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfTemplateShortcut.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(long id) {
        new CommandTemplateDeleteCall(this, id, 0).call();
    }

    @Override
    public void deleteShortcut(long id) {
        new CommandTemplateDeleteCall(this, id, 1).call();
    }

    @Override
    public void deleteAll() {
        // The shared statement is acquired before the transaction and released after it ends, so
        // it is handed back even when the delete fails.
        SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(statement);
        }
    }
}
