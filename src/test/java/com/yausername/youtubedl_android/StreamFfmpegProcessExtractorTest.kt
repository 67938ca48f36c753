/*
 * Feeds StreamFfmpegProcessExtractor canned ffmpeg output and checks the percentages it reports
 * for a total given as seconds or colon-separated time, and that the text is still copied when the
 * total can't be read.
 */
package com.yausername.youtubedl_android

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamFfmpegProcessExtractorTest {

    private fun progressOf(totalDuration: String, output: String): List<Int> {
        val seen = mutableListOf<Int>()
        val buffer = StringBuffer()
        StreamFfmpegProcessExtractor(buffer, totalDuration, output.byteInputStream()) { progress, _ ->
            seen.add(progress)
        }.join(5000)
        assertEquals(output.replace("\n", ""), buffer.toString())
        return seen
    }

    @Test
    fun percentFromTimeLinesInEachDurationForm() {
        val lines = "Duration: 00:03:00.00\nsize=1kB time=00:01:30.00 bitrate=1k\nsize=2kB time=00:02:15.00\n"
        // 1:30 of 180 seconds gives 50 and 2:15, which is 135 seconds, gives 75; the Duration line
        // reports nothing.
        assertEquals(listOf(50, 75), progressOf("180", lines))
        assertEquals(listOf(50, 75), progressOf("3:00", lines))
        assertEquals(listOf(50, 75), progressOf("0:03:00.0", lines))
    }

    @Test
    fun unreadableDurationKeepsReadingWithoutProgress() {
        assertEquals(emptyList<Int>(), progressOf("-1:2:3:4", "time=00:00:01.00\ntime=00:00:02.00\n"))
        assertEquals(emptyList<Int>(), progressOf("", "time=00:00:01.00\n"))
    }
}
