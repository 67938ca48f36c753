/*
 * Paged adapter that binds stored downloads (DownloadItemSimple) to download cards. The paging
 * library feeds the pages, and the Diff object decides which rows move or redraw. Each card's
 * action button is relabelled as retry and handed to the shared click handler with case 6.
 */
package com.dralelio.iflytube.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.DownloadItemSimple
import com.dralelio.iflytube.databinding.DownloadCardBinding
import com.dralelio.iflytube.util.SharedClickListener
import com.dralelio.iflytube.util.convertFileSize

/** Rows of stored downloads read a page at a time, each with a retry button. */
class GenericDownloadAdapter(val onItemClickListener: Any) :
    PagingDataAdapter<DownloadItemSimple, GenericDownloadAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: DownloadCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DownloadCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * getItem returns null for the placeholder of a page that has not loaded yet, and such a
         * row is left as it was.
         */
        val item = getItem(position) ?: return
        with(holder.binding) {
            title.text = item.title
            formatNote.text = item.format.format_note
            duration.text = item.duration
            // A missing download size shows as zero instead of failing.
            fileSize.text = (item.downloadSize ?: 0L).convertFileSize()
            actionButton.setText(R.string.retry)
            actionButton.setOnClickListener(SharedClickListener(this@GenericDownloadAdapter, item, 6))
        }
    }

    object Diff : DiffUtil.ItemCallback<DownloadItemSimple>() {
        /**
         * Rows match by id, so an updated download keeps its row.
         */
        override fun areItemsTheSame(oldItem: DownloadItemSimple, newItem: DownloadItemSimple) = oldItem.id == newItem.id
        /**
         * Uses equals, so a change in any compared field redraws the row.
         */
        override fun areContentsTheSame(oldItem: DownloadItemSimple, newItem: DownloadItemSimple) = oldItem == newItem
    }
}
