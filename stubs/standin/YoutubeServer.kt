// Stand-in for YouTube: the web "pbj=1" pages, the InnerTube "youtubei/v1" API, thumbnails and
// media the app requests. Every answer is computed from the small catalogue beside this file:
// search filters it, watch-next and playlists list from it, and media are made with ffmpeg.
package standin

import com.sun.net.httpserver.HttpExchange
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.URLDecoder

/**
 * Reads the catalogue once, when start runs, so edits to it take effect only on a newly started
 * server. Routes are tried in their listed order by path prefix, which is why "/" comes last and
 * answers as the home page. Thumbnail and media URLs in the answers name the real YouTube hosts,
 * not this server's address.
 */
object YoutubeServer {
    const val PLAYER_ID = "0standin"
    val defaultCatalogue = File("stubs/standin/youtube-catalogue.json")

    class Video(json: JSONObject) {
        val id: String = json.getString("id")
        val title: String = json.getString("title")
        val author: String = json.getString("author")
        val seconds: Int = json.getInt("seconds")
        val music = json.optBoolean("music")
        val short = json.optBoolean("short")
        val length get() = if (seconds >= 3600) "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60) else "%d:%02d".format(seconds / 60, seconds % 60)
    }

    class Playlist(json: JSONObject, all: Map<String, Video>) {
        val id: String = json.getString("id")
        val title: String = json.getString("title")
        val author: String = json.getString("author")
        val videos = json.getJSONArray("videos").let { ids -> (0 until ids.length()).map { all.getValue(ids.getString(it)) } }
    }

