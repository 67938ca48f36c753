/*
 * Stores a successful login result as the account record and announces it. Both branches build the
 * same AccountItem from the caller's credentials and device fields plus the response's token and
 * subscription data, and mark it as logged in with date as its updateTime. When an account already
 * exists, deleteAll runs first, so the new row replaces it rather than joining it.
 * accountLoginSuccess receives the raw response only after the insert has returned.
 */
package com.dralelio.iflytube.database.viewmodel

import com.dralelio.iflytube.database.models.AccountItem
import com.dralelio.iflytube.database.models.AccountResultBean

/**
 * This must run in a coroutine because the repository calls suspend, and response.data must be
 * non-null.
 */
suspend fun saveAccountResult(model: AccountViewModel, username: String, password: String, deviceName: String, deviceType: String, deviceIdentifier: String, lang: String, response: AccountResultBean, date:String) {
    if (model.accountRepository.account == null) {
        model.accountRepository.insert(
            AccountItem(
                username = username,
                password = password,
                deviceName = deviceName,
                deviceType = deviceType,
                deviceIdentifier = deviceIdentifier,
                lang = lang,
                token = response.data.token,
                paySuccess = response.data.paySuccess,
                subscriptionLevel = response.data.subscriptionLevel,
                nextBillingDate = response.data.nextBillingDate ?: "",
                userCenter = response.data.userCenter,
                planName = response.data.planName,
                pro = response.data.pro,
                subscription = response.data.subscription,
                updateTime = date.toString(),
                loginState = true,
            )
        )
        model.accountLoginSuccess.postValue(response)
    } else {
        // Removing existing rows first means the insert below replaces the previous account.
        model.accountRepository.deleteAll()
        model.accountRepository.insert(
            AccountItem(
                username = username,
                password = password,
                deviceName = deviceName,
                deviceType = deviceType,
                deviceIdentifier = deviceIdentifier,
                lang = lang,
                token = response.data.token,
                paySuccess = response.data.paySuccess,
                subscriptionLevel = response.data.subscriptionLevel,
                nextBillingDate = response.data.nextBillingDate ?: "",
                userCenter = response.data.userCenter,
                planName = response.data.planName,
                pro = response.data.pro,
                subscription = response.data.subscription,
                updateTime = date.toString(),
                loginState = true,
            )
        )
        model.accountLoginSuccess.postValue(response)
    }
}
