package com.dralelio.base.http

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * The one setting that points outside hosts elsewhere, such as at stand-in servers on this
 * machine: the system property "iflytube.hosts", a comma-separated list of host=address pairs
 * (for example "www.youtube.com=http://127.0.0.1:8081"). Requests to a listed host go to its
 * address with the same path and query; without the property nothing changes.
 */
object HostSetting : Interceptor {

    /** The address [url] is to be fetched from. */
    fun redirect(url: HttpUrl): HttpUrl {
        // The first pair whose host matches wins. An entry with no '=' uses its whole text as the
        // address, and toHttpUrl rejects that.
        val target = System.getProperty("iflytube.hosts").orEmpty().split(',')
            .firstOrNull { it.substringBefore('=').trim() == url.host }
            ?.substringAfter('=')?.trim()?.toHttpUrl() ?: return url
        return url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
    }

    /** [redirect] for an address given as text. */
    fun redirect(url: String): String = redirect(url.toHttpUrl()).toString()

    /**
     * The property is read on every request, so changing it affects later calls on clients that
     * already exist.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().let { chain.proceed(it.newBuilder().url(redirect(it.url)).build()) }

    /** A client that honours the setting. */
    fun client(): OkHttpClient = OkHttpClient.Builder().addInterceptor(this).build()
}
