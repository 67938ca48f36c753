package com.dralelio.iflytube.ui.more.settings

import android.os.Bundle
import androidx.annotation.XmlRes
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat

/** A settings screen: the preferences of one XML resource, stored in the default preferences. */
abstract class PreferenceScreenActivity(@XmlRes private val preferences: Int) : AppCompatActivity() {

    /**
     * This must be hosted by a PreferenceScreenActivity, or the cast below throws.
     */
    class Screen : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // The resource id travels as the "xml" argument, because a recreated fragment is built
            // with no constructor arguments.
            setPreferencesFromResource(requireArguments().getInt("xml"), rootKey)
            (activity as PreferenceScreenActivity).onPreferencesCreated(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added only on first creation. After recreation the restored fragment is kept, so none is
        // added twice.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, Screen().apply { arguments = Bundle().apply { putInt("xml", preferences) } })
                .commitNow()
        }
    }

    /** Lets a screen set up its preferences once they exist. */
    open fun onPreferencesCreated(screen: PreferenceFragmentCompat) {}
}
