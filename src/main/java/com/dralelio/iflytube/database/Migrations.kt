/*
 * Lists Room schema migrations; moving from version 1 to 2 creates the websites table and seeds
 * five bookmarks.
 */
package com.dralelio.iflytube.database

import androidx.room.migration.Migration

object Migrations {
    val migrationList = arrayOf<Migration>(
        // 1 -> 2 add websites bookmarks
        Migration(1, 2) {
            it.execSQL("CREATE TABLE IF NOT EXISTS `websites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageBlob` BLOB)")
            // Seeded rows store an empty image string and leave imageBlob null.
            it.execSQL("INSERT INTO websites (url,title,image) VALUES('https://google.com','Google',''),('https://youtube.com','Youtube',''),('https://www.facebook.com/','Facebook',''),('https://www.instagram.com','Instagram',''),('https://x.com','X/Twitter','')")
        }
    )
}
