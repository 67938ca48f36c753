/*
 * When the init flag is true, this asks for a video refresh and a music browse. For false nothing
 * is done, and for null the throw is caught and ignored.
 */
package com.dralelio.iflytube.ui.home

class UserDataReadyCallback(private val fragment: HomeWrapperFragment) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        try {
            if (it!!) {
                fragment.youtubeUserDataViewModel.pbjVideoRefresh()
                fragment.youtubeUserDataViewModel.youtubeiV1BrowseMusic()
            }
        } catch (e: Exception) {
        }
    }
}
