/*
 * Shows home feed sections received as a JSONArray. A non-null array is turned into beans for the
 * section adapter, and the shimmer placeholder and no-results hint are hidden. A null array stops
 * the shimmer and shows the hint.
 */
package com.dralelio.iflytube.ui.homeson

import com.dralelio.iflytube.database.models.SectionListRendererBean
import org.json.JSONArray

class SectionsCallback(private val result: HomeFragmentSonResult) :
    (JSONArray?) -> Unit {
    override fun invoke(sections: JSONArray?) {
        if (sections != null) {
            runCatching {
            // A list that cannot be built or shown ends the loading as no results.
            result.sectionListRendererAdapter!!.setList(SectionListRendererBean.createGenericResult(sections))
            // The whole adapter is refreshed after setList, not individual rows.
            result.sectionListRendererAdapter!!.notifyDataSetChanged()

            // 停止 Shimmer
            result.shimmerCards!!.stopShimmer()
            result.shimmerCards!!.visibility = android.view.View.GONE

            // 隐藏无结果提示
            result.llNoResult?.visibility = android.view.View.GONE
            }.onFailure { invoke(null) }
        } else {
            // Padding is set only on this empty path, as in the playlist callback.
            result.recyclerView?.setPadding(0, 0, 0, 100)

            // 停止 Shimmer
            result.shimmerCards!!.stopShimmer()
            result.shimmerCards!!.visibility = android.view.View.GONE

            // 显示无结果提示
            result.llNoResult?.visibility = android.view.View.VISIBLE
        }
    }

}
