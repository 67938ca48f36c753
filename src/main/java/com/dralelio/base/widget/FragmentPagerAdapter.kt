package com.dralelio.base.widget

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Pages of fixed fragments, in the order they are added. Only the page in front is resumed, so a
 * page sees onResume each time it is switched to.
 */
class FragmentPagerAdapter<T : Fragment>(activity: FragmentActivity) :
    androidx.fragment.app.FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Pages are only ever appended, so a position keeps the same fragment.
     */
    private val fragments = mutableListOf<T>()

    /** The page in front, once the pager has shown one. */
    var showFragment: T? = null
        private set

    fun addFragment(fragment: T) {
        fragments.add(fragment)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): T = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * The pager calls this with the page in front, so showFragment follows each switch. The cast
     * assumes every item came from getItem.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        @Suppress("UNCHECKED_CAST")
        showFragment = item as T
    }
}
