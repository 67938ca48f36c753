/*
 * A suspend block that hands the given result item to the result view model's updateFormatItemData
 * and ignores the scope it is passed.
 */
package com.dralelio.iflytube.ui.video

import com.dralelio.iflytube.database.models.ResultItem
import kotlinx.coroutines.CoroutineScope

class UpdateFormatsTask(
    private val activity: MoreFormatActivity,
    private val res: ResultItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.resultViewModel.updateFormatItemData(res)
    }
}
