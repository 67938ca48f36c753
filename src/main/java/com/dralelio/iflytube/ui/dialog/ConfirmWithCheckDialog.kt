/*
 * Uses the same confirm and cancel flow as ConfirmDialog on its own layout, with the title's
 * visibility chosen by the caller. Message comes before title here, which is the reverse of
 * ConfirmDialog, so positional calls must follow this order.
 */
package com.dralelio.iflytube.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dralelio.iflytube.databinding.DialogCommonWithCheckBinding

/** Asks to confirm [message]; [title] shows with [titleVisibility]; confirming runs [onConfirm]. */
class ConfirmWithCheckDialog(
    private val message: String = "",
    private val title: String = "",
    private val onConfirm: () -> Unit = {},
    private val titleVisibility: Int = View.VISIBLE
) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCommonWithCheckBinding.inflate(inflater, container, false)
        binding.tvTitle.text = title
        // Takes a View visibility constant: View.GONE removes the title's space, while
        // View.INVISIBLE keeps it.
        binding.tvTitle.visibility = titleVisibility
        binding.tvContent.text = message
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            onConfirm()
        }
        return binding.root
    }
}
