/*
 * Flattens date-grouped browser history into one list of rows. A String row is a date header and a
 * BrowserHistoryItem row is a page. The row's type picks a one-line or a two-line platform layout,
 * and only page rows respond to taps.
 */
package com.goodluck.go2down.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dralelio.iflytube.database.models.BrowserHistoryItem

/** The browser history: each day's date, then that day's pages (title above address). */
class BrowserHistoryAdapter(
    groupedItems: Map<String?, List<BrowserHistoryItem?>?>,
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        /** A page of the history was tapped. */
        fun onItemClick(item: BrowserHistoryItem)
    }

    /** Dates (String) and pages (BrowserHistoryItem), in order. */
    private val rows: List<Any> = groupedItems.flatMap { (date, items) -> listOf<Any>(date ?: "") + items.orEmpty().filterNotNull() }

    override fun getItemCount() = rows.size

    /**
     * Every String row is a date, including the empty header that stands in for a null date key.
     */
    override fun getItemViewType(position: Int) = if (rows[position] is String) DATE else PAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == DATE) android.R.layout.simple_list_item_1 else android.R.layout.simple_list_item_2
        // A bare anonymous holder is enough because binding looks up the platform text views on
        // each bind.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        val first = holder.itemView.findViewById<TextView>(android.R.id.text1)
        if (row is BrowserHistoryItem) {
            first.text = row.title
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = row.url
            // Date rows never get a click listener; RecyclerView keeps holders separate by view
            // type, so a date holder is never a recycled page holder.
            holder.itemView.setOnClickListener { onItemClickListener.onItemClick(row) }
        } else {
            first.text = row as String
        }
    }

    private companion object {
        const val DATE = 0
        const val PAGE = 1
    }
}
