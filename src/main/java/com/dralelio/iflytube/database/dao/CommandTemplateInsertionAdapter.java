/*
 * Binds a CommandTemplate or TemplateShortcut into the positional placeholders of its insert
 * statement, with the selector fixed at construction picking both the SQL and the binding.
 * Booleans go in as 1 or 0, which the readers in CommandTemplateQueryCall turn back with a
 * non-zero test. The template binding is also reused by the update adapter in
 * CommandTemplateDao_Impl, so positions 1 to 6 must keep the same column order as that UPDATE.
 */
package com.dralelio.iflytube.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dralelio.iflytube.database.models.CommandTemplate;
import com.dralelio.iflytube.database.models.TemplateShortcut;

public final class CommandTemplateInsertionAdapter extends EntityInsertionAdapter {
    // 0 = command template insert, otherwise template shortcut insert
    public final int classId;

    public CommandTemplateInsertionAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.classId = i;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.classId) {
            case 0:
                // The cast throws ClassCastException if a shortcut reaches the template form, and
                // the same holds the other way round below.
                CommandTemplate commandTemplate = (CommandTemplate) obj;
                supportSQLiteStatement.bindLong(1, commandTemplate.getId());
                // A null title or content is bound as SQL NULL explicitly rather than skipped.
                if (commandTemplate.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, commandTemplate.getTitle());
                }
                if (commandTemplate.getContent() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, commandTemplate.getContent());
                }
                supportSQLiteStatement.bindLong(4, commandTemplate.getUseAsExtraCommand() ? 1L : 0L);
                supportSQLiteStatement.bindLong(5, commandTemplate.getUseAsExtraCommandAudio() ? 1L : 0L);
                supportSQLiteStatement.bindLong(6, commandTemplate.getUseAsExtraCommandVideo() ? 1L : 0L);
                return;
            default:
                TemplateShortcut templateShortcut = (TemplateShortcut) obj;
                supportSQLiteStatement.bindLong(1, templateShortcut.getId());
                if (templateShortcut.getContent() == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, templateShortcut.getContent());
                    return;
                }
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.classId) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so a new template with id 0 does not
                // insert the literal 0. OR IGNORE skips a row that breaks a constraint without
                // error.
                return "INSERT OR IGNORE INTO `commandTemplates` (`id`,`title`,`content`,`useAsExtraCommand`,`useAsExtraCommandAudio`,`useAsExtraCommandVideo`) VALUES (nullif(?, 0),?,?,?,?,?)";
            default:
                // OR REPLACE instead replaces a conflicting shortcut row with this one; for
                // example, inserting id 5 over an existing id 5 replaces its content.
                return "INSERT OR REPLACE INTO `templateShortcuts` (`id`,`content`) VALUES (nullif(?, 0),?)";
        }
    }
}
