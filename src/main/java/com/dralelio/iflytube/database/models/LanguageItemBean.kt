package com.dralelio.iflytube.database.models

/** A language the app offers: its name as shown and its tag ("en", "es", …). */
data class LanguageItemBean(val entry: String, val value: String)
