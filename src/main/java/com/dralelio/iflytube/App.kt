package com.dralelio.iflytube

import androidx.work.Configuration
import com.dralelio.base.BaseApp
import java.util.Locale

/** The application: WorkManager starts on first use with the default configuration. */
class App : BaseApp(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Constants.currentLanguage = Locale.getDefault().language
        Constants.currentCountry = Locale.getDefault().country
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        @JvmStatic
        lateinit var instance: App
    }
}
