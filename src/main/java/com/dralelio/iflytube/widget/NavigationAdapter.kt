/*
 * Backs the horizontal bottom bar. Each MenuItem cell gets an equal share of the screen width, and
 * a tap reports the cell's position to the registered listener. The selection index decides in
 * convert which cell is tinted with the accent colour.
 */
package com.dralelio.iflytube.widget

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dralelio.iflytube.R
import com.dralelio.iflytube.databinding.MainNavigationItemBinding

/** The bottom bar: one equal cell per [MenuItem], the selected one in the accent colour. */
class NavigationAdapter : BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.main_navigation_item) {

    interface OnNavigationListener {
        fun onNavigationItemSelected(index: Int): Boolean
    }

    /**
     * Null until setOnNavigationListener is called; taps before then are dropped.
     */
    private var listener: OnNavigationListener? = null
    private var selectedPosition = 0

    fun setOnNavigationListener(listener: OnNavigationListener) {
        this.listener = listener
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every cell, since both the old and the new selection change colour.
        notifyDataSetChanged()
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The width is divided by the item count at the time the holder is created, and that count
        // is at least 1 so an empty list never divides by zero; a 1080-pixel screen with four
        // items gives 270-pixel cells.
        return super.onCreateDefViewHolder(parent, viewType).apply {
            // The bar spans the screen, so each item takes an equal share of its width.
            itemView.layoutParams.width = parent.resources.displayMetrics.widthPixels / data.size.coerceAtLeast(1)
            // The position is read at click time, not at creation, because the holder can be
            // rebound to another position.
            itemView.setOnClickListener { listener?.onNavigationItemSelected(bindingAdapterPosition) }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MenuItem) {
        val binding = MainNavigationItemBinding.bind(holder.itemView)
        val color = ContextCompat.getColor(context,
            if (holder.bindingAdapterPosition == selectedPosition) R.color.colorAccent else R.color.nav_unselected)
        binding.ivMainNavigationIcon.setImageResource(item.icon)
        binding.ivMainNavigationIcon.setColorFilter(color)
        binding.tvMainNavigationTitle.setText(item.title)
        binding.tvMainNavigationTitle.setTextColor(color)
        binding.tvMainNavigationUnread.text = item.unReadNum.toString()
        binding.tvMainNavigationUnread.visibility = if (item.unReadNum > 0) View.VISIBLE else View.GONE
        binding.ivMainNavigationPoint.visibility = View.GONE
    }
}
