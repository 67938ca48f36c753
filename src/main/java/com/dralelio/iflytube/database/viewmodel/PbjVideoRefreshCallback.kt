/*
 * Turns the home page's "pbj" reply into video items for youtubePbjVideoSuccess. The first JSON
 * element holding a "response" is walked down to the rich grid's contents, and each entry goes to
 * one of two parsers by its renderer key. A non-empty grid is stored under "videoItems" in
 * preferences and then posted. A missing grid, a parse error or a failed request posts null.
 */
package com.dralelio.iflytube.database.viewmodel

import com.dralelio.iflytube.database.models.ResultItem
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import com.dralelio.iflytube.util.createVideoFromYoutubeiSearchJSON
import com.dralelio.iflytube.util.createVideoFromYoutubePbjJSON
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

 class PbjVideoRefreshCallback(
    private val viewModel: YoutubeUserDataViewModel
) : Callback {

    override fun onResponse(call: Call, response: Response) {
        try {
            val result = response.body.string()
            // The reply can be an array of parts or a single object; a lone object is wrapped so
            // both take the same path below.
            val pbdJsonArray: JSONArray = try {
                JSONArray(result)
            } catch (_: Exception) {
                val pbdJsonObject = JSONObject(result)
                JSONArray().put(pbdJsonObject)
            }
            val pbdJsonArrayLength = pbdJsonArray.length()

            val jsonResponse = (0 until pbdJsonArrayLength).map { i ->
                pbdJsonArray.getJSONObject(i)
            }.firstOrNull { jsonObject ->
                jsonObject.has("response")
            }?.optJSONObject("response")
            // Both single- and two-column layouts are accepted, only the first tab is read, and
            // takeIf turns an empty grid into null.
            val itemSectionRenderer = jsonResponse?.optJSONObject("contents")
                ?.let { contents ->
                    if (contents.has("singleColumnBrowseResultsRenderer")) {
                        contents.optJSONObject("singleColumnBrowseResultsRenderer")
                    } else {
                        contents.optJSONObject("twoColumnBrowseResultsRenderer")
                    }
                }?.optJSONArray("tabs")
                ?.optJSONObject(0)
                ?.optJSONObject("tabRenderer")
                ?.optJSONObject("content")
                ?.optJSONObject("richGridRenderer")
                ?.optJSONArray("contents")?.takeIf { it.length() > 0 }
            if (itemSectionRenderer != null) {
                val items = mutableListOf<ResultItem>()
                for (i in 0 until itemSectionRenderer.length()) {
                    // An entry without richItemRenderer/content throws and is skipped, so one odd
                    // entry does not lose the rest.
                    try {
                        val video = itemSectionRenderer.getJSONObject(i)
                            .getJSONObject("richItemRenderer").getJSONObject("content")
                        // Entries with neither key are dropped, and so is an entry whose parser
                        // returns null.
                        when {
                            video.has("videoRenderer") ->
                                createVideoFromYoutubeiSearchJSON(video)?.let { items.add(it) }

                            video.has("videoWithContextRenderer") ->
                                createVideoFromYoutubePbjJSON(video)?.let { items.add(it) }
                        }
                    } catch (_: Exception) {
                    }
                }
                // Even when every entry was dropped, an empty list is saved and posted here, not
                // null.
                viewModel.saveDataToDefaultPrefs("videoItems", items)
                viewModel.youtubePbjVideoSuccess.postValue(items)
            } else {
                viewModel.youtubePbjVideoSuccess.postValue(null)
            }
        } catch (e: Exception) {
            viewModel.youtubePbjVideoSuccess.postValue(null)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        viewModel.youtubePbjVideoSuccess.postValue(null)
    }
}
