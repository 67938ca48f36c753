package com.dralelio.iflytube.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dralelio.iflytube.R

/** One entry of the bottom bar; [unReadNum] is the badge count. */
class MenuItem(@StringRes val title: Int, @DrawableRes val icon: Int, var unReadNum: Int = 0) {
    /**
     * Each call builds new items, so badge counts are never shared between two lists.
     */
    companion object {
        /** In page order: home, browser, downloads, settings. */
        @JvmStatic
        fun getHomeBottomMenuList() = mutableListOf(
            MenuItem(R.string.nav_home, R.drawable.ic_nav_home),
            MenuItem(R.string.nav_browser, R.drawable.ic_nav_browser),
            MenuItem(R.string.nav_downloads, R.drawable.ic_nav_downloads),
            MenuItem(R.string.nav_settings, R.drawable.ic_nav_settings)
        )
    }
}
