package com.dralelio.iflytube.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteProgram
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/** Binds [args] at places 1, 2, … as Room's generated code does. */
private fun SupportSQLiteProgram.bindArgs(args: Array<out Any?>) {
    // SQLite numbers its places from 1. Booleans go in as 1 or 0, and any Number is stored through
    // toLong.
    args.forEachIndexed { i, arg ->
        when (arg) {
            null -> bindNull(i + 1)
            is String -> bindString(i + 1, arg)
            is Boolean -> bindLong(i + 1, if (arg) 1L else 0L)
            is Number -> bindLong(i + 1, arg.toLong())
            is ByteArray -> bindBlob(i + 1, arg)
            else -> throw IllegalArgumentException("cannot bind $arg")
        }
    }
}

/** Runs a read query and maps each row. */
internal fun <T> RoomDatabase.queryList(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> {
    val statement = RoomSQLiteQuery.acquire(sql, args.size)
    statement.bindArgs(args)
    // The statement is bound before the query runs, with one place per argument as acquired.
    val cursor = query(this, statement, false, null)
    try {
        val rows = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) rows.add(row(cursor))
        return rows
    } finally {
        cursor.close()
        statement.release()
    }
}

/** Runs one write in a transaction; gives the new row id of an insert, else the rows changed. */
internal fun RoomDatabase.write(sql: String, vararg args: Any?): Long {
    val statement = compileStatement(sql)
    statement.bindArgs(args)
    beginTransaction()
    try {
        // Only the exact prefix "INSERT" gives a row id. SQL written in lower case or with leading
        // space returns the changed-row count instead.
        val result = if (sql.startsWith("INSERT")) statement.executeInsert() else statement.executeUpdateDelete().toLong()
        setTransactionSuccessful()
        return result
    } finally {
        // Without setTransactionSuccessful, as when execute throws, this rolls the write back.
        endTransaction()
    }
}

/** A query whose result is emitted again whenever one of [tables] changes. */
internal fun <T> RoomDatabase.observe(tables: Array<String>, query: () -> T): Flow<T> =
    CoroutinesRoom.createFlow(this, false, tables, Callable(query))
