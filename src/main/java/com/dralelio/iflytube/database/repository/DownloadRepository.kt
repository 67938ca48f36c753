package com.dralelio.iflytube.database.repository

import com.dralelio.iflytube.database.dao.DownloadDao

class DownloadRepository(private val downloadDao: DownloadDao) {

    /** The stored states of a download. */
    enum class Status {
        Active, Queued, Error, Cancelled
    }
}
