package com.dralelio.iflytube.ui.more

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.dralelio.iflytube.Constants

/**
 * Receives the language choice for the given settings fragment and applies it to the app.
 */
class ChooseLanguageListener(val fragment: MoreSettingFragment) :
    OnChooseLanguageListener {
    override fun onLanguageChosen(language: String) {
        Constants.currentLanguage = language
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))
    }
}
