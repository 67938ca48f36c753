/*
 * Gives a ViewPager2 the given fragments by position; the page count is the list's size.
 */
package com.dralelio.iflytube.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The home page's tabs, one fragment each, in order. */
class HomeWrapperFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: MutableList<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = fragments.size

    /**
     * The position indexes the list directly, so a position past its end throws.
     */
    override fun createFragment(position: Int) = fragments[position]
}
