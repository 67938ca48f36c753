/*
 * The database class Room creates for DBManager. Each DAO is built lazily against this database.
 * The open helper creates tables from SCHEMA, drops the ones named in TABLES, and seeds a fresh
 * file through the first migration. TABLES also drives the invalidation tracker and
 * clearAllTables, so a new table belongs in both lists. Version 2 and the identity hash are
 * constants handed to RoomOpenHelper, and validation reports success without reading the file.
 */
package com.dralelio.iflytube.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.dralelio.iflytube.database.dao.AccountDao_Impl
import com.dralelio.iflytube.database.dao.BrowserHistoryDao_Impl
import com.dralelio.iflytube.database.dao.CommandTemplateDao_Impl
import com.dralelio.iflytube.database.dao.DownloadDao_Impl
import com.dralelio.iflytube.database.dao.HistoryDao_Impl
import com.dralelio.iflytube.database.dao.ResultDao_Impl
import com.dralelio.iflytube.database.dao.UrlRegexDao_Impl
import com.dralelio.iflytube.database.dao.WebsiteDao_Impl

/** The implementation Room builds for [DBManager]: schema version 2, opened through RoomOpenHelper. */
class DBManager_Impl : DBManager() {
    /**
     * Kotlin's lazy builds each DAO once, on first access, under a lock, so all threads share one
     * instance.
     */
    override val downloadDao by lazy { DownloadDao_Impl(this) }
    override val historyDao by lazy { HistoryDao_Impl(this) }
    override val resultDao by lazy { ResultDao_Impl(this) }
    override val commandTemplateDao by lazy { CommandTemplateDao_Impl(this) }
    override val urlRegexDao by lazy { UrlRegexDao_Impl(this) }
    override val websiteDao by lazy { WebsiteDao_Impl(this) }
    override val browserHistoryDao by lazy { BrowserHistoryDao_Impl(this) }
    override val accountDao by lazy { AccountDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate(2) is the schema version; a file at version 1 is brought up to date by the
        // migrations the builder was given.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
            // Every statement uses IF NOT EXISTS, so running them over tables that already exist
            // does not fail.
            override fun createAllTables(db: SupportSQLiteDatabase) = SCHEMA.forEach(db::execSQL)

            // IF EXISTS lets a file that lacks some of these tables be dropped without error.
            override fun dropAllTables(db: SupportSQLiteDatabase) = TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }

            // A fresh install gets what the 1 -> 2 step gives an upgraded one: the default bookmarks.
            override fun onCreate(db: SupportSQLiteDatabase) = Migrations.migrationList[0].migrate(db)

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Runs on every open so the invalidation tracker can observe writes to the tables
                // in TABLES.
                internalInitInvalidationTracker(db)
            }

            // Always reports valid, so a difference between SCHEMA and the file's tables shows
            // only when a query touches it.
            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        // The helper comes from the builder's factory and opens the file named by config.name,
        // which DBManager sets to iflytube_db.
        return config.sqliteOpenHelperFactory!!.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Observers are notified only for the tables named here.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, *TABLES)

    /**
     * Deletes the rows of every table in TABLES. The false argument says no foreign keys need
     * deferring, which matches SCHEMA declaring none.
     */
    override fun clearAllTables() = performClear(false, *TABLES)

    private companion object {
        // Passed as both the identity hash and the legacy hash. Room keeps it in the file and
        // refuses to open a file holding a different hash, so changing this string alone stops
        // existing installs from opening.
        const val IDENTITY_HASH = "iflytube-2"
        // Nine names, in the same order as the statements in SCHEMA.
        val TABLES = arrayOf(
            "downloads", "history", "results", "commandTemplates", "templateShortcuts", "urlRegex", "websites",
            "browserHistory", "account_ai"
        )
        // AUTOINCREMENT on each id means the ids of deleted rows are not handed out again.
        val SCHEMA = listOf(
            "CREATE TABLE IF NOT EXISTS `downloads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `title` TEXT, `author` TEXT, `thumb` TEXT, `duration` TEXT, `type` TEXT NOT NULL, `format` TEXT NOT NULL, `container` TEXT, `downloadSections` TEXT, `allFormats` TEXT NOT NULL, `downloadPath` TEXT, `website` TEXT, `downloadSize` TEXT, `playlistTitle` TEXT, `audioPreferences` TEXT NOT NULL, `videoPreferences` TEXT NOT NULL, `extraCommands` TEXT, `customFileNameTemplate` TEXT, `SaveThumb` INTEGER NOT NULL, `status` TEXT, `downloadStartTime` INTEGER NOT NULL, `logID` INTEGER, `playlistURL` TEXT, `playlistIndex` INTEGER, `progress` INTEGER, `needPro` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `duration` TEXT NOT NULL, `thumb` TEXT NOT NULL, `type` TEXT NOT NULL, `time` INTEGER NOT NULL, `downloadPath` TEXT NOT NULL, `website` TEXT NOT NULL, `format` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `command` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `duration` TEXT NOT NULL, `thumb` TEXT NOT NULL, `website` TEXT NOT NULL, `playlistTitle` TEXT NOT NULL, `formats` TEXT NOT NULL, `urls` TEXT NOT NULL, `playlistURL` TEXT, `playlistIndex` INTEGER, `creationTime` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `commandTemplates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `content` TEXT, `useAsExtraCommand` INTEGER NOT NULL, `useAsExtraCommandAudio` INTEGER NOT NULL, `useAsExtraCommandVideo` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `templateShortcuts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT)",
            "CREATE TABLE IF NOT EXISTS `urlRegex` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pattern` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `websites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageBlob` BLOB)",
            "CREATE TABLE IF NOT EXISTS `browserHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `favicon` BLOB, `isToday` INTEGER NOT NULL, `isYesterday` INTEGER NOT NULL, `isLater` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `account_ai` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `deviceIdentifier` TEXT NOT NULL, `lang` TEXT NOT NULL, `token` TEXT NOT NULL, `paySuccess` INTEGER NOT NULL, `subscriptionLevel` INTEGER NOT NULL, `nextBillingDate` TEXT NOT NULL, `userCenter` TEXT NOT NULL, `planName` TEXT NOT NULL, `pro` INTEGER NOT NULL, `subscription` INTEGER NOT NULL, `updateTime` TEXT NOT NULL, `loginState` INTEGER NOT NULL)",
        )
    }
}
