/*
 * Reads YouTube's home page and hands it to getYtcfg. It posts true to youtubeUserDataInitSuccess
 * when a config with an API key was stored. A missing config, an unreadable body or a failed
 * request posts false.
 */
package com.dralelio.iflytube.database.viewmodel

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

 class YoutubeHomeCallback(
    private val viewModel: YoutubeUserDataViewModel
) : Callback {

    override fun onResponse(call: Call, response: Response) {
        try {
            val html = response.body.string()
            try {
                viewModel.getYtcfg(html)
                viewModel.youtubeUserDataInitSuccess.postValue(true)
            } catch (_: Exception) {
                viewModel.youtubeUserDataInitSuccess.postValue(false)
            }
        } catch (e: Exception) {
            viewModel.youtubeUserDataInitSuccess.postValue(false)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        viewModel.youtubeUserDataInitSuccess.postValue(false)
    }
}
