// Stand-in for youtubedl-android's request (the served library needs Android's own Python): the
// URLs and options of one yt-dlp run.
package com.yausername.youtubedl_android

class YoutubeDLRequest(private val urls: List<String>) {
    constructor(url: String) : this(listOf(url))

    private val options = mutableListOf<String>()

    fun addOption(option: String): YoutubeDLRequest = apply { options.add(option) }

    fun addOption(option: String, argument: Any): YoutubeDLRequest = apply { options.add(option); options.add(argument.toString()) }

    fun buildCommand(): List<String> = options + urls
}
