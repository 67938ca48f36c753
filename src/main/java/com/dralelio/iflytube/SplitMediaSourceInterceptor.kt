/*
 * Supplies the player's data and media sources. HTTP fetches go through a
 * GSYExoHttpDataSourceFactory that carries the player's user agent, timeouts, redirect setting and
 * headers. A data source holding two addresses joined by six tildes becomes a video source and an
 * audio source played together. Other sources, and the cache sink, get null from here.
 */
package com.dralelio.iflytube

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSink
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import com.dralelio.iflytube.player.exosource.GSYExoHttpDataSourceFactory
import java.io.File
import java.net.URLDecoder
import tv.danmaku.ijk.media.exo2.ExoMediaSourceInterceptListener

class SplitMediaSourceInterceptor(
    private val activity: RealMainActivity
) : ExoMediaSourceInterceptListener {

    override fun getHttpDataSourceFactory(
        userAgent: String,
        listener: TransferListener?,
        connectTimeoutMillis: Int,
        readTimeoutMillis: Int,
        mapHeadData: MutableMap<String, String>,
        allowCrossProtocolRedirects: Boolean
    ): DataSource.Factory {
        return GSYExoHttpDataSourceFactory(
            userAgent, listener,
            connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects
        ).apply {
            // The header map becomes the default request properties of every request made by this
            // factory's sources.
            setDefaultRequestProperties(mapHeadData)
        }
    }

    override fun getMediaSource(
        dataSource: String, preview: Boolean,
        cacheEnable: Boolean, isLooping: Boolean, cacheDir: File?
    ): MediaSource? {
        // Decoding first lets a separator sent percent-encoded still be found.
        val decode = URLDecoder.decode(dataSource, "UTF-8")
        //地址中含有 "~~~~~~" 时拆成两路并合并播放
        if (decode.contains("~~~~~~", false)) {
            // Only the first two parts are used: the video address before the separator and the
            // audio address after it.
            val sources = decode.split("~~~~~~")
            val videoSource =
                DefaultMediaSourceFactory(activity)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(sources[0])))
            val audioSource =
                DefaultMediaSourceFactory(activity)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(sources[1])))
            // MergingMediaSource plays its children in parallel, so the separate audio and video
            // tracks play as one.
            return MergingMediaSource(audioSource, videoSource)
        }
        return null
    }

    override fun cacheWriteDataSinkFactory(
        CachePath: String,
        url: String
    ): DataSink.Factory? {
        return null
    }


}
