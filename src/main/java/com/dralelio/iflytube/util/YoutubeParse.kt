package com.dralelio.iflytube.util

import android.content.Context
import com.dralelio.base.http.HostSetting
import com.dralelio.iflytube.database.models.Format
import com.dralelio.iflytube.database.models.ResultItem
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/** Parsers of YouTube's JSON (InnerTube "youtubei/v1" and the web "pbj=1" replies) into [ResultItem]s. */

private val youtubeClient by lazy { HostSetting.client() }

/** The InnerTube context of the web client. */
internal fun innertubeContext() = JSONObject().put(
    "client", JSONObject().put("clientName", "WEB").put("clientVersion", "2.20240101.00.00").put("hl", "en")
)

/** POSTs [body] to InnerTube's [endpoint] ("player", "search", "next", "browse") and gives the reply. */
internal fun postYoutubei(endpoint: String, body: JSONObject): JSONObject {
    // The caller's body is changed in place: its "context" is set before sending.
    val request = Request.Builder()
        .url("https://www.youtube.com/youtubei/v1/$endpoint?prettyPrint=false")
        .post(body.put("context", innertubeContext()).toString().toRequestBody("application/json".toMediaType()))
        .build()
    // use closes the response even when the status check throws. A non-2xx status throws with the
    // HTTP code.
    youtubeClient.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IllegalStateException("youtubei/$endpoint: HTTP ${response.code}")
        return JSONObject(response.body.string())
    }
}

/** The text of a "runs" or "simpleText" object. */
internal fun JSONObject?.text(): String = when {
    // Null gives "", as does an object with neither "simpleText" nor "runs".
    this == null -> ""
    has("simpleText") -> optString("simpleText")
    else -> optJSONArray("runs")?.let { runs -> (0 until runs.length()).joinToString("") { runs.getJSONObject(it).optString("text") } } ?: ""
}

/** The last (largest) thumbnail's address. */
internal fun JSONObject?.lastThumbnail(): String =
    this?.optJSONArray("thumbnails")?.let { it.optJSONObject(it.length() - 1)?.optString("url") } ?: ""

/** "h:mm:ss" or "m:ss" for a number of seconds. */
internal fun secondsToDuration(seconds: Long): String =
    if (seconds >= 3600) "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    else "%d:%02d".format(seconds / 60, seconds % 60)

/**
 * Reads the mimeType. 'video/mp4; codecs="avc1.4d401f, mp4a.40.2"' gives container mp4, vcodec
 * avc1.4d401f and acodec mp4a.40.2. 'audio/mp4; codecs="mp4a.40.2"' gives container m4a and that
 * acodec.
 */
private fun formatOf(json: JSONObject): Format {
    val mime = json.optString("mimeType")
    // With no codecs parameter the list is empty. Codecs are split only on ", ".
    val codecs = mime.substringAfter("codecs=\"", "").substringBefore('"').split(", ").filter { it.isNotEmpty() }
    val video = mime.startsWith("video/")
    // A missing contentLength gives size 0 and an empty url gives null. Without a qualityLabel the
    // note comes from audioQuality: AUDIO_QUALITY_MEDIUM gives "medium audio".
    return Format(
        format_id = json.optInt("itag").toString(),
        container = mime.substringAfter('/').substringBefore(';').let { if (!video && it == "mp4") "m4a" else it },
        vcodec = if (video) codecs.firstOrNull() ?: "" else "",
        acodec = if (video) codecs.getOrNull(1) ?: "" else codecs.firstOrNull() ?: "",
        filesize = json.optString("contentLength").toLongOrNull() ?: 0L,
        format_note = json.optString("qualityLabel").ifEmpty { json.optString("audioQuality").removePrefix("AUDIO_QUALITY_").lowercase() + " audio" },
        url = json.optString("url").ifEmpty { null },
    )
}

/** The video [id] with its formats, from InnerTube's player reply; null when it is not playable. */
fun searchDetailByIdFromYoutubei(context: Context, id: String): ResultItem? {
    // HTTP and network errors propagate. Null comes only from a reply without videoDetails.
    val player = postYoutubei("player", JSONObject().put("videoId", id))
    val details = player.optJSONObject("videoDetails") ?: return null
    val streaming = player.optJSONObject("streamingData")
    // Progressive formats come first, then adaptive. Without streamingData the list is empty, not
    // null.
    val formats = listOfNotNull(streaming?.optJSONArray("formats"), streaming?.optJSONArray("adaptiveFormats"))
        .flatMap { array: JSONArray -> (0 until array.length()).map { formatOf(array.getJSONObject(it)) } }
    // An unparsable lengthSeconds shows as "0:00".
    return ResultItem(
        0, "https://www.youtube.com/watch?v=$id", details.optString("title"), details.optString("author"),
        secondsToDuration(details.optString("lengthSeconds").toLongOrNull() ?: 0), details.optJSONObject("thumbnail").lastThumbnail(),
        "YouTube", "", formats, "", null, null, System.currentTimeMillis()
    )
}

/** The "https://www.youtube.com…" address of a renderer's navigation endpoint. */
private fun JSONObject.endpointUrl(): String? = optJSONObject("navigationEndpoint")?.optJSONObject("commandMetadata")
    ?.optJSONObject("webCommandMetadata")?.optString("url")?.takeIf { it.isNotEmpty() }?.let { "https://www.youtube.com$it" }

