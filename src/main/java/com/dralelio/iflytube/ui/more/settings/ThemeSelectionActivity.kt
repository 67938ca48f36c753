package com.dralelio.iflytube.ui.more.settings

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.dralelio.iflytube.R
import com.dralelio.iflytube.util.ThemeUtil

/** The theme ("theme": system, light or dark), applied as soon as it is chosen. */
class ThemeSelectionActivity : PreferenceScreenActivity(R.xml.theme_preferences) {
    override fun onPreferencesCreated(screen: PreferenceFragmentCompat) {
        screen.findPreference<Preference>(ThemeUtil.THEME_KEY)!!.setOnPreferenceChangeListener { _, _ ->
            window.decorView.post { ThemeUtil.updateTheme(this) }
            true
        }
    }
}
