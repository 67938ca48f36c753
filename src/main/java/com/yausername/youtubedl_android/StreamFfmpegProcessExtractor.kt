/*
 * Reads an ffmpeg process's text output on a thread of its own, which starts as soon as the
 * instance is constructed. Every line is appended to the shared buffer. Lines that hold a
 * time=H:M:S.s stamp are turned into a percentage of totalDuration and passed, with the line, to
 * the optional callback. The callback therefore runs on this reader thread, and the stream must be
 * ready before the object is created.
 */
package com.yausername.youtubedl_android

import android.util.Log

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

/**
 * @param buffer The `StringBuffer` to capture output
 * @param stream The `InputStream` to read from
 */
class StreamFfmpegProcessExtractor(
    val buffer: StringBuffer,
    val totalDuration: String,
    val stream: InputStream,
    callback: ((progress: Int, line: String) -> Unit)?
) : Thread() {

    // progress callback
    val callback: ((progress: Int, line: String) -> Unit)? = callback
    val timeRegex = """time=(\d+):(\d+):(\d+\.\d+)""".toRegex()

    init {
        start()
    }

    override fun run() {
        try {
            val reader = BufferedReader(InputStreamReader(stream))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                val matchResult: MatchResult? = timeRegex.find(line!!)
                Log.e("StreamFfmpegProcessExtractor", "line: $line")
                // Append the line to the buffer
                buffer.append(line)
                if (matchResult != null) {
                    val hours = matchResult.groupValues[1].toInt()
                    val minutes = matchResult.groupValues[2].toInt()
                    val seconds = matchResult.groupValues[3].toFloat()
                    val totalSeconds = (hours * 3600) + (minutes * 60) + seconds


                    val totalDurationSeconds = try {
                        parseDurationToSeconds(totalDuration)
                    } catch (e: IllegalArgumentException) {
                        continue // no usable duration: no percentage for this line
                    }
                    // Example: time=00:01:30.50 gives 90.5 s, and with totalDuration "00:03:01"
                    // (181 s) this is 50%; toInt truncates, so 49.9 is reported as 49.
                    val progressPercentage = (totalSeconds / totalDurationSeconds) * 100

                    callback?.invoke(progressPercentage.toInt(), line!!)

                }
            }
        } catch (e: IOException) {
            Log.e("StreamFfmpegProcessExtractor", "failed to read stream", e)
        }
    }

    /**
     * Splits on colons, so "90" gives 90 and "1:30" gives 90. A part that is not a number throws
     * NumberFormatException, a subclass of IllegalArgumentException, so the caller's catch covers
     * that case too.
     */
    private fun parseDurationToSeconds(duration: String): Float {
        val parts = duration.split(":").map { it.toFloat() }

        return when (parts.size) {
            1 -> parts[0] // Seconds only
            2 -> parts[0] * 60 + parts[1] // Minutes and seconds
            3 -> parts[0] * 3600 + parts[1] * 60 + parts[2] // Hours, minutes, and seconds
            else -> throw IllegalArgumentException("Invalid time format")
        }
    }
}
