/*
 * Receives folder-move callbacks from the storage library, relays progress, and falls back to
 * copying file by file when the move fails. fileList is the caller's list, so the paths added here
 * are the result that FileUtil.moveFile returns.
 */
package com.dralelio.iflytube.util

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.callback.FolderCallback
import com.anggrayudi.storage.file.getAbsolutePath
import java.io.File

class MoveFolderTask(
    val progress: (Int) -> Unit,
    val fileList: MutableList<String>,
    val file: File,
    val context: Context,
    val dst: DocumentFile
) : FolderCallback() {
    override fun onReport(report: Report) {
        // The report's progress is cut to an int before it is passed on, for example 42.7 becomes
        // 42.
        val progress = report.progress.toInt()
        this.progress.invoke(progress)
    }

    // Falls back to moving each file one by one, then removes the source tree once every file
    // has been moved.
    override fun onFailed(errorCode: ErrorCode) {
        kotlin.runCatching {
            var allMoved = true
            file.walkTopDown().forEach { file ->
                if (!file.isDirectory) {
                    val uri = file.moveFileInputStream(context, dst)
                    // The path stored is the one the new document reports, not the source file's
                    // path.
                    if (uri != null) fileList.add(DocumentFile.fromSingleUri(context, uri)!!.getAbsolutePath(context))
                    else allMoved = false
                }
            }
            // The source tree is kept if any copy returned null. Any exception inside runCatching
            // also stops the walk and leaves the source in place.
            if (allMoved) file.deleteRecursively()
        }
    }
}
