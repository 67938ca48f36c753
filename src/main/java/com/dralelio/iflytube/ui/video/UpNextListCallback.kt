/*
 * Handles the up-next result list: it stores the list on the activity, builds a display list with
 * ad placeholder strings mixed in, and submits that list to the home adapter. It then hides the
 * loading and error views and shows the recycler view. A null or empty list, or any exception,
 * calls activity.showRetry.
 */
package com.dralelio.iflytube.ui.video

import android.view.View
import com.dralelio.iflytube.database.models.ResultItem

class UpNextListCallback (private val activity: VideoDetailActivity) : (ArrayList<ResultItem>?) -> Unit {
        override fun invoke(results: ArrayList<ResultItem>?) {
            try {
                if (results == null || results.isEmpty()) {
                    activity.showRetry()
                } else {
                    activity.resultsList = results
                    // For 13 results (indices 0 to 12), placeholders follow indices 1 and 11,
                    // giving 15 entries: item0, item1, ad, item2 to item11, ad, item12.
                    val updatedList = mutableListOf<Any?>()
                    (activity.resultsList as ArrayList<*>).forEachIndexed { index, item ->
                        updatedList.add(item!!)
                        // Insert ad placeholder after the second item, and every 10 items thereafter
                        if (index == 1 || (index > 1 && (index - 1) % 10 == 0)) {
                            // The adapter's list therefore mixes String entries with ResultItem
                            // entries.
                            updatedList.add("Ad Placeholder")
                        }
                    }
                    activity.homeAdapter!!.submitList(updatedList)
                    // After submitList, this forces a full rebind of every row.
                    activity.homeAdapter!!.notifyDataSetChanged()

                    activity.mBinding.loadingProgressBar.visibility = View.GONE
                    activity.mBinding.errorLayout.visibility = View.GONE
                    activity.mBinding.upNextRecyclerview.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                activity.showRetry()
            }
        }

    }
