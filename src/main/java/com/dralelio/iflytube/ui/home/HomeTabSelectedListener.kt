/*
 * Tab listener for the home tab bar; its select, unselect and reselect handlers all have empty
 * bodies.
 */
package com.dralelio.iflytube.ui.home

import com.google.android.material.tabs.TabLayout

class HomeTabSelectedListener : TabLayout.OnTabSelectedListener {
     override fun onTabSelected(tab: TabLayout.Tab?) {

    }

      override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

     override fun onTabReselected(tab: TabLayout.Tab?) {

    }

}
