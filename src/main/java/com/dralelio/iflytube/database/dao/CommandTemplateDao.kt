/*
 * Declares the operations on command templates and template shortcuts, with getTotalNumber
 * counting templates only; CommandTemplateDao_Impl provides them.
 */
package com.dralelio.iflytube.database.dao

import com.dralelio.iflytube.database.models.CommandTemplate
import com.dralelio.iflytube.database.models.TemplateShortcut

interface CommandTemplateDao {
    fun getAllTemplates(): List<CommandTemplate>

    fun getAllShortcuts(): List<TemplateShortcut>

    fun getTotalNumber(): Int

    fun insert(item: CommandTemplate)

    fun update(item: CommandTemplate)

    fun insertShortcut(item: TemplateShortcut)

    fun delete(id: Long)

    fun deleteShortcut(id: Long)

    fun deleteAll()
}
