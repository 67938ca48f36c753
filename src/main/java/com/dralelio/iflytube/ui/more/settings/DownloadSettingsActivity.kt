package com.dralelio.iflytube.ui.more.settings

import com.dralelio.iflytube.R

/** How a download starts ("download_card": through the format sheet, or queued at once). */
class DownloadSettingsActivity : PreferenceScreenActivity(R.xml.download_preferences)
