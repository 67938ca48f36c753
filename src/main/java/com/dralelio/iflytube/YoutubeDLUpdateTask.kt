/*
 * Updates the youtube-dl runtime only when no download is Active or Queued, then queries its
 * version if the update finished with DONE.
 */
package com.dralelio.iflytube

import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.util.UpdateUtil
import com.dralelio.iflytube.util.UpdateYoutubeDLBlock
import com.yausername.youtubedl_android.YoutubeDL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 初始化请求配置
 */
class YoutubeDLUpdateTask(
    private val activity: RealMainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //没有进行中或排队中的下载时才更新 youtubedl
        val isIdle =
            DBManager.getInstance(activity).downloadDao.allAmountByStatus(
                listOf("Active", "Queued")
            ) == 0

        if (!isIdle) {
            return
        }


        val updateUtil = UpdateUtil(activity)

        // The update block runs on the IO dispatcher, and this call suspends until the block
        // returns a status.
        val youtubeDLUpdateStatus =
            withContext(Dispatchers.IO, UpdateYoutubeDLBlock(updateUtil))

        if (youtubeDLUpdateStatus == YoutubeDL.UpdateStatus.DONE) {
            // Any other status skips the version query.
            YoutubeDL.getInstance().version(activity)
        }
    }
}
