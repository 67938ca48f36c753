/*
 * A coroutine block that downloads the player script and passes its text to getSig, then getNFunc.
 * invoke only enqueues the call, so it returns at once and the work runs on OkHttp's callback
 * thread.
 */
package com.dralelio.iflytube.database.viewmodel

import android.util.Log
import com.dralelio.iflytube.Constants
import kotlinx.coroutines.CoroutineScope
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

internal class PlayerScriptTask(
    private val playerUrl: String,
    private val viewModel: YoutubeUserDataViewModel,
    private val playerId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The header follows Constants: language "de" and country "DE" give
            // "de-DE,de,en-US;q=0.8,en;q=0.6".
            val request = Request.Builder()
                .url(playerUrl)
                .header(
                    "accept-language",
                    "${Constants.currentLanguage}-${Constants.currentCountry},${Constants.currentLanguage},en-US;q=0.8,en;q=0.6"
                )
                .header(
                    "user-agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0.0.0 Safari/537.36 Edg/126.0.0.0"
                )
                .get()
                .build()
            viewModel.client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.e("YoutubeUserDataViewModel", "Players init Failed: ", e)
                }

                override fun onResponse(call: Call, response: Response) {
                    val playerJs = response.body.string()
                    // When getSig finds no signature function it records no id, so a later
                    // IframeApiCallback fetches this script again.
                    viewModel.getSig(playerJs, playerId)
                    viewModel.getNFunc(playerJs)
                }
            })
        } catch (e: Exception) {
            Log.e("YoutubeUserDataViewModel", "Players init Failed: ", e)
        }
    }
}
