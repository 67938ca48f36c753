/*
 * Declares the download table operations: full and status-filtered lists, a paged status-filtered
 * view of lighter DownloadItemSimple rows, a status count, and single-row insert, update and
 * delete.
 */
package com.dralelio.iflytube.database.dao

import androidx.paging.PagingSource
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.database.models.DownloadItemSimple

interface DownloadDao {
    fun getAllDownloads(): List<DownloadItem>

    fun getDownloadsByStatus(statuses: List<String>): List<DownloadItem>

    fun getDownloadsPagingByStatus(statuses: List<String>): PagingSource<Int, DownloadItemSimple>

    fun allAmountByStatus(statuses: List<String>): Int

    fun insert(item: DownloadItem): Long

    fun update(item: DownloadItem)

    fun delete(id: Long)
}
