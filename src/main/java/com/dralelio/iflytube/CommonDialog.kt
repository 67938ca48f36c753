/*
 * Shows the update dialog for an update description, with its must-update flag, from whichever
 * screen supplies a fragment manager.
 */
package com.dralelio.iflytube

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dralelio.iflytube.database.models.UpdateAppBean
import com.dralelio.iflytube.ui.dialog.UpgradeDialog

/** Dialogs shown from several screens. */
object CommonDialog {
    /** Offers the update [bean] describes. */
    fun showAppUpdate(fragmentManager: FragmentManager, context: Context, bean: UpdateAppBean) {
        // Showing after the state is saved would throw, so the offer is skipped then.
        if (fragmentManager.isStateSaved) return
        UpgradeDialog().apply {
            apkBean = bean
            mustUpdate = bean.mustUpdate
        }.show(fragmentManager, "UpgradeDialog")
    }
}
