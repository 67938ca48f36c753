/*
 * Shows the empty state for the music page: it sets the hint text, stops the refresh spinner,
 * shows the no-result panel and hides the list.
 */
package com.dralelio.iflytube.ui.home

import android.view.View
import com.dralelio.iflytube.R

class EmptyMusicCallback(private val fragment: HomeMusicFragment) : (Boolean?) -> Unit {
    /**
     * The argument is never read, so true, false and null all act the same.
     */
    override fun invoke(result: Boolean?) {
        fragment.tvHint?.setText(fragment.getString(R.string.text_lnitial_hints))
        fragment.swipeRefreshLayout!!.isRefreshing = false
        fragment.llNoResult?.visibility = View.VISIBLE
        fragment.swipeRefreshLayout!!.visibility = View.GONE
    }
}
