/*
 * Offers bookmarks from WebsiteDao as a flow created once and as one-off reads. Writes are
 * forwarded as they are.
 */
package com.dralelio.iflytube.database.repository

import com.dralelio.iflytube.database.dao.WebsiteDao
import com.dralelio.iflytube.database.models.WebsiteItem

class WebsiteRepository(private val dao: WebsiteDao) {
    val items = dao.getAllFlow()

    fun getAll() = dao.getAll()

    fun insert(item: WebsiteItem): Long = dao.insert(item)

    fun update(item: WebsiteItem) = dao.update(item)

    /**
     * Only the item's id is used to choose the row.
     */
    fun delete(item: WebsiteItem) = dao.delete(item.id)

    fun delete(id: Long) = dao.delete(id)

    fun deleteAll() = dao.deleteAll()
}
