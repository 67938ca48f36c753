/*
 * Posts the stored account's username to getAccountUserName, or an empty string when none exists.
 */
package com.dralelio.iflytube.database.viewmodel

fun postAccountUserName(model: AccountViewModel) {
    val currentItem = model.accountRepository.account
    if (currentItem != null) {
        model.getAccountUserName.postValue(currentItem.username)
    } else {
        model.getAccountUserName.postValue("")
    }
}
