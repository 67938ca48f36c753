// Stand-in for youtubedl-android (the served library needs Android's own Python): it hands each
// run on to the machine's yt-dlp and ffmpeg. Addresses go through the app's host setting, so a
// stand-in server can answer for the real hosts.
package com.yausername.youtubedl_android

import android.content.Context
import com.dralelio.base.http.HostSetting
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object YoutubeDL {
    enum class UpdateStatus { DONE, ALREADY_UP_TO_DATE }

    class YoutubeDLException(message: String) : Exception(message)

    class YoutubeDLResponse(val command: List<String>, val exitCode: Int, val out: String, val err: String)

    class FfmpegResponse(val exitCode: Int, val out: String, val audioSize: Long)

    private val processes = ConcurrentHashMap<String, Process>()
    private val progressRegex = """\[download\]\s+(\d+(?:\.\d+)?)%.*?(?:ETA\s+(\d+):(\d+))?""".toRegex()

    @JvmStatic
    fun getInstance() = this

    /**
     * Does nothing here, while the library's init unpacks its bundled Python and yt-dlp and must
     * run before execute.
     */
    fun init(context: Context) {}

    fun version(context: Context?): String? = run(listOf("yt-dlp", "--version"), null).out.trim().ifEmpty { null }

    /** The machine's yt-dlp is updated by its package manager, never by the app. */
    fun updateYoutubeDL(context: Context): UpdateStatus = UpdateStatus.ALREADY_UP_TO_DATE

    /** Runs yt-dlp; [callback] gets the percentage, the seconds left and each output line. */
    @JvmOverloads
    fun execute(request: YoutubeDLRequest, processId: String? = null, callback: ((Float, Long, String) -> Unit)? = null): YoutubeDLResponse {
        val command = listOf("yt-dlp", "--newline", "--no-cache-dir") + request.buildCommand().map {
            if (it.startsWith("http://") || it.startsWith("https://")) HostSetting.redirect(it) else it
        }
        val response = run(command, processId) { line ->
            progressRegex.find(line)?.let { match ->
                val eta = match.groupValues[2].toLongOrNull()?.times(60)?.plus(match.groupValues[3].toLong()) ?: -1
                callback?.invoke(match.groupValues[1].toFloat(), eta, line)
            }
        }
        if (response.exitCode != 0) throw YoutubeDLException(response.err.ifBlank { response.out })
        return response
    }

    /** Runs ffmpeg on [input], reporting progress against [totalDuration]. */
    fun ffmpegExecute(
        processId: String, type: RequestType, input: String, output: String, totalDuration: String,
        progress: (Int, String) -> Unit, error: (String) -> Unit
    ): FfmpegResponse {
        val process = ProcessBuilder("ffmpeg", "-y", "-i", input, "-vn", output).start()
        processes[processId] = process
        val log = StringBuffer()
        val reader = StreamFfmpegProcessExtractor(log, totalDuration, process.errorStream, progress)
        val exitCode = process.waitFor()
        reader.join()
        processes.remove(processId)
        if (exitCode != 0) {
            error(log.toString())
            throw YoutubeDLException("ffmpeg exited with $exitCode")
        }
        return FfmpegResponse(exitCode, log.toString(), File(output).length())
    }

    /** Stops the run started under [id]; false when there is none. */
    @JvmStatic
    fun destroyProcessById(id: String): Boolean = processes.remove(id)?.let { it.destroy(); true } ?: false

    private fun run(command: List<String>, processId: String?, onLine: ((String) -> Unit)? = null): YoutubeDLResponse {
        val process = ProcessBuilder(command).start()
        processId?.let { processes[it] = process }
        val err = StringBuffer()
        val errReader = Thread { process.errorStream.bufferedReader().forEachLine { err.appendLine(it) } }.apply { start() }
        val out = StringBuilder()
        process.inputStream.bufferedReader().forEachLine { out.appendLine(it); onLine?.invoke(it) }
        val exitCode = process.waitFor()
        errReader.join()
        processId?.let { processes.remove(it) }
        return YoutubeDLResponse(command, exitCode, out.toString(), err.toString())
    }
}
