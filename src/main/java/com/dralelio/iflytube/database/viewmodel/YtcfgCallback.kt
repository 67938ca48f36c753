/*
 * Hands a fetched page's text to getYtcfg, which stores the ytcfg configuration or throws when the
 * page has none.
 */
package com.dralelio.iflytube.database.viewmodel

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

 class YtcfgCallback(
    private val viewModel: YoutubeUserDataViewModel
) : Callback {

    override fun onResponse(call: Call, response: Response) {
        val pageBody =  response.body.string()
        viewModel.getYtcfg(pageBody)
    }

    override fun onFailure(call: Call, e: IOException) {

    }
}
