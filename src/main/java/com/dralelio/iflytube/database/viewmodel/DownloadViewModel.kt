package com.dralelio.iflytube.database.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class DownloadViewModel(application: Application) : AndroidViewModel(application) {

    enum class Type {
        auto, audio, video, command, convert
    }
}
