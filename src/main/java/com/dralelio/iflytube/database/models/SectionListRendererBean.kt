/*
 * Turns search and watch-next JSON into typed rows for a multi-type list adapter, which reads the
 * row's type number as itemType. createGenericResult walks search sections and picks a row kind
 * from each renderer key. createParseQueriesResult wraps ResultItems that are already parsed.
 * createColumnWatchNextResult puts two header rows above a playlist's videos. Single renderers are
 * parsed by util helpers, and an item they reject adds no row.
 */
package com.dralelio.iflytube.database.models

import android.content.Context
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dralelio.iflytube.util.getAllWatchNextVideo
import com.dralelio.iflytube.util.playlistFromRenderer
import com.dralelio.iflytube.util.text
import com.dralelio.iflytube.util.videoFromRenderer
import org.json.JSONArray
import org.json.JSONObject

/**
 * One row of a results list: 1 header ([title]), 2 video and 3 playlist or mix ([resultItem]),
 * 4 a shelf of Shorts ([shortsList]), 5 a second header ([title]).
 */
class SectionListRendererBean(
    val type: Int,
    val title: String? = null,
    val resultItem: ResultItem? = null,
    val shortsList: List<ResultItem>? = null,
) : MultiItemEntity {
    override val itemType: Int
        get() = type

    companion object {
        /** The rows of a search's sections ("itemSectionRenderer" contents). */
        fun createGenericResult(sections: JSONArray): MutableList<SectionListRendererBean> {
            val rows = mutableListOf<SectionListRendererBean>()
            for (i in 0 until sections.length()) {
                // A section without itemSectionRenderer contents is skipped instead of throwing.
                val items = sections.getJSONObject(i).optJSONObject("itemSectionRenderer")?.optJSONArray("contents") ?: continue
                for (j in 0 until items.length()) {
                    val item = items.getJSONObject(j)
                    // The first matching key wins. An item with none of these keys, or one the
                    // helper returns null for, adds no row. Radio mixes share type 3 with
                    // playlists.
                    when {
                        item.has("videoRenderer") -> videoFromRenderer(item.getJSONObject("videoRenderer"))?.let { rows.add(SectionListRendererBean(2, resultItem = it)) }
                        item.has("playlistRenderer") -> playlistFromRenderer(item.getJSONObject("playlistRenderer"))?.let { rows.add(SectionListRendererBean(3, resultItem = it)) }
                        item.has("radioRenderer") -> playlistFromRenderer(item.getJSONObject("radioRenderer"))?.let { rows.add(SectionListRendererBean(3, resultItem = it)) }
                        item.has("reelShelfRenderer") -> {
                            val shelf = item.getJSONObject("reelShelfRenderer")
                            val reels = shelf.optJSONArray("items") ?: JSONArray()
                            // A reel without reelItemRenderer, or one the parser rejects, is
                            // dropped.
                            val shorts = (0 until reels.length()).mapNotNull { reels.getJSONObject(it).optJSONObject("reelItemRenderer")?.let(::shortFromReel) }
                            // The header is added only when at least one Short survives, so an
                            // empty shelf leaves no lone header.
                            if (shorts.isNotEmpty()) {
                                rows.add(SectionListRendererBean(1, title = shelf.optJSONObject("title").text()))
                                rows.add(SectionListRendererBean(4, shortsList = shorts))
                            }
                        }
                    }
                }
            }
            return rows
        }

        /**
         * Reels are parsed like videos. Their url is then replaced by a shorts link built from the
         * reel's videoId.
         */
        private fun shortFromReel(reel: JSONObject): ResultItem? = videoFromRenderer(reel)?.apply { url = "https://www.youtube.com/shorts/" + reel.optString("videoId") }

        /** Rows for results found another way: playlists and mixes as type 3, videos as type 2. */
        fun createParseQueriesResult(items: List<ResultItem>): MutableList<SectionListRendererBean> =
            items.mapTo(mutableListOf()) { SectionListRendererBean(if (it.playlistTitle.isNotEmpty()) 3 else 2, resultItem = it) }

        /** The mix or playlist column: its title and owner, then its videos, so the first video is row 2. */
        fun createColumnWatchNextResult(response: JSONObject, context: Context): MutableList<SectionListRendererBean> {
            // With no videos, both headers still appear, with an empty title and a count of 0.
            val videos = response.getAllWatchNextVideo()
            val rows = mutableListOf(
                SectionListRendererBean(1, title = videos.firstOrNull()?.playlistTitle ?: ""),
                SectionListRendererBean(5, title = "${videos.firstOrNull()?.author ?: ""} · ${videos.size}"),
            )
            // Appending after the two headers puts the first video at index 2.
            videos.mapTo(rows) { SectionListRendererBean(2, resultItem = it) }
            return rows
        }
    }
}
