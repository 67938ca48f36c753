package com.dralelio.iflytube.ui.home

/** Home tab 1: the YouTube home feed. */
class HomeYoutubeFragment : HomeMusicFragment() {
    /**
     * Same screen as the music tab, fed from the video feed instead.
     */
    override fun feed() = youtubeUserDataViewModel.youtubePbjVideoSuccess

    override fun refresh() = youtubeUserDataViewModel.pbjVideoRefresh()
}
