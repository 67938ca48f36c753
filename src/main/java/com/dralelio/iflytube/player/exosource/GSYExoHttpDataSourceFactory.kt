/*
 * Wraps media3's DefaultHttpDataSource.Factory, configured once from the constructor's user agent,
 * transfer listener, millisecond timeouts and cross-protocol redirect flag. Extra request headers
 * can be set afterwards through setDefaultRequestProperties. Each createDataSource call builds a
 * new HTTP source from the wrapped factory's current settings.
 */
package com.dralelio.iflytube.player.exosource

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.TransferListener

/** The players' HTTP source: media3's, with the given agent, timeouts and request headers. */
@UnstableApi
class GSYExoHttpDataSourceFactory(
    userAgent: String,
    listener: TransferListener?,
    connectTimeoutMillis: Int,
    readTimeoutMillis: Int,
    allowCrossProtocolRedirects: Boolean
) : DataSource.Factory {
    private val factory = DefaultHttpDataSource.Factory()
        .setUserAgent(userAgent)
        .setTransferListener(listener)
        .setConnectTimeoutMs(connectTimeoutMillis)
        .setReadTimeoutMs(readTimeoutMillis)
        .setAllowCrossProtocolRedirects(allowCrossProtocolRedirects)

    fun setDefaultRequestProperties(properties: Map<String, String>) {
        factory.setDefaultRequestProperties(properties)
    }

    override fun createDataSource(): DataSource = factory.createDataSource()
}
