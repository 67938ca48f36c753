package com.dralelio.iflytube.ui.more

/** Told the language the user chose, by its tag. */
interface OnChooseLanguageListener {
    /**
     * language is the chosen tag and is declared non-null.
     */
    fun onLanguageChosen(language: String)
}
