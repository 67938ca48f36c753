/*
 * Empties all stored accounts through the repository's emptyAllUser.
 */
package com.dralelio.iflytube.database.viewmodel

fun clearAccountOnLogOut(model: AccountViewModel) {
    model.accountRepository.emptyAllUser()
}
