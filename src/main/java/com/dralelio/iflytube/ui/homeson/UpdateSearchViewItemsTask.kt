/*
 * Refreshes the search screen's history list for the current query. It hides the suggestion and
 * history sections, queues both to be cleared and attaches a clear-history confirmation. It then
 * loads matching history on the IO dispatcher, adds each item and shows the history section only
 * when matches exist.
 */
package com.dralelio.iflytube.ui.homeson

import android.text.Editable
import android.view.View
import com.dralelio.iflytube.ui.dialog.ConfirmClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implemented as a suspend function type, so a coroutine launcher can run an instance directly.
 */
class UpdateSearchViewItemsTask(
    private val search: HomeFragmentSonSearch,
    private val searchQuery: Editable,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        search.searchSuggestionsLinearLayout!!.visibility = View.GONE
        search.searchHistoryLinearLayout!!.visibility = View.GONE
        // Posting defers clearing to the view's message queue, after the visibility changes above.
        search.searchSuggestionsLinearLayout!!.post(ClearSectionTask(search, 0))
        search.searchHistoryLinearLayout!!.post(ClearSectionTask(search, 1))
        search.dtvClearHistory?.setOnClickListener(ConfirmClickListener(search, 18))

        try {
            // 加载历史记录
            val histories = withContext(
                Dispatchers.IO,
                MatchingHistoryQuery(search, searchQuery)
            )

            for (history in histories) {
                search.addHistoryItem(history)
            }
            // With no matches, the section stays hidden even though the loop added nothing.
            if (histories.size == 0) {
                search.searchHistoryLinearLayout!!.visibility = View.GONE
            } else {
                search.searchHistoryLinearLayout!!.visibility = View.VISIBLE
            }
        } catch (e: Throwable) {
            // Any failure in the query or in adding items ends the task silently and can leave
            // history hidden.
            return
        }
    }
}
