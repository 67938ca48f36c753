/*
 * Turns the stored theme preference into an AppCompat night mode and applies it as the app-wide
 * default.
 */
package com.dralelio.iflytube.util

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager

/** Applies the theme chosen in the settings (preference "theme": system, light or dark). */
object ThemeUtil {
    const val THEME_KEY = "theme"

    fun updateTheme(activity: Activity) {
        // A missing key, or any value other than "light" or "dark", follows the system setting.
        val mode = when (PreferenceManager.getDefaultSharedPreferences(activity).getString(THEME_KEY, "system")) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        if (AppCompatDelegate.getDefaultNightMode() != mode) AppCompatDelegate.setDefaultNightMode(mode)
    }
}
