/*
 * Listens to the player's start-click-error, enter-fullscreen and quit-fullscreen events for the
 * local video screen. Each handler chooses a branch from the classId given at construction, and
 * both branches run the same statement. The url argument is not read.
 */
package com.dralelio.iflytube.ui.video

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class LocalPlayerCallback(
    private val activity: LocalVideoDetailActivity,
    private val classId: Int
) : GSYSampleCallBack() {
    override fun onClickStartError(url: String, vararg objects: Any?) {
        when (classId) {
            0 -> {
                objects.copyOf(objects.size)
            }
            else -> {
                objects.copyOf(objects.size)
            }
        }
    }

    override fun onEnterFullscreen(url: String, vararg objects: Any?) {
        when (classId) {
            0 -> {
                objects.copyOf(objects.size)
            }
            else -> {
                objects.copyOf(objects.size)
            }
        }
    }

    override fun onQuitFullscreen(url: String, vararg objects: Any?) {
        when (classId) {
            0 -> {
                objects.copyOf(objects.size)
            }
            else -> {
                objects.copyOf(objects.size)
            }
        }
    }
}
