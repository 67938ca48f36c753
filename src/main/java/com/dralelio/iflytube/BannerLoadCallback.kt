package com.dralelio.iflytube

import android.view.View
import android.view.ViewGroup
import com.startapp.sdk.ads.banner.BannerRequest

/** Puts a loaded banner into [container] (classId 0: the settings page); with none, the container hides. */
class BannerLoadCallback(
    private val adManager: AdManager,
    private val classId: Int,
    private val layoutParams: ViewGroup.LayoutParams,
    private val container: ViewGroup
) : BannerRequest.Callback {
    override fun onFinished(creator: BannerRequest.BannerCreator?, error: String?) {
        // Earlier banners are removed first, so at most one is ever shown.
        container.removeAllViews()
        if (creator == null) {
            container.visibility = View.GONE
            return
        }
        // The banner is built with the manager's context, not the container's.
        container.addView(creator.create(adManager.context, null), layoutParams)
        container.visibility = View.VISIBLE
    }
}
