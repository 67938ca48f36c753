/*
 * Handles a loaded playlist item list: with a list, it hides the shimmer placeholder and opens the
 * playlist items fragment.
 */
package com.dralelio.iflytube.ui.homeson

import com.dralelio.iflytube.database.models.ResultItem

class PlaylistItemsCallback(private val result: HomeFragmentSonResult) :
    (ArrayList<ResultItem>?) -> Unit {
    override fun invoke(list: ArrayList<ResultItem>?) {
        // Runs before the null check, so a null list still ends the loading state.
        result.dismissLoadingDialog()
        if (list != null) {
            result.recyclerView?.setPadding(0, 0, 0, 100)

            // 停止 Shimmer
            result.shimmerCards!!.stopShimmer()
            result.shimmerCards!!.visibility = android.view.View.GONE

            result.goPlayListItemsFragment(list)
        }
    }

}
