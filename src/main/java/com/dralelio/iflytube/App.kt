package com.dralelio.iflytube

import com.dralelio.base.BaseApp
import java.util.Locale

class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Constants.currentLanguage = Locale.getDefault().language
        Constants.currentCountry = Locale.getDefault().country
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
    }
}
