/*
 * Reads and writes the account_ai table through positional SQL helpers on RoomDatabase, treating
 * the row with the highest id as the current account. Inserts and full updates bind the same
 * sixteen-value array from values, so the column order in COLUMNS, the SET list in update and the
 * cursor indices in row must all stay in step. Subscription updates and deletes find rows by
 * username rather than by id.
 */
package com.dralelio.iflytube.database.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import com.dralelio.iflytube.database.models.AccountItem

interface AccountDao {
    fun getAccount(): AccountItem?

    fun insert(item: AccountItem): Long

    fun update(item: AccountItem)

    fun updateSubscriptStatus(username: String, nextBillingDate: String, planName: String, pro: Boolean, updateTime: String)

    fun deleteByUsername(username: String)

    fun deleteAll()
}

class AccountDao_Impl(private val __db: RoomDatabase) : AccountDao {

    /**
     * Reads by position against COLUMNS: index 0 is id. Indices 8, 13, 14 and 16 (paySuccess, pro,
     * subscription, loginState) turn stored integers into booleans, where any non-zero value is
     * true.
     */
    private fun row(c: Cursor) = AccountItem(
        c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6),
        c.getString(7), c.getInt(8) != 0, c.getInt(9), c.getString(10), c.getString(11), c.getString(12),
        c.getInt(13) != 0, c.getInt(14) != 0, c.getString(15), c.getInt(16) != 0
    )

    /**
     * Ordering by id descending with LIMIT 1 picks the newest row; on an empty table the list is
     * empty and firstOrNull yields null.
     */
    override fun getAccount() = __db.queryList("SELECT $COLUMNS FROM account_ai ORDER BY id DESC LIMIT 1", row = ::row).firstOrNull()

    /**
     * substringAfter drops the leading "id, ", so sixteen columns meet sixteen placeholders and
     * the sixteen values from values, and id is never bound on insert.
     */
    override fun insert(item: AccountItem) = __db.write(
        "INSERT INTO account_ai (${COLUMNS.substringAfter(", ")}) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", *values(item)
    )

    override fun update(item: AccountItem) {
        // The sixteen values fill the SET list in the same order, and item.id fills the
        // seventeenth placeholder in WHERE.
        __db.write(
            "UPDATE account_ai SET username = ?, password = ?, deviceName = ?, deviceType = ?, deviceIdentifier = ?, lang = ?, token = ?, paySuccess = ?, subscriptionLevel = ?, nextBillingDate = ?, userCenter = ?, planName = ?, pro = ?, subscription = ?, updateTime = ?, loginState = ? WHERE id = ?",
            *values(item), item.id
        )
    }

    override fun updateSubscriptStatus(username: String, nextBillingDate: String, planName: String, pro: Boolean, updateTime: String) {
        // Changes every row with this username, and changes nothing if no row has it.
        __db.write(
            "UPDATE account_ai SET nextBillingDate = ?, planName = ?, pro = ?, updateTime = ? WHERE username = ?",
            nextBillingDate, planName, pro, updateTime, username
        )
    }

    override fun deleteByUsername(username: String) {
        __db.write("DELETE FROM account_ai WHERE username = ?", username)
    }

    override fun deleteAll() {
        __db.write("DELETE FROM account_ai")
    }

    /**
     * The order here must match both the insert column list and the update SET list, since both
     * bind this array by position.
     */
    private fun values(item: AccountItem) = with(item) {
        arrayOf<Any?>(
            username, password, deviceName, deviceType, deviceIdentifier, lang, token, paySuccess, subscriptionLevel,
            nextBillingDate, userCenter, planName, pro, subscription, updateTime, loginState
        )
    }

    private companion object {
        const val COLUMNS = "id, username, password, deviceName, deviceType, deviceIdentifier, lang, token, paySuccess, subscriptionLevel, nextBillingDate, userCenter, planName, pro, subscription, updateTime, loginState"
    }
}
