/*
 * Builds the rows of a multi-type format picker (header, video and audio entries) from a media
 * item's list of Format objects. The public factories in the companion keep only m4a/mp4/webm
 * containers and split formats into video and audio by whether format_note mentions "audio". Each
 * side goes through createSimpleVideoFormatList or createSimpleAudioFormatList, which either keep
 * one format per distinct note or narrow the list to a high/low pair. The survivors are wrapped in
 * ResourceFormatItemBean rows, and each factory then marks the entry at index 1 as chosen.
 */
package com.dralelio.iflytube.database.models

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dralelio.iflytube.App
import com.dralelio.iflytube.R
import com.dralelio.iflytube.util.InfoUtil
import com.blankj.utilcode.util.ActivityUtils.getTopActivity

/**
 * One picker entry: either a header that carries only a title, or a row that carries one format
 * plus the audio formats attached to it. Which fields are set depends on the constructor used.
 */
class ResourceFormatItemBean : MultiItemEntity {
    var title: String = ""
    var type: Int = 0
    var format: Format? = null

    var audio_formats: List<Format>? = emptyList()

    /**
     * Set only by the four-argument constructor; the factories in this class never set it, so it
     * stays false for their rows.
     */
    var needPro: Boolean = false

    /**
     * Selection flag; the factories set it only on the entry at index 1 of the list they return.
     */
    var isChoose = false

