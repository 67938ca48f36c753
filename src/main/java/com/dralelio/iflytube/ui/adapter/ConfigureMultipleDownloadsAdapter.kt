/*
 * Binds the multiple-download sheet's DownloadItems to download cards that show title, format
 * note, duration and formatted size. The list is the sheet's own items list, not a copy, so the
 * sheet's removals and replacements appear once it calls notifyDataSetChanged.
 */
package com.dralelio.iflytube.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.databinding.DownloadCardBinding
import com.dralelio.iflytube.ui.downloaddialog.DownloadMultipleBottomSheetDialog
import com.dralelio.iflytube.util.convertFileSize

/** The rows of the multiple-download sheet: a tap configures one, a long press drops it. */
class ConfigureMultipleDownloadsAdapter(private val items: List<DownloadItem>, val onItemClickListener: DownloadMultipleBottomSheetDialog) :
    RecyclerView.Adapter<ConfigureMultipleDownloadsAdapter.ViewHolder>() {

    class ViewHolder(val binding: DownloadCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DownloadCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            title.text = item.title
            formatNote.text = item.format.format_note
            duration.text = item.duration
            fileSize.text = item.format.filesize.convertFileSize()
            // These rows have no action button, so only the card itself reacts to touches.
            actionButton.visibility = View.GONE
            // The sheet looks up the matching result by url and opens its format choice.
            root.setOnClickListener { onItemClickListener.configure(item) }
            // The long press goes to the shared handler with this adapter, the item and case 1.
            root.setOnLongClickListener(SectionListRendererLongClickListener(this@ConfigureMultipleDownloadsAdapter, item, 1))
        }
    }
}
