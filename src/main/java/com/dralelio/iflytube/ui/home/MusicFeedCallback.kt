/*
 * Receives a music result list, stops the refresh spinner and shows the items in the home adapter
 * with ad placeholder strings mixed in. A non-empty list replaces the fragment's stored list. An
 * empty or null list shows the no-result panel only when nothing was stored before. Otherwise it
 * shows a load-failed toast and keeps the previous items.
 */
package com.dralelio.iflytube.ui.home

import android.view.View
import android.widget.Toast
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.ResultItem

class MusicFeedCallback(private val fragment: HomeMusicFragment) : (ArrayList<ResultItem?>?) -> Unit {
    override fun invoke(resultsList: ArrayList<ResultItem?>?) {
        fragment.swipeRefreshLayout!!.isRefreshing = false
        fragment.llNoResult?.visibility = View.GONE
        try {
            if (!resultsList.isNullOrEmpty()) {
                val adaptedList = mutableListOf<Any>()
                var itemCounter = 0
                for (item in resultsList) {
                    // A null item throws here; the list is then not submitted, and the catch below
                    // says that loading failed.
                    adaptedList.add(item!!)

                    // Ad slot after the second item, then after every tenth item
                    if (itemCounter == 1) {
                        adaptedList.add("Ad Placeholder")
                    } else if (itemCounter > 1 && (itemCounter - 1) % 10 == 0) {
                        adaptedList.add("Ad Placeholder")
                    }
                    itemCounter++
                }

                fragment.homeAdapter!!.submitList(adaptedList)
                // The list is stored only after it is submitted, so a later empty result falls
                // back on it.
                fragment.resultsList = resultsList

            } else if (fragment.resultsList.isNullOrEmpty()) {
                fragment.llNoResult?.visibility = View.VISIBLE
                fragment.swipeRefreshLayout!!.visibility = View.GONE
            } else {
                Toast.makeText(fragment.activity, fragment.getString(R.string.load_failed), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(fragment.activity, fragment.getString(R.string.load_failed), Toast.LENGTH_SHORT).show()
        }
    }
}
