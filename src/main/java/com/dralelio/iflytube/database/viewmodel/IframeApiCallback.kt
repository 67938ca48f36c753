/*
 * Fetches the player id from the IFrame API script with apiRegex and builds the player script's
 * URL from playerJs. It starts initPlayers only when that id differs from the one kept in
 * preferences. A failed request is only logged, and a script without a match does nothing.
 */
package com.dralelio.iflytube.database.viewmodel

import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

 class IframeApiCallback(
    private val viewModel: YoutubeUserDataViewModel
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        Log.e("YoutubeUserDataViewModel", "YoutubeIframeApi init Failed: ", e)
    }

    override fun onResponse(call: Call, response: Response) {
        val apiJs = response.body.string()
        val matchResult = YoutubeUserDataViewModel.apiRegex.find(apiJs)
        if (matchResult != null) {
            val playerId = matchResult.groupValues[1]
            // For an id "abc123" the URL becomes
            // ".../s/player/abc123/player_ias.vflset/en_US/base.js".
            val playerUrl = YoutubeUserDataViewModel.playerJs.replace("%s", playerId)
            "playerUrl: $playerUrl"
            val lastPlayerId = viewModel.defaultpreferences.getString("playerId", "")
            // The id is saved with the player's signature function, once its script has been read.
            if (lastPlayerId == null || lastPlayerId != playerId) {
                viewModel.initPlayers(playerId, playerUrl)
            }
        }
    }
}
