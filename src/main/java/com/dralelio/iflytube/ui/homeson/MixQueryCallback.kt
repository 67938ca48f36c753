/*
 * Hands non-empty queries to resultViewModel.parseMix; null or empty queries are silently dropped.
 */
package com.dralelio.iflytube.ui.homeson

class MixQueryCallback(private val result: HomeFragmentSonResult) :
    (String?) -> Unit {

    override fun invoke(query: String?) {
        if (!query.isNullOrEmpty()) {
            result.resultViewModel.parseMix(query)
        }

    }
}
