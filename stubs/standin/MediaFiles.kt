// Media of the YouTube stand-in: small files made with ffmpeg on first request, one per video and
// format, plus a thumbnail per video.
package standin

import org.json.JSONObject
import java.io.File

/**
 * Caches each file in dir by video id and itag and reuses it while it exists; both makers are
 * synchronized, so two requests never make one file at the same time. Each file lasts two seconds
 * whatever the catalogue's seconds say, unlike YouTube, whose streams run the video's full length.
 */
class MediaFiles(private val dir: File) {
    class Format(val itag: Int, val mime: String, val quality: String, val height: Int, val audio: Boolean, val video: Boolean) {
        val muxed get() = audio && video

        fun json(id: String) = JSONObject().put("itag", itag).put("mimeType", mime).put("url", "https://www.youtube.com/media/$id/$itag")
            .apply { if (video) put("qualityLabel", quality).put("height", height) else put("audioQuality", quality) }
    }

    val formats = listOf(
        Format(18, "video/mp4; codecs=\"avc1.42001E, mp4a.40.2\"", "360p", 360, audio = true, video = true),
        Format(136, "video/mp4; codecs=\"avc1.4d401f\"", "720p", 720, audio = false, video = true),
        Format(140, "audio/mp4; codecs=\"mp4a.40.2\"", "AUDIO_QUALITY_MEDIUM", 0, audio = true, video = false),
        Format(139, "audio/mp4; codecs=\"mp4a.40.5\"", "AUDIO_QUALITY_LOW", 0, audio = true, video = false),
    )

    /** The file of [video] in [format]: two seconds of test picture and tone. */
    @Synchronized
    fun file(video: YoutubeServer.Video, format: Format): File {
        val file = File(dir, "${video.id}-${format.itag}.${if (format.video) "mp4" else "m4a"}")
        if (file.exists()) return file
        dir.mkdirs()
        val args = mutableListOf("ffmpeg", "-y", "-loglevel", "error")
        if (format.video) args += listOf("-f", "lavfi", "-i", "testsrc=duration=2:size=${format.height * 16 / 9 / 2 * 2}x${format.height}:rate=10")
        if (format.audio) args += listOf("-f", "lavfi", "-i", "sine=frequency=440:duration=2")
        if (format.video) args += listOf("-c:v", "libx264", "-pix_fmt", "yuv420p")
        if (format.audio) args += listOf("-c:a", "aac")
        args += listOf("-metadata", "title=${video.title}", file.path)
        val process = ProcessBuilder(args).redirectErrorStream(true).start()
        val log = process.inputStream.readBytes().toString(Charsets.UTF_8)
        if (process.waitFor() != 0) throw IllegalStateException("ffmpeg: $log")
        return file
    }

    /** A one-colour JPEG thumbnail, its colour taken from the video id. */
    @Synchronized
    fun thumbnail(id: String): ByteArray {
        val file = File(dir, "$id.jpg")
        if (!file.exists()) {
            dir.mkdirs()
            val colour = "%06x".format(id.hashCode() and 0xffffff)
            val process = ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=0x$colour:size=480x360", "-frames:v", "1", file.path)
                .redirectErrorStream(true).start()
            process.inputStream.readBytes()
            process.waitFor()
        }
        return file.readBytes()
    }
}
