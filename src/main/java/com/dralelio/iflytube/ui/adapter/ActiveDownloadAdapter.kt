/*
 * Shows DownloadItem rows in a ListAdapter diffed by id, with a live progress map layered over
 * each item's stored progress. setProgress records a new percent and redraws only the row with
 * that id. onBindViewHolder checks the map first when filling the percentage text. Each row's
 * button is labelled cancel and handled by a SharedClickListener given this adapter and the item.
 */
package com.dralelio.iflytube.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.databinding.DownloadCardBinding
import com.dralelio.iflytube.util.SharedClickListener

/** Rows of the queued and running downloads: title, format, progress, and a cancel button. */
class ActiveDownloadAdapter(val onItemClickListener: Any) :
    ListAdapter<DownloadItem, ActiveDownloadAdapter.ViewHolder>(DownloadItemDiff) {
    private val progress = HashMap<Long, Int>()

    class ViewHolder(val binding: DownloadCardBinding) : RecyclerView.ViewHolder(binding.root)

    fun setProgress(id: Long, percent: Int) {
        // put returns the previous value, so an unchanged percent skips the redraw: 40 then 40
        // stops here, while 40 then 41 goes on. An id not in currentList is still stored for a
        // later bind.
        if (progress.put(id, percent) == percent) return
        val position = currentList.indexOfFirst { it.id == id }
        if (position >= 0) notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DownloadCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            title.text = item.title
            formatNote.text = item.format.format_note
            codec.text = item.status
            duration.text = item.duration
            // Falls back from the map to item.progress and then to 0, so an item with neither
            // shows "0%".
            fileSize.text = "${progress[item.id] ?: item.progress ?: 0}%"
            actionButton.setText(R.string.cancel)
            actionButton.setOnClickListener(SharedClickListener(this@ActiveDownloadAdapter, item, 5))
        }
    }

    object DownloadItemDiff : DiffUtil.ItemCallback<DownloadItem>() {
        /**
         * Rows are the same when their ids match, and need rebinding when the items are not equal.
         */
        override fun areItemsTheSame(oldItem: DownloadItem, newItem: DownloadItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: DownloadItem, newItem: DownloadItem) = oldItem == newItem
    }
}
