package com.dralelio.iflytube

import com.dralelio.iflytube.database.models.GetUrlPatternBean
import com.dralelio.iflytube.database.models.UrlRegexItem
import com.dralelio.iflytube.http.RetrofitClient
import com.dralelio.iflytube.manager.AppConfigManager

/** The app's configuration from its backend. */
object NetworkRequestHelper {

    /** Fetches the URL patterns and stores them where [AppConfigManager] keeps them; null on failure. */
    suspend fun getAppConfig(): GetUrlPatternBean? = try {
        // Patterns are saved only when the reply has data. A missing pattern list becomes empty,
        // which leaves the stored patterns as they are.
        RetrofitClient.service.getUrlPatterns().data?.also { config ->
            saveUrlRegexList(config.patterns.orEmpty().map { UrlRegexItem(0L, it) })
        }
    } catch (_: Exception) {
        // Any failure, whether network or parsing, gives null.
        null
    }

    /** Replaces the stored URL patterns with [list], unless it is empty. */
    suspend fun saveUrlRegexList(list: List<UrlRegexItem>) {
        (AppConfigManager.instance ?: AppConfigManager().also { AppConfigManager.instance = it }).setUrlRegexList(list)
    }
}
