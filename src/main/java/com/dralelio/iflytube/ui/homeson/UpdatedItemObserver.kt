/*
 * Observes an updated result item and opens the single-download sheet for it. The observed value
 * wins; if it is null, the first selected object is used. The chosen item replaces the resultsList
 * entry with the same URL, then its download type is looked up for the sheet. A lookup failure, or
 * having no item at all, shows a load-failed toast.
 */
package com.dralelio.iflytube.ui.homeson

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.ResultItem

class UpdatedItemObserver(private val result: HomeFragmentSonResult) :
    Observer<ResultItem?> {
    override fun onChanged(resultItem_: ResultItem?) {
        result.dismissLoadingDialog()
        var resultItem: ResultItem? = null
        try {
            // A null or empty selectedObjects throws, and the exception is swallowed, leaving
            // resultItem null.
            resultItem = result.selectedObjects!![0]
        } catch (ignored: Exception) {
        }
        if (resultItem_ != null) resultItem = resultItem_
        if (resultItem != null) {
            try {
                // indexOfFirst gives -1 when no entry shares the URL, so the list is left
                // unchanged.
                val index = result.resultsList!!.indexOfFirst { it?.url == resultItem!!.url }
                if (index != -1) {
                    val mutableList = result.resultsList!!.toMutableList()
                    mutableList[index] = resultItem
                    // resultsList is reassigned as a new list rather than edited in place.
                    result.resultsList = mutableList.toList()
                }
            } catch (ignored: Exception) {
            }

            try {
                val dialogTypeMin = result.downloadViewModel.getDownloadType(id = resultItem!!.url)
                result.showSingleDownloadSheet(resultItem, dialogTypeMin)
            } catch (e: Exception) {
                ToastUtils.showShort(R.string.load_failed)
            }
        } else {
            try {
                ToastUtils.showShort(R.string.load_failed)
            } catch (e: Exception) {
                ToastUtils.showShort(R.string.load_failed)
            }
        }


    }

}
