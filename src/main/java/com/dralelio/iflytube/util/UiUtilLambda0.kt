package com.dralelio.iflytube.util

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dralelio.iflytube.database.models.ResourceFormatItemBean
import com.dralelio.iflytube.ui.adapter.ResourceFormatSimpleAdapter

/** The app's click handlers; classId 6: a format row of [receiver] chosen. */
class UiUtilLambda0(
    private val receiver: Any,
    private val classId: Int,
    private val arg1: Any?,
    private val arg2: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            6 -> {
                val adapter = receiver as ResourceFormatSimpleAdapter
                val position = (arg1 as BaseViewHolder).bindingAdapterPosition
                adapter.data.forEach { it.isChoose = false }
                (arg2 as ResourceFormatItemBean).isChoose = true
                adapter.currentPos = position
                adapter.notifyDataSetChanged()
            }
        }
    }
}
