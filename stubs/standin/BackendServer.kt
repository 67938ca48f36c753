// Stand-in for the app's own backend (version check, URL patterns, payload, URL check): it
// answers from its settings file, read again for each request.
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Base64

object BackendServer {
    /** The default settings, beside this file. */
    val defaultSettings = File("stubs/standin/backend-settings.json")

    fun start(settingsFile: File = defaultSettings): StandInServer {
        fun settings() = JSONObject(settingsFile.readText())
        fun patterns(): JSONArray = settings().getJSONArray("patterns")
        fun envelope(data: Any?) = Reply(JSONObject().put("code", 200).put("msg", "ok").put("data", data ?: JSONObject.NULL).toString())
        return StandInServer(mapOf(
            "/api/checkVersion" to { _, body ->
                val s = settings()
                val newer = compareVersions(JSONObject(body).getString("appVersion"), s.getString("targetVersion")) < 0
                Reply(JSONObject()
                    .put("status", if (newer) "200" else "201")
                    .put("targetVersion", s.getString("targetVersion"))
                    .put("mustUpdate", s.getBoolean("mustUpdate"))
                    .put("apkUrl", s.getString("apkUrl"))
                    .put("updateInfo", s.getJSONObject("updateInfo")).toString())
            },
            "/api/urlPatterns" to { _, _ -> envelope(JSONObject().put("patterns", patterns())) },
            "/api/checkUrlValid" to { _, body ->
                val url = JSONObject(body).getString("url")
                val valid = (0 until patterns().length()).any { Regex(patterns().getString(it)).containsMatchIn(url) }
                envelope(JSONObject().put("valid", valid).put("url", url))
            },
            // Encoded as the app decodes it: Base64 of the hex digits of each character.
            "/api/payload" to { _, _ ->
                val json = JSONObject().put("code", 200).put("data", settings().getString("payload")).toString()
                val hex = json.map { "%02x".format(it.code) }.joinToString("")
                Reply(200, "text/plain", Base64.getEncoder().encode(hex.toByteArray()))
            },
            "/download/" to { _, _ -> Reply(200, "application/vnd.android.package-archive", ByteArray(settings().getInt("apkSize")) { it.toByte() }) },
        ))
    }

    /** Compares dotted versions part by part as numbers. */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
