/*
 * Turns object-valued columns into text and back. The download type is stored by its enum name,
 * and formats and audio and video preferences are stored as JSON through one shared Gson. Each
 * reader falls back to a fresh default when the stored text is null.
 */
package com.dralelio.iflytube.database

import com.dralelio.iflytube.database.models.AudioPreferences
import com.dralelio.iflytube.database.models.Format
import com.dralelio.iflytube.database.models.VideoPreferences
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The stored text form of the columns that hold objects: enum names and JSON. */
object Converters {
    private val gson = Gson()

    @JvmStatic
    fun typeToString(type: DownloadViewModel.Type): String = type.name

    /**
     * A null or unknown name, for example "xyz", matches no constant and yields video.
     */
    @JvmStatic
    fun stringToType(value: String?): DownloadViewModel.Type =
        DownloadViewModel.Type.values().firstOrNull { it.name == value } ?: DownloadViewModel.Type.video

    @JvmStatic
    fun formatToString(format: Format): String = gson.toJson(format)

    /**
     * Stored text "null" makes fromJson return null, which also falls back to a default Format.
     */
    @JvmStatic
    fun stringToFormat(value: String?): Format = value?.let { gson.fromJson(it, Format::class.java) } ?: Format()

    @JvmStatic
    fun listOfFormatsToString(formats: List<Format>): String = gson.toJson(formats)

    /**
     * The TypeToken keeps the element type, so elements come back as Format objects rather than
     * Gson's generic maps.
     */
    @JvmStatic
    fun stringToListOfFormats(value: String?): ArrayList<Format> =
        value?.let { gson.fromJson<ArrayList<Format>>(it, object : TypeToken<ArrayList<Format>>() {}.type) } ?: ArrayList()

    @JvmStatic
    fun audioPreferencesToString(preferences: AudioPreferences): String = gson.toJson(preferences)

    @JvmStatic
    fun stringToAudioPreferences(value: String?): AudioPreferences =
        value?.let { gson.fromJson(it, AudioPreferences::class.java) } ?: AudioPreferences()

    @JvmStatic
    fun videoPreferencesToString(preferences: VideoPreferences): String = gson.toJson(preferences)

    @JvmStatic
    fun stringToVideoPreferences(value: String?): VideoPreferences =
        value?.let { gson.fromJson(it, VideoPreferences::class.java) } ?: VideoPreferences()
}