    companion object {
        /**
         * Group keys are used only as groupBy buckets by the simple selectors; ITEM_* are the
         * itemType values.
         */
        const val GROUP_VIDEO_240 = "video_240"
        const val GROUP_VIDEO_360 = "video_360"
        const val GROUP_VIDEO_480 = "video_480"
        const val GROUP_VIDEO_720 = "video_720"
        const val GROUP_VIDEO_1080 = "video_1080"
        const val GROUP_VIDEO_2K = "video_2k"
        const val GROUP_VIDEO_4K = "video_4k"
        const val GROUP_VIDEO_8K = "video_8k"
        const val ITEM_HEADER = 1
        const val ITEM_VIDEO = 2
        const val ITEM_AUDIO = 3

        const val GROUP_AUDIO_LOW = "low audio"
        const val GROUP_AUDIO_MEDIUM = "medium audio"

        const val GROUP_AUDIO_ULTRALOW = "ultralow audio"

        const val AUDIO_MEDIUM = "medium"
        const val AUDIO_LOW = "low"

        const val AUDIO_TYPE_M4A = "m4a"
        const val AUDIO_TYPE_WEBM = "m4a"

        /**
         * Matched as substrings of format_note, so a note like "1080p60" still falls in the 1080
         * group.
         */
        const val VIDEO_240 = "240p"
        const val VIDEO_360 = "360p"
        const val VIDEO_480 = "480p"
        const val VIDEO_720 = "720p"
        const val VIDEO_1080 = "1080p"
        const val VIDEO_2K = "1440p"
        const val VIDEO_4K = "2160p"
        const val VIDEO_8K = "4320p"

        const val VIDEO_TYPE_MP4 = "mp4"
        const val VIDEO_TYPE_WEBM = "webm"

        const val AUDIO_TYPE_SHOW = "mp3"

        /**
         * With simple false, returns one format per trimmed note ordered by filesize. With simple
         * true, returns at most a [medium, low] pair, or the first two incoming formats when no
         * pair can be formed.
         */
        private fun createSimpleAudioFormatList(simple: Boolean, formats: List<Format>, item: DownloadItem?): List<Format> {
            var result = mutableListOf<Format>()
            // False when item or its website is null, so non-YouTube handling applies.
            val isYoutube = (item?.website?.contains("youtube", true)) ?: false

            val working = if (isYoutube) {
                // Drops m4a ultralow entries and puts non-m4a formats first, so distinctBy and the
                // stable filesize sort favour them when notes or sizes tie.
                val m4aList = formats.filter { it.container.trim() == AUDIO_TYPE_M4A && it.format_note.trim() != "ultralow" }
                val nonM4aList = formats.filter { it.container.trim() != AUDIO_TYPE_M4A }
                nonM4aList + m4aList
            } else {
                formats.toList()
            }

            if (!simple) {
                // distinctBy keeps the first format for each note, and that choice happens before
                // sorting by size.
                result = working.distinctBy { it.format_note.trim() }.sortedByDescending { it.filesize }
                    .toMutableList()
            } else {
                val sortList = working.sortedByDescending { it.filesize }

                // Only m4a formats land in the low or medium bucket. Low is tested first, so a
                // non-YouTube m4a note "ultralow" also counts as low.
                val groupMap = sortList.groupBy {
                    if (it.container.contains(AUDIO_TYPE_M4A, ignoreCase = true)
                        && it.format_note.contains(AUDIO_LOW)
                    ) {
                        GROUP_AUDIO_LOW
                    } else if (it.container.contains(AUDIO_TYPE_M4A, ignoreCase = true)
                        && it.format_note.contains(AUDIO_MEDIUM)
                    ) {
                        GROUP_AUDIO_MEDIUM
                    } else {
                        "other"
                    }
                }

                val listLow = groupMap[GROUP_AUDIO_LOW] ?: emptyList()
                val listMedium = groupMap[GROUP_AUDIO_MEDIUM] ?: emptyList()

                val lowOne: Format? = when {
                    listLow.isNotEmpty() -> listLow[0]
                    // The fallbacks index the unfiltered formats in their incoming order, not the
                    // filtered, size-sorted list.
                    formats.isNotEmpty() -> formats[0]
                    else -> null
                }

                val mediumOne: Format? = when {
                    listMedium.isNotEmpty() -> listMedium[0]
                    formats.isNotEmpty() && formats.size >= 2 -> formats[1]
                    else -> null
                }

                // Both picks must exist, so result has either 0 or 2 entries from here on.
                if (lowOne != null && mediumOne != null) {
                    result.add(mediumOne)
                    result.add(lowOne)
                }

                if (result.size == 2) {
                    // Can shrink to one entry when both picks are the same format. For example,
                    // with formats = [M] where M is medium m4a, mediumOne = M and lowOne falls
                    // back to formats[0] = M, giving [M].
                    result = result.distinctBy { it.format_id }.toMutableList()
                } else {
                    result.clear()
                    // No pair could be formed: return the first two incoming formats as they are,
                    // or all of them if there are fewer.
                    result = if (formats.size > 2) {
                        formats.subList(0, 2).toMutableList()
                    } else {
                        formats.toMutableList()
                    }
                }
            }

            return result
        }

        /**
         * The video counterpart of the audio selector. It either keeps one format per note,
         * ordered by the height parsed from the note, or narrows to a [tall, short] pair.
         */
        private fun createSimpleVideoFormatList(
            simple: Boolean,
            formats: List<Format>,
            item: DownloadItem?
        ): List<Format> {
            var resultList = mutableListOf<Format>()
            val isYoutube = (item?.website?.contains("youtube", true)) ?: false

            val workingFormats = if (isYoutube) {
                // For YouTube, av01 codecs are removed and non-mp4 containers are placed before
                // mp4 ones, so they win distinctBy and height ties.
                val noAv1 = formats.filter { !it.vcodec.contains("av01") }
                val mp4List = noAv1.filter { it.container.trim() == VIDEO_TYPE_MP4 }
                val others = noAv1.filter { it.container.trim() != VIDEO_TYPE_MP4 }
                others + mp4List
            } else {
                formats.toList()
            }

            if (!simple) {
                resultList = workingFormats.distinctBy { it.format_note.trim() }
                    .sortedByDescending { it.format_note.substringBefore("p").toIntOrNull() ?: 0 }
                    .toMutableList()
            } else {
                // The sort key is the number before the first "p" in the note: "1080p60" gives
                // 1080, and a note with no leading number such as "medium" gives 0.
                val sortList = workingFormats.sortedByDescending { it.format_note.substringBefore("p").toIntOrNull() ?: 0 }

                // Heights of 1080 and below are grouped only for mp4; 1440 and above accept webm
                // or mp4. Anything else, such as a 720p webm, goes to "other" and can only be
                // chosen through the raw fallbacks.
                val groupMap = sortList.groupBy {
                    when {
                        (it.container.contains(VIDEO_TYPE_MP4, true) &&
                                it.format_note.contains(VIDEO_240)) -> GROUP_VIDEO_240

                        (it.container.contains(VIDEO_TYPE_MP4, true) &&
                                it.format_note.contains(VIDEO_360)) -> GROUP_VIDEO_360

                        (it.container.contains(VIDEO_TYPE_MP4, true) &&
                                it.format_note.contains(VIDEO_480)) -> GROUP_VIDEO_480

                        (it.container.contains(VIDEO_TYPE_MP4, true) &&
                                it.format_note.contains(VIDEO_720)) -> GROUP_VIDEO_720

                        (it.container.contains(VIDEO_TYPE_MP4, true) &&
                                it.format_note.contains(VIDEO_1080)) -> GROUP_VIDEO_1080

                        ((it.container.contains(VIDEO_TYPE_WEBM, true) ||
                                it.container.contains(VIDEO_TYPE_MP4, true)) &&
                                it.format_note.contains(VIDEO_2K)) -> GROUP_VIDEO_2K

                        ((it.container.contains(VIDEO_TYPE_WEBM, true) ||
                                it.container.contains(VIDEO_TYPE_MP4, true)) &&
                                it.format_note.contains(VIDEO_4K)) -> GROUP_VIDEO_4K

                        ((it.container.contains(VIDEO_TYPE_WEBM, true) ||
                                it.container.contains(VIDEO_TYPE_MP4, true)) &&
                                it.format_note.contains(VIDEO_8K)) -> GROUP_VIDEO_8K

                        else -> "other"
                    }
                }

                val chosen: MutableList<Format?> = mutableListOf()

                fun firstInGroup(key: String): Format? =
                    groupMap[key]?.firstOrNull()

                val top8k  = firstInGroup(GROUP_VIDEO_8K)
                val top4k  = firstInGroup(GROUP_VIDEO_4K)
                val top2k  = firstInGroup(GROUP_VIDEO_2K)
                val top1k  = firstInGroup(GROUP_VIDEO_1080)
                val top720 = firstInGroup(GROUP_VIDEO_720)
                // Since sortList is ordered tallest first, firstRaw is the tallest format and
                // lastRaw the shortest.
                val firstRaw = sortList.firstOrNull()

                val mid360  = firstInGroup(GROUP_VIDEO_360)
                val mid480  = firstInGroup(GROUP_VIDEO_480)
                val mid240  = firstInGroup(GROUP_VIDEO_240)
                val lastRaw = sortList.getOrNull(sortList.size - 1)

                // Tall pick: the best grouped height from 8K down to 720, otherwise the tallest
                // format of any kind.
                chosen.add(
                    when {
                        top8k  != null -> top8k
                        top4k  != null -> top4k
                        top2k  != null -> top2k
                        top1k  != null -> top1k
                        top720 != null -> top720
                        firstRaw != null -> firstRaw
                        else      -> null
                    }
                )

                // Short pick prefers 360, then 480, then 240. The shortest raw format is used only
                // when at least two formats exist, so one format is never picked twice this way.
                chosen.add(
                    when {
                        mid360 != null -> mid360
                        mid480 != null -> mid480
                        mid240 != null -> mid240
                        workingFormats.size >= 2 -> lastRaw
                        else      -> null
                    }
                )

                val nonNullVideos = chosen.filterNotNull()
                // For example, mp4 notes 1080p, 720p and 360p give [1080p, 360p]. A single format
                // gives tall = that format and short = null, so the else branch returns it alone.
                if (nonNullVideos.size == 2) {
                    resultList = nonNullVideos.distinctBy { it.format_id }.toMutableList()
                } else {
                    // This fallback takes the first two in workingFormats order, not in height
                    // order.
                    if (workingFormats.size > 2) {
                        resultList = workingFormats.subList(0, 2).toMutableList()
                    } else if (workingFormats.isNotEmpty()) {
                        resultList = workingFormats.toMutableList()
                    } else {
                        resultList = mutableListOf()
                    }
                }
            }

            return resultList
        }

        /**
         * Full list: every distinct note, with the audio section included.
         */
        fun createAllResourceFormatList(
            item: DownloadItem?,
            formats: List<Format>,
            audio_formats: List<Format>?
        ): List<ResourceFormatItemBean> {
            return createAllResourceFormatList(item, formats, audio_formats, true, false)
        }

        /**
         * Narrowed list: at most two video and two audio rows, with the audio section included.
         */
        fun createAllResourceFormatSimpleList(
            item: DownloadItem?,
            formats: List<Format>,
            audio_formats: List<Format>?
        ): List<ResourceFormatItemBean> {
            return createAllResourceFormatList(item, formats, audio_formats, true, true)
        }

        /**
         * Returns an empty list when there is no top activity, or when it is finishing or
         * destroyed.
         */
        fun createGenericSimpleFormats(): List<ResourceFormatItemBean> {
            val context = getTopActivity() ?: return ArrayList()
            if (context.isFinishing || context.isDestroyed) return ArrayList()

            // Tạo InfoUtil với context
            val infoUtil = InfoUtil(context)

            val videoList = infoUtil.getGenericVideoFormats(context.resources)
            val audioList = infoUtil.getGenericAudioFormats(context.resources)

            // Keeps generic video formats whose note contains 360p (any case) or 720p (exact
            // case), one per note.
            val filterVideoList = videoList.groupBy {
                if (it.format_note.contains("360p", true) || it.format_note.contains("720p")) {
                    "result"
                } else {
                    "other"
                }
            }["result"]?.distinctBy { it.format_note }

            val result: MutableList<ResourceFormatItemBean> = ArrayList()
            if (!filterVideoList.isNullOrEmpty()) {
                result.add(
                    ResourceFormatItemBean(
                        ITEM_HEADER,
                        ContextCompat.getString(getTopActivity() ?: App.instance, R.string.video)
                    )
                )
                filterVideoList.forEach {
                    result.add(ResourceFormatItemBean(ITEM_VIDEO, it, emptyList()))
                }
            }
            if (audioList.isNotEmpty()) {
                result.add(
                    ResourceFormatItemBean(
                        ITEM_HEADER,
                        ContextCompat.getString(getTopActivity() ?: App.instance, R.string.audio)
                    )
                )
                audioList.forEach {
                    result.add(ResourceFormatItemBean(ITEM_AUDIO, it, emptyList()))
                }
            }
            // Index 1 is the first video row when video rows exist, otherwise the first audio row.
            if (result.size > 1) {
                result[1].isChoose = true
            }
            return result
        }

        /**
         * Builds video rows only, with no header and no audio section. Each row carries the
         * stripped audio formats taken from the same input.
         */
        fun createPlayResourceFormatList(
            item: DownloadItem?,
            formats: List<Format>,
            audio_formats: List<Format>?,
            audio: Boolean,
            simple: Boolean
        ): List<ResourceFormatItemBean> {
            val newFormats = formats.filter {
                it.container.contains("m4a") ||
                        it.container.contains("mp4") ||
                        it.container.contains("webm")
            }

            val result: MutableList<ResourceFormatItemBean> = ArrayList()

            // Excludes audio-only notes and av01 codecs for every site, not just YouTube.
            val videoRaw = newFormats.filter { !it.format_note.contains("audio", true) }.filter {
                !it.vcodec.contains("av01")
            }


            val videoSorted = videoRaw.sortedByDescending { it.format_note.substringBefore("p").toIntOrNull() ?: 0 }

            val videoMp4List = videoSorted.filter { it.container.trim() == VIDEO_TYPE_MP4 }
            val videoNonMp4List = videoSorted.filter { it.container.trim() != VIDEO_TYPE_MP4 }
            // This concatenation puts every non-mp4 height ahead of every mp4 height. Only the
            // non-simple path keeps this order; the simple path re-sorts by height.
            val videoOrdered = videoNonMp4List + videoMp4List

            val videoList = createSimpleVideoFormatList(simple, videoOrdered, item)

            val videoAudioFormats = newFormats
                .filter { it.format_note.contains("audio", true) && !it.container.contains("mp4", true) }
                .map {
                    val newFormat = it.copy()
                    // Strips a trailing "audio" or "Audio" and then one space, so "medium audio"
                    // becomes "medium"; the copy leaves the input format's note unchanged.
                    newFormat.format_note =
                        it.format_note.removeSuffix("audio").removeSuffix("Audio").removeSuffix(" ")
                    newFormat
                }

            val audioSourceList = videoAudioFormats.toList()

            if (item?.website?.contains("youtube", true) == true) {

            }

            videoList.forEach {
                result.add(ResourceFormatItemBean(ITEM_VIDEO, it, audioSourceList))
            }

            // With no header, this selects the second video row; in simple mode that is the short
            // pick.
            if (result.size > 1) {
                result[1].isChoose = true
            }
            return result
        }

        fun createAllResourceFormatList(
            item: DownloadItem?,
            formats: List<Format>,
            audio_formats: List<Format>?,
            audio: Boolean,
            simple: Boolean
        ): List<ResourceFormatItemBean> {
            // The container test is case-sensitive, unlike the later case-insensitive "mp4" and
            // "audio" checks.
            val newFormats = formats.filter {
                it.container.contains("m4a") ||
                        it.container.contains("mp4") ||
                        it.container.contains("webm")
            }

            val result: MutableList<ResourceFormatItemBean> = ArrayList()

            // Left unsorted here; createSimpleVideoFormatList applies the height ordering.
            val videoRaw = newFormats.filter { !it.format_note.contains("audio", true) }
            val videoSorted = videoRaw.toList()

            // Audio candidates exclude any mp4 container; their notes are stripped of the "audio"
            // suffix so they match the AUDIO_LOW and AUDIO_MEDIUM tests.
            val videoAudioFormats = newFormats
                .filter { it.format_note.contains("audio", true) && !it.container.contains("mp4", true) }
                .map {
                    val newFormat = it.copy()
                    newFormat.format_note =
                        it.format_note.removeSuffix("audio").removeSuffix("Audio").removeSuffix(" ")
                    newFormat
                }

            val audioSourceList = videoAudioFormats.toList()

            val videoList = createSimpleVideoFormatList(simple,videoSorted, item)
            val audioList = createSimpleAudioFormatList(simple, audioSourceList, item)

            // The video header is added only above video rows, so index 1 is always a row.
            if (videoList.isNotEmpty()) result.add(
                ResourceFormatItemBean(
                    ITEM_HEADER,
                    ContextCompat.getString(getTopActivity() ?: App.instance, R.string.video)
                )
            )

            if (item?.website?.contains("youtube", true) == true) {
            }

            videoList.forEach {
                // Video and audio rows both carry the caller's audio_formats, not the stripped
                // copies used for selection.
                result.add(ResourceFormatItemBean(ITEM_VIDEO, it, audio_formats))
            }

            // With audio false, the audio list is still computed but no audio section is added.
            if (audio && audioList.isNotEmpty()) {
                result.add(
                    ResourceFormatItemBean(
                        ITEM_HEADER,
                        ContextCompat.getString(getTopActivity() ?: App.instance, R.string.audio)
                    )
                )
                audioList.forEach {
                    result.add(ResourceFormatItemBean(ITEM_AUDIO, it, audio_formats))
                }
            }

            if (result.size > 1) {
                result[1].isChoose = true
            }
            return result
        }

    }

