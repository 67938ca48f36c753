package com.dralelio.iflytube.ui.home

import androidx.fragment.app.Fragment
import com.dralelio.iflytube.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The titles of the home page's tabs (search, YouTube, music) in [fragment]. */
class HomeTabTitles(private val fragment: Fragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Only positions 0 to 2 work; a fourth tab would throw, so this list must grow with the
        // pages.
        tab.text = fragment.getString(
            listOf(R.string.home_tab_search, R.string.home_tab_youtube, R.string.home_tab_music)[position]
        )
    }
}
