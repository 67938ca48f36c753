package com.dralelio.iflytube

/** The device's language and country, taken when the app starts. */
object Constants {
    /**
     * These are empty until App.onCreate fills them. JvmField lets Java read them as plain fields.
     */
    @JvmField
    var currentLanguage: String = ""

    @JvmField
    var currentCountry: String = ""
}
