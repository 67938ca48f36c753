package com.dralelio.iflytube.database.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import kotlinx.parcelize.Parcelize

/** A finished download or conversion; [time] is in epoch seconds. */
@Parcelize
@Entity(tableName = "history")
data class HistoryItem(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    var url: String,
    var title: String,
    var author: String,
    var duration: String,
    var thumb: String,
    var type: DownloadViewModel.Type,
    var time: Long,
    var downloadPath: String,
    var website: String,
    var format: Format,
    var downloadId: Long,
    var command: String,
) : Parcelable
