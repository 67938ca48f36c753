/*
 * Streams an APK into the app's cache and opens it with the package installer. downApk reports
 * progress and a result code through LiveData. installApk reads the same file, so it belongs after
 * a result of 1.
 */
package com.dralelio.iflytube.database.viewmodel

import android.app.Application
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dralelio.base.http.HostSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Request
import java.io.File

/** Downloads the offered APK and hands it to the installer. */
class UpdateAppViewModel(application: Application) : AndroidViewModel(application) {
    /** 1 when the APK is downloaded, 2 when the download failed. */
    val updateResultData = MutableLiveData<Int>()

    /** The download's progress, 0 to 100. */
    val updateProgressData = MutableLiveData<Int>()

    /**
     * Every download overwrites this one file.
     */
    private val apkFile = File(application.cacheDir, "upgrade/iflytube.apk")

    fun downApk(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                HostSetting.client().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    // A non-success status throws into the catch below and ends as result 2, like
                    // a network error.
                    if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                    apkFile.parentFile?.mkdirs()
                    // contentLength is -1 when the length is unknown; then only the final 100 is
                    // posted.
                    val total = body.contentLength()
                    var read = 0L
                    body.byteStream().use { input ->
                        apkFile.outputStream().use { output ->
                            val buffer = ByteArray(16 * 1024)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                read += n
                                // read is a Long, so read * 100 cannot overflow; 5,000,000 of
                                // 20,000,000 bytes gives 25.
                                if (total > 0) updateProgressData.postValue((read * 100 / total).toInt())
                            }
                        }
                    }
                }
                updateProgressData.postValue(100)
                updateResultData.postValue(1)
            } catch (e: Exception) {
                updateResultData.postValue(2)
            }
        }
    }

    fun installApk() {
        val context = getApplication<Application>()
        // getUriForFile throws unless a provider with this authority covers the cache file.
        // NEW_TASK lets the application context start an activity, and the read grant lets the
        // installer open the URI.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apkFile)
        context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
