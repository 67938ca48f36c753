/*
 * Coroutine block that hands its query list to the fragment's result view model for parsing when
 * launched.
 */
package com.dralelio.iflytube.ui.homeson

import kotlinx.coroutines.CoroutineScope

class ParseQueriesTask(
    val fragment: HomeFragmentSonResult,
    val queryList: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.resultViewModel.parseQueries(queryList)
    }
}
