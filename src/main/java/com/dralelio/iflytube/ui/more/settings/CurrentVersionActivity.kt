/*
 * Shows the app's version name as the summary of the "version" preference, once the screen has
 * built its preferences.
 */
package com.dralelio.iflytube.ui.more.settings

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.blankj.utilcode.util.AppUtils
import com.dralelio.iflytube.R

/** The app's version. */
class CurrentVersionActivity : PreferenceScreenActivity(R.xml.version_preferences) {
    override fun onPreferencesCreated(screen: PreferenceFragmentCompat) {
        // The key must exist in version_preferences, or the !! throws.
        screen.findPreference<Preference>("version")!!.summary = AppUtils.getAppVersionName()
    }
}
