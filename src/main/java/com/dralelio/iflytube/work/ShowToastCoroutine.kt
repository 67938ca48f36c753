/*
 * Shows a short Android toast with the given message, using the worker's context.
 */
package com.dralelio.iflytube.work

import android.widget.Toast

class ShowToastCoroutine(
    private val worker: VideoConversionWorker,
    private val message: String
) {
    fun run() {
        Toast.makeText(worker.context, message, Toast.LENGTH_SHORT).show()
    }
}
