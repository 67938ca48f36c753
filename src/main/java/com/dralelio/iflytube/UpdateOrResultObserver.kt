/*
 * Handles an observed value in one of two ways, chosen by classId. With 0, the target is the main
 * activity and the value an update description, which is shown in the upgrade dialog. With any
 * other id, the target is a home result fragment and the value a parsed result. That result
 * replaces the entry with the same URL in the fragment's list and opens video details, while a
 * null result or any exception opens the source URL in the web view instead.
 */
package com.dralelio.iflytube

import android.content.Intent
import androidx.lifecycle.Observer
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.models.UpdateAppBean
import com.dralelio.iflytube.ui.dialog.UpgradeDialog
import com.dralelio.iflytube.ui.homeson.HomeFragmentSonResult
import com.dralelio.iflytube.ui.video.VideoDetailActivity

class UpdateOrResultObserver(
    private val target: Any,
    private val classId: Int
) : Observer<Any?> {


    override fun onChanged(test: Any?) {
        when (classId) {
            0 -> {
                val updateAppBean = test as UpdateAppBean?
                try {
                    val upgradeDialog = UpgradeDialog().apply {
                        // A null value makes !! throw, so nothing is shown.
                        apkBean = updateAppBean!!
                        mustUpdate = updateAppBean.mustUpdate
                    }
                    upgradeDialog.show((target as RealMainActivity).supportFragmentManager, "UpgradeDialog")
                } catch (E: java.lang.Exception) {
                }
            }

            else -> {
                val item = test as ResultItem?
                val fragment = target as HomeFragmentSonResult
                // Dismissed before any outcome, on all three paths.
                fragment.dismissLoadingDialog()
                try {
                    if (item != null) {
                        val index = fragment.resultsList!!.indexOfFirst { it?.url == item.url }
                        if (index != -1) {
                            // A new list with the one slot replaced is assigned, rather than the
                            // old list being changed in place.
                            fragment.resultsList = fragment.resultsList!!.toMutableList().apply {
                                set(index, item)
                            }.toList()
                        }

                        val newIntent = Intent(fragment.context, VideoDetailActivity::class.java)
                        newIntent.putExtra("result", item)
                        fragment.startActivity(newIntent)
                    } else {
                        fragment.startCommonWebViewActivity(
                            fragment.mSourceUrl
                        )
                    }
                } catch (e: Exception) {
                    fragment.startCommonWebViewActivity(
                        fragment.mSourceUrl
                    )
                }
            }
        }
    }
}
