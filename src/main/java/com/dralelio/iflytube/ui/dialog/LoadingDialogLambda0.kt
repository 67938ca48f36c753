package com.dralelio.iflytube.ui.dialog

import android.view.View

/** The app's confirm clicks; classId 10: the language chosen in [receiver] is applied. */
class LoadingDialogLambda0(private val receiver: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            10 -> {
                val dialog = receiver as ChooseLanguageDialog
                dialog.chooseLanguageAdapter.selected?.let { dialog.listener?.onLanguageChosen(it.value) }
                dialog.dismiss()
            }
        }
    }
}
