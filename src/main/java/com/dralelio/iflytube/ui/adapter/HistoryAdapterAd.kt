/*
 * Turns a list of HistoryItem into one flat row list in which HistoryItem rows and the AD marker
 * string sit side by side. View type 1 means the marker and inflates the ad layout, which gets no
 * binding. Content rows show title, author, size, date and duration, and they route card, download
 * and delete clicks to different handlers.
 */
package com.dralelio.iflytube.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dralelio.iflytube.database.models.HistoryItem
import com.dralelio.iflytube.databinding.AdItemLayoutBinding
import com.dralelio.iflytube.databinding.HistoryCard2Binding
import com.dralelio.iflytube.util.SharedClickListener
import com.dralelio.iflytube.util.convertFileSize
import java.text.DateFormat
import java.util.Date

/**
 * Finished downloads with an ad slot after the second row and after every tenth row from there,
 * the layout SharedClickListener case 7 maps positions back from.
 */
class HistoryAdapterAd(private val activity: Activity, private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds HistoryItem objects and the AD string, so positions here are adapter positions with
     * the ads counted.
     */
    private val rows = ArrayList<Any>()

    interface OnItemClickListener {
        fun onCardClick(item: HistoryItem)
    }

    class ContentViewHolder(val binding: HistoryCard2Binding) : RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(binding: AdItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(items: List<HistoryItem?>) {
        rows.clear()
        items.forEachIndexed { index, item ->
            rows.add(item!!)
            // The marker follows index 1 and then every index 11, 21, 31 and so on. For example,
            // 12 items give 14 rows, with ads at positions 2 and 13.
            if (index == 1 || (index > 1 && (index - 1) % 10 == 0)) rows.add(AD)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    /**
     * Compares the row by equals with the marker string.
     */
    override fun getItemViewType(position: Int) = if (rows[position] == AD) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) AdViewHolder(AdItemLayoutBinding.inflate(inflater, parent, false))
        else ContentViewHolder(HistoryCard2Binding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ContentViewHolder) return
        val item = rows[position] as HistoryItem
        with(holder.binding) {
            downloadsTitle.text = item.title
            downloadsInfoBottom.text = item.author
            downloadsInfoSize.text = item.format.filesize.convertFileSize()
            // time is multiplied by 1000 because Date takes milliseconds. Only the date part is
            // shown, in the default locale's format.
            downloadsInfoTime.text = DateFormat.getDateInstance().format(Date(item.time * 1000))
            duration.text = item.duration
            cardView.setOnClickListener { onItemClickListener.onCardClick(item) }
            downloadVideo.setOnClickListener(SharedClickListener(activity, item, 0))
            // Passes the holder rather than the item, with case 7.
            ivDelete.setOnClickListener(SharedClickListener(onItemClickListener, holder, 7))
        }
    }

    companion object {
        const val AD = "Ad Placeholder"
    }
}
