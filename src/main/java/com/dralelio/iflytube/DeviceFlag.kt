package com.dralelio.iflytube

import androidx.preference.PreferenceManager
import com.dralelio.base.BaseApp
import java.util.UUID

/** A random flag made once per install and kept in the default preferences. */
fun getUserDeviceFlag(): String {
    // The flag is read before it is written, so the UUID is made once. Two first calls at the same
    // moment could each make one.
    val preferences = PreferenceManager.getDefaultSharedPreferences(BaseApp.appContext)
    return preferences.getString("user_device_flag", null)
        ?: UUID.randomUUID().toString().also { preferences.edit().putString("user_device_flag", it).apply() }
}
