/*
 * Launches a coroutine in the given scope that watches the view model's UI state. It switches the
 * fragment between its error look and its normal look, and invoke returns without waiting for
 * collection.
 */
package com.dralelio.iflytube.ui.homeson

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UiStateCollector(
    private val fragment: HomeFragmentSonResult
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            // collectLatest drops the handling of an older state when a newer one arrives.
            fragment.resultViewModel.uiState.collectLatest {
                if (it.errorMessage != null) {

                    // On error the list gets 100 pixels of bottom padding, the shimmer stops and
                    // is hidden, and the no-result view is shown. A null shimmer view throws at
                    // !!.
                    fragment.recyclerView?.setPadding(0, 0, 0, 100)

                    fragment.shimmerCards!!.stopShimmer()
                    fragment.shimmerCards!!.visibility = View.GONE

                    fragment.llNoResult?.visibility = View.VISIBLE
                } else {
                    fragment.llNoResult?.visibility = View.GONE
                }

            }
        }
    }
}
