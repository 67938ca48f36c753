/*
 * Dialog fragment whose title, message and action arrive as constructor arguments, with empty text
 * and a no-op action as defaults. Cancel only dismisses the dialog.
 */
package com.dralelio.iflytube.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dralelio.iflytube.databinding.DialogCommonBinding

/** Asks to confirm [message] under [title]; confirming runs [onConfirm]. */
class ConfirmDialog(
    private val title: String = "",
    private val message: String = "",
    private val onConfirm: () -> Unit = {}
) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCommonBinding.inflate(inflater, container, false)
        binding.tvTitle.text = title
        binding.tvContent.text = message
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // Dismisses before running the action, so the action runs once per confirm click while
            // the dialog is already closing.
            dismiss()
            onConfirm()
        }
        return binding.root
    }
}
