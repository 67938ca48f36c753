/*
 * Starts a search when the search bar closes. If the trimmed text is non-empty, it clears earlier
 * results, cancels the view model's queries and any previous search job, then launches
 * ParseQueriesTask with that single query on the IO dispatcher in the fragment's lifecycle scope.
 */
package com.dralelio.iflytube.ui.homeson

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchBarClosedCallback(private val result: HomeFragmentSonResult) :
    (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        // 搜索框收起时执行搜索
        if (!isOpen) {
            result.searchBar!!.apply {
                // Resets type to 0 on every close, even when the text is blank and no search
                // starts.
                result.type = 0
                val query = this.text.trim().toString() //去掉首尾空白

                if (query.isNotEmpty()) {
                    result.resultViewModel.apply {
                        deleteAll()
                        cancelQueries()
                        val queryList = ArrayList<String>()
                        queryList.add(query)
                        if (queryList.isNotEmpty()) {
                            // Cancelling the stored job before replacing it keeps an older search
                            // from running alongside the new one.
                            result.queryJob?.cancel()
                            result.queryJob = result.lifecycleScope.launch(
                                Dispatchers.IO,
                                block = ParseQueriesTask(result, queryList)
                            ) //搜索逻辑
                        }
                    }
                }

            }
        }
    }

}
