package com.dralelio.iflytube.util

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.file.moveFolderTo
import java.io.File
import java.util.Locale

/** Moves finished downloads to their folder: a path, or a folder chosen through the storage framework. */
object FileUtil {

    /** Moves the files of [folder] into [destination]; gives the paths they end at. */
    fun moveFile(context: Context, folder: File, destination: String, progress: (Int) -> Unit): List<String> {
        val moved = mutableListOf<String>()
        if (destination.startsWith("content://")) {
            // A tree uri that cannot be opened moves nothing and gives an empty list.
            val target = DocumentFile.fromTreeUri(context, Uri.parse(destination)) ?: return moved
            DocumentFile.fromFile(folder).moveFolderTo(context, target, false, null,
                MoveFolderTask(progress, moved, folder, context, target))
            return moved
        }
        // The result of mkdirs is not checked, and a folder that already exists is fine.
        val target = File(destination).apply { mkdirs() }
        // Only files directly inside folder are moved, so subfolders and their contents stay. A
        // null listing moves nothing but still reports 100.
        folder.listFiles()?.filter { it.isFile }?.forEach { file ->
            val to = File(target, file.name)
            // renameTo fails across file systems. The copy then overwrites any file of the same
            // name, and the source is deleted afterwards.
            if (!file.renameTo(to)) {
                file.copyTo(to, overwrite = true)
                file.delete()
            }
            // The path is recorded even when the fallback delete fails.
            moved.add(to.path)
        }
        progress(100)
        return moved
    }
}

/** Copies this file into the folder [destination]; the new document's address, or null. */
internal fun File.moveFileInputStream(context: Context, destination: DocumentFile): Uri? {
    // The document gets a generic binary type and the file's own name. A null document gives null.
    val document = destination.createFile("application/octet-stream", name) ?: return null
    // A null output stream gives null. The source file is left in place either way.
    context.contentResolver.openOutputStream(document.uri)?.use { output -> inputStream().use { it.copyTo(output) } } ?: return null
    return document.uri
}

/** A size in bytes as shown: "12.3 MB"; "?" when unknown. */
fun Long.convertFileSize(): String {
    // Zero or negative sizes count as unknown.
    if (this <= 0) return "?"
    val units = listOf("B", "KB", "MB", "GB", "TB")
    var size = toDouble()
    var unit = 0
    // Divides by 1024 until the value is below 1024 or the unit reaches TB. For example, 1536
    // gives "1.5 KB" and 500 gives "500 B".
    while (size >= 1024 && unit < units.size - 1) {
        size /= 1024
        unit++
    }
    // Locale.US keeps a dot as the decimal separator.
    return if (unit == 0) "$this B" else String.format(Locale.US, "%.1f %s", size, units[unit])
}
