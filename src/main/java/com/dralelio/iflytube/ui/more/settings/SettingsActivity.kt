package com.dralelio.iflytube.ui.more.settings

import com.dralelio.iflytube.R

/** General settings ("hide_thumbnails", "incognito"). */
class SettingsActivity : PreferenceScreenActivity(R.xml.general_preferences)
