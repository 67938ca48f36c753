package com.dralelio.iflytube.ui.homeson

import android.text.Editable
import kotlinx.coroutines.CoroutineScope

/** The saved searches that hold the query in the box, newest first. */
class MatchingHistoryQuery(
    private val search: HomeFragmentSonSearch,
    private val searchQuery: Editable,
) : suspend (CoroutineScope) -> List<String> {
    override suspend fun invoke(scope: CoroutineScope): List<String> {
        val query = searchQuery.toString().trim()
        // An empty query matches every saved search, since every string contains the empty string.
        return search.searchHistory().filter { it.contains(query, ignoreCase = true) }
    }
}