    /**
     * The adapter reads this to choose a layout for the entry; it always equals the type given at
     * construction.
     */
    override val itemType: Int
        get() = type

    /**
     * Header constructor: format stays null and audio_formats stays empty.
     */
    constructor(type: Int = ITEM_HEADER, title: String) {
        this.type = type
        this.title = title
    }

    constructor(type: Int = ITEM_HEADER, format: Format, audio_formats: List<Format>?) {
        this.type = type
        this.format = format
        this.audio_formats = audio_formats
    }

    constructor(type: Int = ITEM_HEADER, format: Format, audio_formats: List<Format>?, needPro: Boolean) {
        this.type = type
        this.format = format
        this.audio_formats = audio_formats
        this.needPro = needPro
    }

    /**
     * Returns 0 for headers and for rows whose format has no filesize.
     */
    fun getRealFileSize(): Long {
        return format?.filesize ?: 0L
    }

    /**
     * Returns an empty string when there are no audio formats. Otherwise it joins their ids, so
     * ids 140 and 251 give "id: 140+251".
     */
    fun getAudioFormatsStr(): String {
        var result = ""
        if (!audio_formats.isNullOrEmpty()) {
            result += audio_formats?.joinToString("+") { it.format_id }
            result = "id: $result"
        }
        return result
    }
}
