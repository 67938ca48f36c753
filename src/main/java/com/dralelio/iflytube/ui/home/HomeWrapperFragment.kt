/*
 * Hosts the home screen's three child pages in a ViewPager2 with a linked tab bar, and starts
 * loading the user's data. initView builds the pages and connects the tabs to them. initData gets
 * the view model, observes its init-success flag and then asks it to initialize, so
 * UserDataReadyCallback can start the follow-up requests. Other code can hide the tab bar through
 * setTabLayoutVisibility.
 */
package com.dralelio.iflytube.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.dralelio.base.base.BaseDBFragment
import com.dralelio.iflytube.database.viewmodel.YoutubeUserDataViewModel
import com.dralelio.iflytube.databinding.FragmentHomeWrapperBinding
import com.dralelio.iflytube.ui.homeson.HomeFragmentSonHome

class HomeWrapperFragment : BaseDBFragment<FragmentHomeWrapperBinding>() {
    lateinit var searchFragment: HomeFragmentSonHome
    lateinit var youtubeFragment: HomeYoutubeFragment
    /**
     * UserDataReadyCallback reads this field, so it is assigned in initData before the observer is
     * registered.
     */
    lateinit var youtubeUserDataViewModel: YoutubeUserDataViewModel
    lateinit var fragmentAdapter: HomeWrapperFragmentAdapter

    override fun initData() {
        youtubeUserDataViewModel = ViewModelProvider(this).get(YoutubeUserDataViewModel::class.java)
        // The observer is bound to the view lifecycle, so it stops receiving updates once the view
        // is destroyed.
        youtubeUserDataViewModel.youtubeUserDataInitSuccess.observe(viewLifecycleOwner,Observer(UserDataReadyCallback(this)))
        youtubeUserDataViewModel.initYoutubeUserData()
    }

    override fun initObserver() {

    }

    override fun initView(view: View) {
        searchFragment = HomeFragmentSonHome()
        youtubeFragment = HomeYoutubeFragment()
        val musicFragment = HomeMusicFragment()
        // List order sets the page positions: 0 is search, 1 is youtube and 2 is music.
        // HomeTabTitles names the tabs by these positions.
        val fragments = mutableListOf<Fragment>(searchFragment,youtubeFragment,musicFragment)
        // Pages are child fragments, so their state belongs to this fragment's child manager and
        // lifecycle.
        fragmentAdapter = HomeWrapperFragmentAdapter(childFragmentManager,lifecycle,fragments)
        mBinding.viewPager.adapter = fragmentAdapter
        mBinding.viewPager.setSaveFromParentEnabled(true)

        // The mediator keeps tab selection and pager position in sync, and HomeTabTitles supplies
        // each tab's text.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, HomeTabTitles(this)).attach()
        mBinding.tabLayout.addOnTabSelectedListener(HomeTabSelectedListener())
        mBinding.viewPager.registerOnPageChangeCallback(HomePageChangeCallback())

    }

    override fun initViewListener() {

    }

    override fun onSwitchTab() {

    }

    /**
     * Hiding the tabs also turns off swiping, so the page cannot change while the tabs are hidden.
     */
    fun setTabLayoutVisibility(isVisible: Boolean) {
        if (isVisible) {
            mBinding.tabLayout.visibility = View.VISIBLE
            mBinding.viewPager.isUserInputEnabled = true
        } else {
            mBinding.tabLayout.visibility = View.GONE
            mBinding.viewPager.isUserInputEnabled = false
        }
    }

}
