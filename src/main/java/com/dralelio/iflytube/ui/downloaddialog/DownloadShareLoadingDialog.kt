/*
 * Dialog that takes a ResultItem used only for its page address, shows that address above a
 * spinner, and asks CommonServiceViewModel for the full item inside its lifecycleScope. On success
 * it opens DownloadBottomSheetSimpleDialog with the found item and closes itself.
 */
package com.dralelio.iflytube.ui.downloaddialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.viewmodel.CommonServiceViewModel
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.databinding.DownloadShareLoadingBinding
import kotlinx.coroutines.launch

/**
 * Looks up the page at the "result" argument's address with yt-dlp while a spinner shows, then
 * hands what it found to the download sheet ("type" kept); when nothing is found it says so.
 */
class DownloadShareLoadingDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DownloadShareLoadingBinding.inflate(inflater, container, false)
        @Suppress("DEPRECATION")
        val page = requireArguments().getParcelable<ResultItem>("result")!!
        @Suppress("DEPRECATION")
        val type = requireArguments().getSerializable("type") as DownloadViewModel.Type? ?: DownloadViewModel.Type.video
        binding.customTitle.text = page.url
        binding.customButton.setText(R.string.cancel)
        // Dismissing removes the fragment, which cancels its lifecycleScope, so the result of a
        // pending lookup is not shown.
        binding.customButton.setOnClickListener { dismiss() }
        // Scoped to this dialog, so the view model is cleared when the dialog goes.
        val commonServiceViewModel = ViewModelProvider(this)[CommonServiceViewModel::class.java]
        lifecycleScope.launch {
            val found = commonServiceViewModel.getResultItem(page.url)
            if (found == null) {
                binding.progressBar.visibility = View.GONE
                // The dialog stays open with this message until the user cancels.
                binding.customMessage.setText(R.string.no_results)
                return@launch
            }
            DownloadBottomSheetSimpleDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("result", found)
                    putSerializable("type", type)
                }
            }.show(parentFragmentManager, "downloadSingleSheet")
            dismiss()
        }
        return binding.root
    }
}
