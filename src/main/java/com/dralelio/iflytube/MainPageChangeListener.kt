/*
 * Reacts to page selection in the main pager. The third page gets a one-shot child index as its
 * arguments, and if no page is in front yet, the activity switches to the first page.
 */
package com.dralelio.iflytube

import android.os.Bundle
import android.util.Log
import androidx.viewpager.widget.ViewPager

class MainPageChangeListener(
    private val activity: RealMainActivity
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {

        // Positions above 2 are treated as page 0.
        val thePosition = if (position > 2) 0 else position
        if (thePosition == 2) {
            val bundle = Bundle()
            Log.e("RealMainActivity", "onPageSelected: ${RealMainActivity.INTENT_VALUE_CHILD_INDEX}")
            bundle.putInt("index", RealMainActivity.INTENT_VALUE_CHILD_INDEX)
            activity.pagerAdapter.getItem(thePosition).arguments = bundle
            // Reset after use, so later selections pass 0 until it is set again.
            RealMainActivity.INTENT_VALUE_CHILD_INDEX = 0

        }
        if (activity.pagerAdapter.showFragment == null) {
            try {
                activity.switchFragment(0)
            } catch (e: Exception) {

            }
        }

    }

    override fun onPageScrollStateChanged(state: Int) {}


}
