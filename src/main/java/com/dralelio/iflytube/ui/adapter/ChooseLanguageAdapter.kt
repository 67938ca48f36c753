/*
 * Shows each LanguageItemBean's entry in the platform's single-choice row and keeps one selection:
 * a tap stores the tapped item and redraws every row, and binding checks a row only when its item
 * equals the stored one.
 */
package com.dralelio.iflytube.ui.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dralelio.iflytube.database.models.LanguageItemBean

/** The languages, one checkable row each; [selected] is the one checked. */
class ChooseLanguageAdapter : BaseQuickAdapter<LanguageItemBean, BaseViewHolder>(android.R.layout.simple_list_item_single_choice) {
    var selected: LanguageItemBean? = null
        private set

    init {
        setOnItemClickListener { _, _, position ->
            selected = data[position]
            // A full redraw is needed so that the row checked before this tap is unchecked too.
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: LanguageItemBean) {
        holder.getView<CheckedTextView>(android.R.id.text1).apply {
            text = item.entry
            isChecked = item == selected
        }
    }
}
