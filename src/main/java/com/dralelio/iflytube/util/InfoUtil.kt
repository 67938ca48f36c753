package com.dralelio.iflytube.util

import android.content.Context
import android.content.res.Resources
import com.dralelio.iflytube.database.models.Format
import com.dralelio.iflytube.database.models.ResultItem
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import org.json.JSONObject

/** What yt-dlp tells of a link, and the id in a YouTube link. */
class InfoUtil(private val context: Context) {

    /** The video behind [url], or every entry of a playlist; [flatPlaylist] lists entries unresolved. */
    fun getFromYTDL(url: String, flatPlaylist: Boolean): List<ResultItem> {
        // -J prints one JSON document for the whole link, playlist included.
        val request = YoutubeDLRequest(url).addOption("-J")
        // Flat entries are not resolved, so they normally have no formats list.
        if (flatPlaylist) request.addOption("--flat-playlist")
        // A failing run throws from execute, and output that is not JSON throws here. Neither is
        // caught.
        val json = JSONObject(YoutubeDL.getInstance().execute(request).out)
        // With no entries array the link is a single video, which gets no playlist title.
        val entries = json.optJSONArray("entries") ?: return listOf(resultOf(json, null))
        val playlistTitle = json.optString("title")
        // An entry that is not a JSON object throws and fails the whole list.
        return (0 until entries.length()).map { resultOf(entries.getJSONObject(it), playlistTitle) }
    }

    /**
     * Missing keys become empty strings. url stands in for webpage_url and channel for uploader. A
     * duration of 95 with no duration_string gives "95", and no positive duration gives "-1".
     * playlist_index is null only when the key is absent, and the creation time is the moment of
     * parsing.
     */
    private fun resultOf(json: JSONObject, playlistTitle: String?): ResultItem {
        val formats = json.optJSONArray("formats")
        return ResultItem(
            0,
            json.optString("webpage_url").ifEmpty { json.optString("url") },
            json.optString("title"),
            json.optString("uploader").ifEmpty { json.optString("channel") },
            json.optString("duration_string").ifEmpty { json.optLong("duration").takeIf { it > 0 }?.toString() ?: "-1" },
            json.optString("thumbnail"),
            json.optString("extractor_key"),
            playlistTitle ?: "",
            if (formats == null) emptyList() else (0 until formats.length()).map { formatOf(formats.getJSONObject(it)) },
            "",
            json.optString("playlist_webpage_url").ifEmpty { null },
            json.optInt("playlist_index").takeIf { json.has("playlist_index") },
            System.currentTimeMillis()
        )
    }

    /**
     * A codec of "none" means the format lacks that stream and is stored as "". filesize falls
     * back to filesize_approx, and to 0 when both are missing.
     */
    private fun formatOf(json: JSONObject) = Format(
        json.optString("format_id"),
        json.optString("ext"),
        json.optString("vcodec").takeIf { it != "none" } ?: "",
        json.optString("acodec").takeIf { it != "none" } ?: "",
        json.optLong("filesize").takeIf { it > 0 } ?: json.optLong("filesize_approx"),
        json.optString("format_note"),
        json.optString("url").ifEmpty { null }
    )

    /** Choices for sites that list no formats: the best and the smallest video. */
    fun getGenericVideoFormats(resources: Resources): List<Format> = listOf(
        Format("bestvideo+bestaudio/best", "mp4", format_note = "best"),
        Format("worst", "mp4", format_note = "worst")
    )

    /** Choices for sites that list no formats: the best and the smallest audio. */
    fun getGenericAudioFormats(resources: Resources): List<Format> = listOf(
        Format("bestaudio/best", "m4a", acodec = "mp4a", format_note = "best audio"),
        Format("worstaudio/worst", "m4a", acodec = "mp4a", format_note = "worst audio")
    )

    @JvmName("idFromYoutubeURL")
    fun getIDFromYoutubeURL(url: String): String = InfoUtil.getIDFromYoutubeURL(url)

    companion object {
        private val idRegex = """(?:v=|youtu\.be/|/shorts/|/embed/|/live/|/v/)([\w-]{11})""".toRegex()

        /** The 11-character video id in a YouTube link, or "" when there is none. */
        @JvmStatic
        fun getIDFromYoutubeURL(url: String): String = idRegex.find(url)?.groupValues?.get(1) ?: ""
    }
}
