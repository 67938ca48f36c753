package com.dralelio.iflytube.ui.downloads

import androidx.lifecycle.lifecycleScope
import com.dralelio.iflytube.database.models.HistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Removal confirmed in the dialog: the history row goes, and its file too when asked. */
class DeleteHistoryAction(private val fragment: HistoryFragment) : (HistoryItem, Boolean) -> Unit {
    override fun invoke(item: HistoryItem, deleteFile: Boolean) {
        // Runs on IO in the fragment's scope. deleteFile true also removes the downloaded file;
        // false removes only the row.
        fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.historyViewModel.delete(item, deleteFile) }
    }
}