    fun start(catalogue: File = defaultCatalogue, mediaDir: File = File(System.getProperty("java.io.tmpdir"), "standin-media")): StandInServer {
        val json = JSONObject(catalogue.readText())
        val videos = json.getJSONArray("videos").let { a -> (0 until a.length()).map { Video(a.getJSONObject(it)) } }
        val byId = videos.associateBy { it.id }
        val playlists = json.getJSONArray("playlists").let { a -> (0 until a.length()).map { Playlist(a.getJSONObject(it), byId) } }
        val media = MediaFiles(mediaDir)

        fun query(exchange: HttpExchange): Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&')
            .filter { '=' in it }.associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        fun pbj(page: String, response: JSONObject) = Reply(JSONArray().put(JSONObject().put("page", page).put("response", response)).toString())
        fun richItems(list: List<Video>) = JSONArray(list.map { JSONObject().put("richItemRenderer", JSONObject().put("content", JSONObject().put("videoRenderer", videoRenderer(it)))) })

        return StandInServer(linkedMapOf(
            "/youtubei/v1/search" to { _, body ->
                val words = JSONObject(body).optString("query").lowercase().split(' ').filter { it.isNotBlank() }
                // Each query word must occur, ignoring case, in the title or the author; an empty
                // query matches everything, and hits come in catalogue order in a single page with
                // no continuation, unlike YouTube's ranked, paged search.
                fun hit(vararg text: String) = words.all { w -> text.any { it.lowercase().contains(w) } }
                val found = JSONArray()
                videos.filter { !it.short && hit(it.title, it.author) }.forEach { found.put(JSONObject().put("videoRenderer", videoRenderer(it))) }
                playlists.filter { hit(it.title, it.author) }.forEach { found.put(JSONObject().put("playlistRenderer", playlistRenderer(it))) }
                videos.filter { it.short && hit(it.title, it.author) }.takeIf { it.isNotEmpty() }?.let { shorts ->
                    found.put(JSONObject().put("reelShelfRenderer", JSONObject().put("title", simple("Shorts"))
                        .put("items", JSONArray(shorts.map { JSONObject().put("reelItemRenderer", reelItem(it)) }))))
                }
                val section = JSONObject().put("itemSectionRenderer", JSONObject().put("contents", found))
                Reply(JSONObject().put("contents", JSONObject().put("twoColumnSearchResultsRenderer", JSONObject().put("primaryContents",
                    JSONObject().put("sectionListRenderer", JSONObject().put("contents", JSONArray().put(section)))))).toString())
            },
            "/youtubei/v1/browse" to { _, _ ->
                Reply(JSONObject().put("onResponseReceivedActions", JSONArray().put(JSONObject().put("reloadContinuationItemsCommand",
                    JSONObject().put("continuationItems", richItems(videos.filter { it.music })))))
                    .toString())
            },
            "/youtubei/v1/player" to { _, body ->
                val video = byId[JSONObject(body).optString("videoId")]
                if (video == null) Reply(JSONObject().put("playabilityStatus", JSONObject().put("status", "ERROR")).toString())
                else Reply(JSONObject()
                    .put("playabilityStatus", JSONObject().put("status", "OK"))
                    .put("videoDetails", JSONObject().put("videoId", video.id).put("title", video.title).put("author", video.author)
                        .put("lengthSeconds", video.seconds.toString()).put("thumbnail", thumbnails(video.id)))
                    .put("streamingData", JSONObject()
                        .put("formats", JSONArray(media.formats.filter { it.muxed }.map { it.json(video.id) }))
                        .put("adaptiveFormats", JSONArray(media.formats.filter { !it.muxed }.map { it.json(video.id) }))).toString())
            },
            "/iframe_api" to { _, _ ->
                Reply(200, "text/javascript", "var scriptUrl = 'https:\\/\\/www.youtube.com\\/s\\/player\\/$PLAYER_ID\\/www-widgetapi.vflset\\/www-widgetapi.js';".toByteArray())
            },
            "/s/player/" to { _, _ ->
                Reply(200, "text/javascript", ("var Xa={rv:function(a){a.reverse()},sp:function(a,b){a.splice(0,b)}};" +
                    "var sig=function(a){a=a.split(\"\");Xa.rv(a,1);Xa.sp(a,2);return a.join(\"\")};" +
                    "var nf=function(a){var b=a.split(\"\");b.reverse();return b.join(\"\")};").toByteArray())
            },
            "/watch" to { exchange, _ ->
                val q = query(exchange)
                val video = byId[q["v"]]
                if (video == null) Reply(404, "text/plain", "no video".toByteArray())
                else if (q["pbj"] == null) Reply(200, "text/html", watchPage(video).toByteArray())
                else {
                    // Related videos are all other non-short videos that share this one's music
                    // flag, in catalogue order, not a ranked list.
                    val results = JSONObject().put("secondaryResults", JSONObject().put("secondaryResults", JSONObject().put("results",
                        JSONArray(videos.filter { it.id != video.id && !it.short && it.music == video.music }.map { JSONObject().put("compactVideoRenderer", compactVideo(it)) }))))
                    playlists.firstOrNull { it.id == q["list"] }?.let { list ->
                        results.put("playlist", JSONObject().put("playlist", JSONObject().put("title", list.title).put("playlistId", list.id)
                            .put("contents", JSONArray(list.videos.map { JSONObject().put("playlistPanelVideoRenderer", compactVideo(it)) }))))
                    }
                    pbj("watch", JSONObject().put("contents", JSONObject().put("twoColumnWatchNextResults", results)))
                }
            },
            "/shorts/" to { exchange, _ ->
                val video = byId[exchange.requestURI.path.removePrefix("/shorts/")]
                if (video == null) Reply(404, "text/plain", "no video".toByteArray())
                else Reply(200, "text/html", watchPage(video).toByteArray())
            },
            "/playlist" to { exchange, _ ->
                val list = playlists.firstOrNull { it.id == query(exchange)["list"] }
                if (list == null) Reply(404, "text/plain", "no playlist".toByteArray())
                else pbj("browse", JSONObject().put("contents", JSONObject().put("twoColumnBrowseResultsRenderer", JSONObject().put("tabs",
                    JSONArray().put(JSONObject().put("tabRenderer", JSONObject().put("content", JSONObject().put("sectionListRenderer",
                        JSONObject().put("contents", JSONArray().put(JSONObject().put("itemSectionRenderer", JSONObject().put("contents",
                            JSONArray().put(JSONObject().put("playlistVideoListRenderer", JSONObject().put("contents",
                                JSONArray(list.videos.map { JSONObject().put("playlistVideoRenderer", compactVideo(it)) }))))))))))))))))
            },
            "/vi/" to { exchange, _ -> Reply(200, "image/jpeg", media.thumbnail(exchange.requestURI.path.split('/')[2])) },
            "/media/" to { exchange, _ ->
                val (id, itag) = exchange.requestURI.path.removePrefix("/media/").split('/').let { it[0] to it[1].substringBefore('.') }
                val format = media.formats.first { it.itag.toString() == itag }
                // The whole file goes out in one reply and any Range header is ignored, unlike
                // YouTube's media hosts, which serve byte ranges.
                Reply(200, format.mime.substringBefore(';'), media.file(byId.getValue(id), format).readBytes())
            },
            "/" to { exchange, _ ->
                if (query(exchange)["pbj"] == null) Reply(200, "text/html", ("<html><head><title>YouTube</title><script>ytcfg.set(" +
                    JSONObject().put("INNERTUBE_API_KEY", "standin-key").put("VISITOR_DATA", "standin-visitor")
                        .put("INNERTUBE_CONTEXT", JSONObject().put("client", JSONObject().put("clientName", "WEB").put("clientVersion", "2.20240101.00.00"))) +
                    ");</script></head><body></body></html>").toByteArray())
                else pbj("browse", JSONObject().put("contents", JSONObject().put("twoColumnBrowseResultsRenderer", JSONObject().put("tabs",
                    JSONArray().put(JSONObject().put("tabRenderer", JSONObject().put("content", JSONObject().put("richGridRenderer",
                        JSONObject().put("contents", richItems(videos.filter { !it.music && !it.short }))))))))))
            },
        ))
    }

