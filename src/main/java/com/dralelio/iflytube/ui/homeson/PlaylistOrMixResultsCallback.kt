/*
 * Handles playlist or mix search results by closing the loading dialog first and then acting only
 * while the view model's pending-search flag is true.
 */
package com.dralelio.iflytube.ui.homeson

import com.blankj.utilcode.util.ToastUtils
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.ResultItem

class PlaylistOrMixResultsCallback(
    private val fragment: HomeFragmentSonResult
) : Function1<ArrayList<ResultItem>?, Unit> {

    override fun invoke(list: ArrayList<ResultItem>?) {
        fragment.dismissLoadingDialog()
        try {
            // Results that arrive while the flag is not true are ignored. The flag is set back to
            // false through postValue after navigating or showing the toast.
            if (fragment.resultViewModel.nwePlaylistOrMixSearch.value == true) {
                if (!list.isNullOrEmpty()) {
                    fragment.goPlayListItemsFragment(list)
                } else {
                    ToastUtils.showShort(R.string.no_results)
                }
                fragment.resultViewModel.nwePlaylistOrMixSearch.postValue(false)
            }
        } catch (e: Exception) {
            // Any exception here shows a network hint toast instead, and the dialog has already
            // been closed before the try.
            ToastUtils.showShort(R.string.text_no_results_found_check_the_network_and_try_again)
        }
    }
}
