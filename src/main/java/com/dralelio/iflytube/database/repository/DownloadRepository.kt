package com.dralelio.iflytube.database.repository

object DownloadRepository {

    /** The stored states of a download. */
    enum class Status {
        /**
         * Stored through toString, that is the name, so renaming a constant leaves stored rows
         * unmatched.
         */
        Active, Queued, Error, Cancelled
    }
}
