/*
 * Takes a list of parsed query results and, when the list is non-empty and the fragment's type is
 * 0, turns it into section renderer beans for the fragment's adapter. It then refreshes the
 * adapter, hides the no-result and shimmer views, and keeps the list on the fragment.
 */
package com.dralelio.iflytube.ui.homeson

import android.view.View
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.models.SectionListRendererBean

class ParsedQueriesCallback(
    private val fragment: HomeFragmentSonResult
) : Function1<List<ResultItem>?, Unit> {

    override fun invoke(resultsList: List<ResultItem>?) {
        // Failures (including a null list) are swallowed
        runCatching {
            // A null list fails at the !! check and is dropped by runCatching, as is a null
            // adapter or shimmer view. An empty list, or any type other than 0, leaves the screen
            // unchanged.
            if (resultsList!!.isNotEmpty() && fragment.type == 0) {
                fragment.sectionListRendererAdapter!!.setList(
                    SectionListRendererBean.createParseQueriesResult(resultsList))
                fragment.sectionListRendererAdapter!!.notifyDataSetChanged()
                fragment.llNoResult?.visibility = View.GONE
                fragment.shimmerCards!!.stopShimmer()
                fragment.shimmerCards!!.visibility = View.GONE
                fragment.resultsList = resultsList
            }
        }
    }
}
