package com.dralelio.iflytube.ui.more.settings

import com.dralelio.iflytube.R

/** Where finished video and audio downloads go ("video_path", "music_path"). */
class FolderSettingsActivity : PreferenceScreenActivity(R.xml.folder_preferences)
