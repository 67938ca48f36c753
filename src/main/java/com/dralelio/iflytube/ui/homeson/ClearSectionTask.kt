package com.dralelio.iflytube.ui.homeson

/** Empties a section of the search page before it is filled again: 0 the suggestions, 1 the history words. */
class ClearSectionTask(
    private val search: HomeFragmentSonSearch,
    private val classId: Int,
) : Runnable {
    override fun run() {
        // Any classId other than 0 clears the history words.
        if (classId == 0) search.searchSuggestionsLinearLayout!!.removeAllViews()
        else search.searchHistoryFlowLayout!!.removeAllViews()
    }
}
