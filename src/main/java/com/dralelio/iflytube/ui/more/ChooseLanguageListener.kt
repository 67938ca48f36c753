package com.dralelio.iflytube.ui.more

/**
 * Receives the language choice for the given settings fragment.
 */
class ChooseLanguageListener(val fragment: MoreSettingFragment) :
    OnChooseLanguageListener {}
