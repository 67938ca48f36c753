package com.dralelio.base.base

/** The activity that hosts the app's pages and their bottom bar. */
interface IMainActivity {
    /**
     * These match Activity's own methods, so an activity gets them without writing them.
     */
    fun finish()
    fun finishAffinity()
    fun finishAndRemoveTask()
    fun hideBottomNavigation()
    fun showBottomNavigation()
    fun enableBottomNavigation()
    fun disableBottomNavigation()
}
