package com.dralelio.iflytube

import androidx.work.Configuration
import com.dralelio.base.BaseApp
import java.util.Locale

/** The application: WorkManager starts on first use with the default configuration; a crash reopens the main screen. */
class App : BaseApp(), Configuration.Provider {

    override val crashActivity = RealMainActivity::class.java

    override fun onCreate() {
        super.onCreate()
        instance = this
        // These are taken from the default locale at start; a later locale change is not picked up
        // here.
        Constants.currentLanguage = Locale.getDefault().language
        Constants.currentCountry = Locale.getDefault().country
    }

    /**
     * WorkManager builds this default configuration on first use instead of at startup.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        @JvmStatic
        lateinit var instance: App
    }
}
