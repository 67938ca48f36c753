/*
 * Holds one DownloadItem per result in items, which the adapter shows directly. configure opens a
 * ConfigureDownloadBottomSheetDialog that reports back through onDownloadItemUpdate, and onDelete
 * removes rows. Every change goes through update(), which refreshes the count, the total size, the
 * button's enabled state and the list. Items and results are matched by url throughout.
 */
package com.dralelio.iflytube.ui.downloaddialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.databinding.DownloadMultipleBottomSheetBinding
import com.dralelio.iflytube.ui.adapter.ConfigureMultipleDownloadsAdapter
import com.dralelio.iflytube.util.SharedClickListener
import com.dralelio.iflytube.util.convertFileSize

/**
 * Several downloads at once ("results", as "type"): a row opens its format choice, a long press
 * drops it, Download queues them all.
 */
class DownloadMultipleBottomSheetDialog : BottomSheetDialogFragment(),
    ConfigureDownloadBottomSheetDialog.OnDownloadItemUpdateListener {
    /**
     * Public, like items, because QueueAllDownloadsAction reads both.
     */
    lateinit var downloadViewModel: DownloadViewModel
    lateinit var results: List<ResultItem>
    val items = ArrayList<DownloadItem>()
    private lateinit var binding: DownloadMultipleBottomSheetBinding
    private lateinit var adapter: ConfigureMultipleDownloadsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadMultipleBottomSheetBinding.inflate(inflater, container, false)
        downloadViewModel = ViewModelProvider(this)[DownloadViewModel::class.java]
        @Suppress("DEPRECATION")
        results = requireArguments().getParcelableArrayList<ResultItem>("results").orEmpty()
        @Suppress("DEPRECATION")
        val type = requireArguments().getSerializable("type") as DownloadViewModel.Type? ?: DownloadViewModel.Type.video
        // Built only when items is empty, so a recreated view keeps the edits made to this same
        // fragment instance.
        if (items.isEmpty()) results.mapTo(items) { downloadViewModel.createDownloadItemFromResult(it, type = type) }
        adapter = ConfigureMultipleDownloadsAdapter(items, this)
        binding.downloadMultipleRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.downloadMultipleRecyclerview.adapter = adapter
        binding.bottomsheetDownloadButton.setOnClickListener(SharedClickListener(binding.bottomsheetDownloadButton, this, 11))
        update()
        return binding.root
    }

    private fun update() {
        binding.bottomSheetSubtitle.text = items.size.toString()
        // Sums the raw sizes before formatting; for example, filesizes 10 and 20 show as 30 in
        // formatted form.
        binding.filesize.text = items.sumOf { it.format.filesize }.convertFileSize()
        // With no items left, Download is disabled.
        binding.bottomsheetDownloadButton.isEnabled = items.isNotEmpty()
        adapter.notifyDataSetChanged()
    }

    /** Opens the format choice of [item]. */
    fun configure(item: DownloadItem) {
        // An item whose url matches no result opens nothing.
        val result = results.firstOrNull { it.url == item.url } ?: return
        ConfigureDownloadBottomSheetDialog(result, item, this).show(childFragmentManager, "configureDownloadSingleSheet")
    }

    fun onDelete(url: String?) {
        // Every item with that url is removed, duplicates included.
        items.removeAll { it.url == url }
        update()
    }

    override fun onDownloadItemUpdate(downloadItem: DownloadItem) {
        // Replaces the first item with the same url. With no match nothing is replaced, but the
        // sheet still refreshes.
        val index = items.indexOfFirst { it.url == downloadItem.url }
        if (index >= 0) items[index] = downloadItem
        update()
    }
}
