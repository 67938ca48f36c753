/*
 * Lists the playlist with a checkbox per row and tracks ticks in picked, a set of positions into
 * results rather than of items. The toolbar's Download menu item calls queue, which builds the
 * multiple-download sheet from the picked results and closes this dialog.
 */
package com.dralelio.iflytube.ui.downloaddialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.databinding.PlaylistItemBinding
import com.dralelio.iflytube.databinding.SelectPlaylistItemsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Picks items of a playlist ("results") to download as "type"; every item starts picked. */
class SelectPlaylistItemsDialog : BottomSheetDialogFragment() {
    private lateinit var results: List<ResultItem>
    /**
     * Stores positions, not items, so it is valid only while results keeps its order.
     */
    private val picked = mutableSetOf<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SelectPlaylistItemsBinding.inflate(inflater, container, false)
        @Suppress("DEPRECATION")
        results = requireArguments().getParcelableArrayList<ResultItem>("results").orEmpty()
        @Suppress("DEPRECATION")
        val type = requireArguments().getSerializable("type") as DownloadViewModel.Type? ?: DownloadViewModel.Type.video
        picked.addAll(results.indices)
        binding.toolbar.title = results.firstOrNull()?.playlistTitle
        binding.toolbar.menu.add(R.string.download).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Any menu item click queues, and returning true marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener { queue(type); true }
        binding.downloadMultipleRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.downloadMultipleRecyclerview.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = results.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(PlaylistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Rebinds views from the row's itemView, since the anonymous holder keeps no
                // binding.
                val row = PlaylistItemBinding.bind(holder.itemView)
                val item = results[position]
                row.title.text = item.title
                row.author.text = item.author
                row.duration.text = item.duration
                Glide.with(row.downloadsImageView).load(item.thumb).into(row.downloadsImageView)
                // Cleared first so that setting isChecked on a recycled row does not fire the old
                // listener and change picked for the previous position.
                row.checkBox.setOnCheckedChangeListener(null)
                row.checkBox.isChecked = position in picked
                // Each row's listener captures its own position.
                row.checkBox.setOnCheckedChangeListener { _, checked -> if (checked) picked.add(position) else picked.remove(position) }
            }
        }
        return binding.root
    }

    /** Hands the picked items to the multiple-download sheet, where each can be configured before queueing. */
    fun queue(type: DownloadViewModel.Type) {
        // Sorted so the order follows the playlist rather than the tick order; for example, picked
        // {3, 0} gives results 0 then 3. An ArrayList is used because putParcelableArrayList needs
        // one.
        val chosen = ArrayList(picked.sorted().map { results[it] })
        DownloadMultipleBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("results", chosen)
                putSerializable("type", type)
            }
        }.show(parentFragmentManager, "downloadMultipleSheet")
        // With nothing picked, the next sheet gets an empty list and disables Download.
        dismiss()
    }
}
