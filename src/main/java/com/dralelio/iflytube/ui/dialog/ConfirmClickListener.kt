package com.dralelio.iflytube.ui.dialog

import android.os.Bundle
import android.view.View
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.ui.downloaddialog.DownloadBottomSheetSimpleDialog
import com.dralelio.iflytube.ui.homeson.HomeFragmentSonSearch
import com.dralelio.iflytube.ui.video.VideoMixDetailActivity
import com.dralelio.iflytube.ui.video.VideoShortsFragment

/**
 * The app's confirm clicks; classId 10: the language chosen in [receiver] is applied; 18: the search
 * page's history is cleared; 24: the mix screen's video is offered for download; 25: the Short on
 * screen is offered for download.
 */
class ConfirmClickListener(private val receiver: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any other classId does nothing.
        when (classId) {
            10 -> {
                val dialog = receiver as ChooseLanguageDialog
                // With no language selected the listener is not called, but the dialog still
                // closes.
                dialog.chooseLanguageAdapter.selected?.let { dialog.listener?.onLanguageChosen(it.value) }
                dialog.dismiss()
            }
            // An empty list replaces the saved search history.
            18 -> (receiver as HomeFragmentSonSearch).saveSearchHistory(emptyList())
            24 -> {
                val activity = receiver as VideoMixDetailActivity
                activity.buildShowDownloadSheet(activity.item, DownloadViewModel.Type.video)
            }
            25 -> {
                val fragment = receiver as VideoShortsFragment
                DownloadBottomSheetSimpleDialog().apply {
                    arguments = Bundle().apply {
                        // The sheet reads "result" and "type" under exactly these keys.
                        putParcelable("result", fragment.mResultItem)
                        putSerializable("type", DownloadViewModel.Type.video)
                    }
                }.show(fragment.childFragmentManager, "DownloadBottomSheetSimpleDialog")
            }
        }
    }
}
