/*
 * Handles the reply to a music browse request. It reads the continuation items of the first
 * received action and keeps the entries holding a videoRenderer. It parses those into ResultItems,
 * saves the list to preferences, then posts it. A network failure, a missing item array or a parse
 * error outside a single item posts null instead.
 */
package com.dralelio.iflytube.database.viewmodel

import com.dralelio.iflytube.database.models.ResultItem
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import com.dralelio.iflytube.util.createVideoFromYoutubeiSearchJSON
import org.json.JSONObject
import java.io.IOException

 class BrowseMusicCallback(
    private val viewModel: YoutubeUserDataViewModel
) : Callback {

    override fun onResponse(call: Call, response: Response) {
        try {
            val result = response.body.string()
            val jsonResponse = JSONObject(result)
            // Either continuation key may carry the items. A zero-length array becomes null and
            // takes the no-data path.
            val itemSectionRenderer = jsonResponse.optJSONArray("onResponseReceivedActions")
                ?.optJSONObject(0)?.let { obj ->
                    if (obj.has("appendContinuationItemsAction")) {
                        obj.optJSONObject("appendContinuationItemsAction")
                    } else {
                        obj.optJSONObject("reloadContinuationItemsCommand")
                    }
                }?.optJSONArray("continuationItems")
                ?.takeIf { it.length() > 0 }
            if (itemSectionRenderer != null) {
                val musicItems = mutableListOf<ResultItem>()
                for (i in 0 until itemSectionRenderer.length()) {
                    // An item missing richItemRenderer or content throws and is skipped alone, so
                    // the rest of the page survives.
                    try {
                        val playlistItem =
                            itemSectionRenderer.getJSONObject(i).getJSONObject("richItemRenderer")
                                .getJSONObject("content")
                        if (playlistItem.has("videoRenderer")) {
                            createVideoFromYoutubeiSearchJSON(playlistItem)?.let {
                                musicItems.add(
                                    it
                                )
                            }
                        }
                    } catch (e: Exception) {
                        continue
                    }
                }
                // If every item fails, an empty list is still saved and posted, not null.
                viewModel.saveDataToDefaultPrefs("musicItems", musicItems)
                viewModel.youtubeBrowseMusicSuccess.postValue(musicItems)
            } else {
                viewModel.youtubeBrowseMusicSuccess.postValue(null)
            }
        } catch (e: Exception) {
            viewModel.youtubeBrowseMusicSuccess.postValue(null)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        viewModel.youtubeBrowseMusicSuccess.postValue(null)
    }
}
