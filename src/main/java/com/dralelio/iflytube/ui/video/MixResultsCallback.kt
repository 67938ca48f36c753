/*
 * Implements the function type taking a nullable result list, so an instance bound to the activity
 * can serve as that callback.
 */
package com.dralelio.iflytube.ui.video

import com.dralelio.iflytube.database.models.ResultItem

class MixResultsCallback(private val activity: VideoMixDetailActivity) : (ArrayList<ResultItem>?) -> Unit {
    override fun invoke(resultItems: ArrayList<ResultItem>?) {
        try {
            if (resultItems != null && resultItems.isNotEmpty()) {
            }
        } catch (_: Exception) {
        }

    }
}
