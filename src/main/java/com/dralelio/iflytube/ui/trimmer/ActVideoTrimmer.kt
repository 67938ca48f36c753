/*
 * onCreate copies the video at the given uri into a cache file, reads its length and makes both
 * bars span it. The trim menu action passes the range bar's two values to trim(). trim() runs
 * ffmpeg on IO behind a dialog that cannot be cancelled, writing into a folder under the public
 * Downloads directory. On success it returns the result and finishes; on failure it shows a toast
 * and stays open.
 */
package com.dralelio.iflytube.ui.trimmer

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.arthenica.ffmpegkit.FFmpegKit
import com.google.gson.Gson
import com.dralelio.iflytube.R
import com.dralelio.iflytube.databinding.AlertConvertBinding
import com.dralelio.iflytube.databinding.ViewVideoControllerBinding
import com.dralelio.iflytube.ui.trimmer.util.TrimVideoOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Trims the video at "trim_video_uri" to the part chosen on the range bar and returns it:
 * "trimmed_video_path", "trim_video_title" and "trim_video_time" (its length in seconds).
 */
class ActVideoTrimmer : AppCompatActivity() {
    private lateinit var binding: ViewVideoControllerBinding
    /**
     * A fixed cache file name, so each opening overwrites the previous copy. trim() reads it.
     */
    private lateinit var input: File
    private lateinit var title: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewVideoControllerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The options arrive as JSON. A missing extra makes fromJson return null, and the defaults
        // are used instead.
        val options = Gson().fromJson(intent.getStringExtra("trim_video_option"), TrimVideoOptions::class.java) ?: TrimVideoOptions()
        // A title extra takes precedence over the title in the options.
        title = intent.getStringExtra("trim_video_title") ?: options.title
        setTitle(title)
        // The video is copied out of its content address, so ffmpeg can read it as a file.
        val uri = Uri.parse(intent.getStringExtra("trim_video_uri"))
        input = File(cacheDir, "trim-input").apply {
            // If the uri cannot be opened, openInputStream returns null here and the !! throws
            // inside onCreate.
            contentResolver.openInputStream(uri)!!.use { source -> outputStream().use { source.copyTo(it) } }
        }
        // The length in seconds, from metadata given in milliseconds; for example, 90500 gives
        // 90.5. Any failure, or a length of zero or less, gives 1 second, so the bars' range is
        // never empty.
        val seconds = runCatching {
            MediaMetadataRetriever().run {
                setDataSource(input.path)
                extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toFloat() / 1000
            }
        }.getOrNull()?.takeIf { it > 0 } ?: 1f
        binding.rangeSeekBar.valueFrom = 0f
        binding.rangeSeekBar.valueTo = seconds
        // Both thumbs start at the ends, so trimming without moving them keeps the whole video.
        binding.rangeSeekBar.values = listOf(0f, seconds)
        binding.seekbarController.valueTo = seconds
        // The playback bar spans the same length, and options.hideSeekBar hides it.
        binding.seekbarController.visibility = if (options.hideSeekBar) View.GONE else View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // This is the only menu item, so every selection below counts as trim.
        menu.add(R.string.trim).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        trim(binding.rangeSeekBar.values[0], binding.rangeSeekBar.values[1])
        return true
    }

    /** Keeps the part from [start] to [end] seconds, shown as progress while ffmpeg runs. */
    fun trim(start: Float, end: Float) {
        val progress = AlertConvertBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(progress.root).setCancelable(false).show()
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "iFlyTube/Video").apply { mkdirs() }
        // The name is the title joined by an underscore to the current Unix time in seconds, so
        // outputs with the same title made in different seconds do not collide.
        val output = File(folder, "${title}_${System.currentTimeMillis() / 1000}.mp4")
        lifecycleScope.launch {
            val session = withContext(Dispatchers.IO) {
                // "-ss" placed before "-i" seeks in the input, "-t" takes the length end minus
                // start, and "-c copy" copies the streams without re-encoding. For example, start
                // 10 and end 25 keep 15 seconds.
                FFmpegKit.executeWithArguments(arrayOf("-ss", start.toString(), "-i", input.path, "-t", (end - start).toString(), "-c", "copy", output.path))
            }
            // The dialog closes in both outcomes, before the result is checked.
            dialog.dismiss()
            if (!session.returnCode.isValueSuccess) {
                Toast.makeText(this@ActVideoTrimmer, R.string.text_video_clip_error, Toast.LENGTH_SHORT).show()
                return@launch
            }
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("trimmed_video_path", output.path)
                .putExtra("trim_video_title", title)
                .putExtra("trim_video_time", (end - start).toLong()))
            finish()
        }
    }
}
