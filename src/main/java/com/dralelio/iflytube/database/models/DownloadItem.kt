/*
 * Describes one download as a row of the downloads table and as a Parcelable passed between
 * screens. The item carries the chosen format, every offered format and the audio and video
 * options. downloadStatus lives only in memory and is left out of the parcel, so a copy rebuilt
 * from a parcel starts at Queued.
 */
package com.dralelio.iflytube.database.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** One download, queued, running, failed or done; [status] is a DownloadRepository.Status name. */
@Parcelize
@Entity(tableName = "downloads")
data class DownloadItem(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    var url: String?,
    var title: String?,
    var author: String?,
    var thumb: String?,
    var duration: String?,
    var type: DownloadViewModel.Type,
    var format: Format,
    var container: String?,
    var downloadSections: String?,
    var allFormats: ArrayList<Format>,
    var downloadPath: String?,
    var website: String?,
    var downloadSize: String?,
    var playlistTitle: String?,
    var audioPreferences: AudioPreferences,
    var videoPreferences: VideoPreferences,
    var extraCommands: String?,
    var customFileNameTemplate: String?,
    var SaveThumb: Boolean,
    var status: String?,
    var downloadStartTime: Long,
    var logID: Long?,
    var playlistURL: String?,
    var playlistIndex: Int?,
    var progress: Int?,
    var needPro: Boolean,
) : Parcelable {

    /** The state shown in the queue; not stored. */
    @IgnoredOnParcel
    var downloadStatus: DownloadQueueMinStatus = DownloadQueueMinStatus.Queued()

    /**
     * These are the in-memory queue states. Each is a class, not an object, so two Queued
     * instances are not equal; tell states apart with is checks.
     */
    sealed class DownloadQueueMinStatus {
        class Queued : DownloadQueueMinStatus()
        class Active : DownloadQueueMinStatus()
        class Error : DownloadQueueMinStatus()
    }
}
