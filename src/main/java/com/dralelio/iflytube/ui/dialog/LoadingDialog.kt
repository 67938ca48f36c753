package com.dralelio.iflytube.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dralelio.iflytube.database.viewmodel.CommonServiceViewModel
import com.dralelio.iflytube.databinding.LoadingViewBinding

/** A spinner shown while a link or playlist is looked up; closing it stops the lookup. */
class LoadingDialog : DialogFragment() {
    /**
     * Set by whoever shows the dialog; when null, cancelling stops nothing.
     */
    var commonServiceViewModel: CommonServiceViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LoadingViewBinding.inflate(inflater, container, false).root

    /**
     * Only a cancel (back press or outside touch) reaches here. A plain dismiss() leaves the
     * lookup running.
     */
    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        commonServiceViewModel?.cancelYoutubeiQueryJob()
    }
}
