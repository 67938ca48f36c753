/*
 * Posts the repository's current account, possibly null, to getAccountItem.
 */
package com.dralelio.iflytube.database.viewmodel

fun postAccount(model: AccountViewModel) {
    model.getAccountItem.postValue(model.accountRepository.account)
}
