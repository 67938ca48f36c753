/*
 * Binds a mixed list in which every ResultItem becomes a video card and any other entry, null
 * included, becomes an ad row that is inflated but never bound. Cards show title, author, duration
 * and thumbnail. A tap asks for details, a long press goes to a shared handler, and the download
 * button requests a video download; each of these passes only the item's url.
 */
package com.dralelio.iflytube.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.databinding.AdItemLayoutBinding
import com.dralelio.iflytube.databinding.HomeResultItem2Binding

/** Video cards ([ResultItem]) with ad slots ("Ad Placeholder" entries) between them. */
class HomeResultAdapterAd(private val context: Context, private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Any?> = emptyList()

    interface OnItemClickListener {
        fun onButtonClick(type: DownloadViewModel.Type?, itemUrl: String?)
        fun onLongButtonClick(type: DownloadViewModel.Type?, itemUrl: String?)
        fun onCardDetailsClick(itemUrl: String?)
    }

    class ContentViewHolder(val binding: HomeResultItem2Binding) : RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(binding: AdItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<Any?>) {
        /**
         * Copies the list, so later changes to the caller's list don't alter these rows until the
         * next submit.
         */
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Type 0 is used only for ResultItem, and this test and onCreateViewHolder must agree on the
     * numbers.
     */
    override fun getItemViewType(position: Int) = if (items[position] is ResultItem) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the context given to the adapter, not the parent's context.
        val inflater = LayoutInflater.from(context)
        return if (viewType == 0) ContentViewHolder(HomeResultItem2Binding.inflate(inflater, parent, false))
        else AdViewHolder(AdItemLayoutBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ContentViewHolder) return
        val item = items[position] as ResultItem
        with(holder.binding) {
            resultTitle.text = item.title
            author.text = item.author
            duration.text = item.duration
            // An empty thumb skips loading, so Picasso is not asked to load an empty path.
            if (item.thumb.isNotEmpty()) Picasso.get().load(item.thumb).into(resultImageView)
            root.setOnClickListener { onItemClickListener.onCardDetailsClick(item.url) }
            root.setOnLongClickListener(SectionListRendererLongClickListener(onItemClickListener, item.url, 2))
            downloadVideo.setOnClickListener { onItemClickListener.onButtonClick(DownloadViewModel.Type.video, item.url) }
        }
    }
}
