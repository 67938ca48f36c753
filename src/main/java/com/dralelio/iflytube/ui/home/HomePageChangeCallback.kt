/*
 * Page-change callback for the home pager; its page-selected handler takes no action.
 */
package com.dralelio.iflytube.ui.home

import androidx.viewpager2.widget.ViewPager2

class HomePageChangeCallback : ViewPager2.OnPageChangeCallback() {
     override fun onPageSelected(position: Int) {

    }

}