    private fun runs(text: String) = JSONObject().put("runs", JSONArray().put(JSONObject().put("text", text)))
    private fun simple(text: String) = JSONObject().put("simpleText", text)
    private fun thumbnails(id: String) = JSONObject().put("thumbnails", JSONArray().put(JSONObject().put("url", "https://i.ytimg.com/vi/$id/hqdefault.jpg")))
    private fun watchUrl(id: String, list: String? = null) = JSONObject().put("commandMetadata", JSONObject().put("webCommandMetadata",
        JSONObject().put("url", "/watch?v=$id" + (list?.let { "&list=$it" } ?: ""))))

    private fun videoRenderer(v: Video) = JSONObject().put("videoId", v.id).put("title", runs(v.title)).put("ownerText", runs(v.author))
        .put("lengthText", simple(v.length)).put("thumbnail", thumbnails(v.id)).put("navigationEndpoint", watchUrl(v.id))

    private fun compactVideo(v: Video) = JSONObject().put("videoId", v.id).put("title", simple(v.title)).put("longBylineText", runs(v.author))
        .put("lengthText", simple(v.length)).put("thumbnail", thumbnails(v.id)).put("navigationEndpoint", watchUrl(v.id))

    private fun reelItem(v: Video) = JSONObject().put("videoId", v.id).put("headline", simple(v.title)).put("thumbnail", thumbnails(v.id))
        .put("navigationEndpoint", JSONObject().put("commandMetadata", JSONObject().put("webCommandMetadata", JSONObject().put("url", "/shorts/${v.id}"))))

    private fun playlistRenderer(p: Playlist) = JSONObject().put("playlistId", p.id).put("title", simple(p.title))
        .put("shortBylineText", runs(p.author)).put("videoCount", p.videos.size.toString())
        .put("thumbnails", JSONArray().put(thumbnails(p.videos.first().id)))
        .put("navigationEndpoint", watchUrl(p.videos.first().id, p.id))

    /** The plain watch page, which yt-dlp reads as a page whose og:video is its media. */
    private fun watchPage(v: Video) = """<html><head><title>${v.title}</title>
        <meta property="og:title" content="${v.title}"><meta name="author" content="${v.author}">
        <meta property="og:image" content="https://i.ytimg.com/vi/${v.id}/hqdefault.jpg">
        <meta property="og:video" content="/media/${v.id}/18.mp4"><meta property="og:video:type" content="video/mp4"></head>
        <body></body></html>"""
}
