/*
 * Declares the app's Room database with its eight DAOs and hands out one shared instance. That
 * instance is built on first use, with the migrations from Migrations and with queries allowed on
 * the main thread.
 */
package com.dralelio.iflytube.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dralelio.iflytube.database.dao.AccountDao
import com.dralelio.iflytube.database.dao.BrowserHistoryDao
import com.dralelio.iflytube.database.dao.CommandTemplateDao
import com.dralelio.iflytube.database.dao.DownloadDao
import com.dralelio.iflytube.database.dao.HistoryDao
import com.dralelio.iflytube.database.dao.ResultDao
import com.dralelio.iflytube.database.dao.UrlRegexDao
import com.dralelio.iflytube.database.dao.WebsiteDao

/** The app's one Room database; [DBManager_Impl] holds its schema. */
abstract class DBManager : RoomDatabase() {
    abstract val downloadDao: DownloadDao
    abstract val historyDao: HistoryDao
    abstract val resultDao: ResultDao
    abstract val commandTemplateDao: CommandTemplateDao
    abstract val urlRegexDao: UrlRegexDao
    abstract val websiteDao: WebsiteDao
    abstract val browserHistoryDao: BrowserHistoryDao
    abstract val accountDao: AccountDao

    companion object {
        @Volatile
        private var instance: DBManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the recheck inside synchronized stops two threads from each building one.
         */
        @JvmStatic
        fun getInstance(context: Context): DBManager = instance ?: synchronized(this) {
            // The application context is passed, so the shared instance never holds a caller's
            // activity.
            instance ?: Room.databaseBuilder(context.applicationContext, DBManager::class.java, "iflytube_db")
                .addMigrations(*Migrations.migrationList)
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }
    }
}