/** A video from any video renderer: search, grid, compact, playlist-panel and playlist rows. */
internal fun videoFromRenderer(renderer: JSONObject): ResultItem? {
    // A renderer without a videoId gives null.
    val id = renderer.optString("videoId").ifEmpty { return null }
    // Falls back to "headline" when "title" is empty.
    val title = renderer.optJSONObject("title").text().ifEmpty { renderer.optJSONObject("headline").text() }
    // Takes the first non-empty of the three bylines, in this order.
    val author = listOf("ownerText", "longBylineText", "shortBylineText").map { renderer.optJSONObject(it).text() }.firstOrNull { it.isNotEmpty() } ?: ""
    return ResultItem(
        0, "https://www.youtube.com/watch?v=$id", title, author, renderer.optJSONObject("lengthText").text(),
        renderer.optJSONObject("thumbnail").lastThumbnail(), "YouTube", "", emptyList(), "", null, null, System.currentTimeMillis()
    )
}

/** The video of a search or home-grid item, the object holding "videoRenderer". */
fun createVideoFromYoutubeiSearchJSON(content: JSONObject): ResultItem? = content.optJSONObject("videoRenderer")?.let { videoFromRenderer(it) }

/** The video of a mobile home item, the object holding "videoWithContextRenderer". */
fun createVideoFromYoutubePbjJSON(content: JSONObject): ResultItem? = content.optJSONObject("videoWithContextRenderer")?.let { videoFromRenderer(it) }

/** A playlist or mix row: [ResultItem.playlistTitle] and [ResultItem.playlistURL] set, the URL on its first video. */
internal fun playlistFromRenderer(renderer: JSONObject): ResultItem? {
    // Without a navigation URL there is no row.
    val url = renderer.endpointUrl() ?: return null
    val title = renderer.optJSONObject("title").text()
    // The URL doubles as playlistURL and the title as playlistTitle. videoCount fills the duration
    // field, and the thumbnail is the first entry's largest size.
    return ResultItem(
        0, url, title, renderer.optJSONObject("shortBylineText").text(), renderer.optString("videoCount"),
        renderer.optJSONArray("thumbnails")?.optJSONObject(0).lastThumbnail(), "YouTube", title, emptyList(), "", url, null,
        System.currentTimeMillis()
    )
}

/** The "response" object of a "pbj=1" reply, which is an array of parts or one part. */
internal fun pbjResponse(body: String): JSONObject? {
    // A body that is not an array is read as one part; if it is not an object either, JSONObject
    // throws.
    val parts = try { JSONArray(body) } catch (_: Exception) { JSONArray().put(JSONObject(body)) }
    // Takes the first part holding "response"; null if none does.
    return (0 until parts.length()).map { parts.getJSONObject(it) }.firstOrNull { it.has("response") }?.optJSONObject("response")
}

/** The videos of the playlist panel of a watch page's response, in order; the first is the one playing. */
fun JSONObject.getAllWatchNextVideo(): MutableList<ResultItem> {
    // Only the playlist panel is read. A page without one gives an empty list.
    val playlist = optJSONObject("contents")?.optJSONObject("twoColumnWatchNextResults")?.optJSONObject("playlist")?.optJSONObject("playlist")
    val rows = playlist?.optJSONArray("contents") ?: return mutableListOf()
    // Rows other than playlistPanelVideoRenderer are dropped. Each kept row's playlistURL is its
    // watch URL plus "&list=" and the playlist id.
    return (0 until rows.length()).mapNotNull { rows.getJSONObject(it).optJSONObject("playlistPanelVideoRenderer")?.let(::videoFromRenderer) }
        .onEach { it.playlistTitle = playlist.optString("title"); it.playlistURL = it.url + "&list=" + playlist.optString("playlistId") }
        .toMutableList()
}

/** The videos of a playlist page's response. */
internal fun JSONObject.getPlaylistVideos(): MutableList<ResultItem> {
    // Only the first tab, first section and first item section are followed. Any missing step
    // gives an empty list.
    val tab = optJSONObject("contents")?.optJSONObject("twoColumnBrowseResultsRenderer")?.optJSONArray("tabs")?.optJSONObject(0)
        ?.optJSONObject("tabRenderer")?.optJSONObject("content")?.optJSONObject("sectionListRenderer")?.optJSONArray("contents")
        ?.optJSONObject(0)?.optJSONObject("itemSectionRenderer")?.optJSONArray("contents")?.optJSONObject(0)
        ?.optJSONObject("playlistVideoListRenderer")?.optJSONArray("contents") ?: return mutableListOf()
    // Rows other than playlistVideoRenderer are dropped.
    return (0 until tab.length()).mapNotNull { tab.getJSONObject(it).optJSONObject("playlistVideoRenderer")?.let(::videoFromRenderer) }.toMutableList()
}

/** The "watch next" column of a watch page's response. */
internal fun JSONObject.getSecondaryVideos(): ArrayList<ResultItem> {
    val results = optJSONObject("contents")?.optJSONObject("twoColumnWatchNextResults")?.optJSONObject("secondaryResults")
        ?.optJSONObject("secondaryResults")?.optJSONArray("results") ?: return ArrayList()
    // Only compactVideoRenderer results are kept; other kinds are skipped.
    return (0 until results.length()).mapNotNullTo(ArrayList()) { results.getJSONObject(it).optJSONObject("compactVideoRenderer")?.let(::videoFromRenderer) }
}
