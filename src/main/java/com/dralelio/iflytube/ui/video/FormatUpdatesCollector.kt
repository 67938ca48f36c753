package com.dralelio.iflytube.ui.video

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Collects format updates for the activity; used as the body of a coroutine launched with this
 * activity's scope.
 */
class FormatUpdatesCollector(
    private val activity: MoreFormatActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels handling of a previous value when a newer one arrives, so only the
        // latest formats are applied.
        activity.resultViewModel.updateFormatsResultDataTwo.collectLatest { formats ->
            if (formats == null)
                // Null marks "no pending update"; it is also what this collector emits after
                // applying one.
                return@collectLatest

            // runCatching covers only starting the launch. An exception inside the launched block
            // is not caught here.
            runCatching {
                // This is a separate launch, so a newer value arriving in collectLatest does not
                // cancel an update already being applied.
                activity.lifecycleScope.launch {
                    // The formats are shown before they are stored on the item and before null is
                    // emitted.
                    withContext(Dispatchers.Main, ShowUpdatedFormatsTask(activity, formats))

                    /**
                     *  If resultItem is updated after launching MoreFormatsActivity
                     *  then this following line of code will set the updated data
                     *  to the resultItem
                     */
                    if (formats.isNotEmpty())
                        // An empty list leaves the item's existing formats unchanged.
                        activity.item.formats = formats

                    /**
                     *  Updates are already applied so reset the
                     *  updated formats on the resultViewModel
                     */
                    activity.resultViewModel.updateFormatsResultDataTwo.emit(null)
                }
            }
        }
    }
}
