/*
 * Room entity stored in the account_ai table, one row per saved account with its credentials,
 * device details and subscription state.
 */
package com.dralelio.iflytube.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "account_ai")
data class AccountItem (
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    val username: String,
    val password: String,
    val deviceName: String,
    val deviceType: String,
    val deviceIdentifier: String,
    val lang: String,
    val token: String,
    val paySuccess: Boolean,
    val subscriptionLevel: Int,
    val nextBillingDate: String,
    val userCenter: String,
    val planName: String,
    val pro: Boolean,
    val subscription: Boolean,
    val updateTime: String,
    val loginState: Boolean,
)
