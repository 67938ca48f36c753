/*
 * Supplies the SQL text for the three shared delete statements of CommandTemplateDao_Impl;
 * SharedSQLiteStatement compiles it once and lends it out through acquire and release.
 */
package com.dralelio.iflytube.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CommandTemplateDeleteStatement extends SharedSQLiteStatement {
    // 0 = delete all templates, 1 = delete template by id, otherwise delete shortcut by id
    public final int classId;

    public CommandTemplateDeleteStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.classId = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.classId) {
            case 0:
                return "DELETE FROM commandTemplates";
            case 1:
                return "DELETE FROM commandTemplates WHERE id=?";
            // Any selector other than 0 or 1 falls here; the DAO passes 2.
            default:
                return "DELETE FROM templateShortcuts WHERE id=?";
        }
    }
}
