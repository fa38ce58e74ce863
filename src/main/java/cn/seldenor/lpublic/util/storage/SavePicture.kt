/*
 * Saves a bitmap as a JPEG into shared picture storage and reports whether the write worked. The
 * bitmap-saving function passes a compress callback to writeImageToMediaStore, which picks a
 * timestamped name that keeps the given extension. On Android Q and later it inserts a pending
 * MediaStore entry under DCIM, writes through the resolver stream, then clears the pending flag or
 * deletes the entry. Earlier versions write a file under the public Pictures folder and ask the
 * media scanner to index it.
 */
package cn.seldenor.lpublic.util.storage

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun Context.notifyMediaScanner(file: File) {
    MediaScannerConnection.scanFile(this, arrayOf(file.toString()), null, null)
}

/**
 * Compression runs on the IO dispatcher, and any exception it throws becomes a false result, so
 * the new entry gets removed.
 */
suspend fun Context.savePictureToExternalMediaDir(fileName: String, pic: Bitmap) {
    writeImageToMediaStore(fileName) { fos ->
        runCatching {
            withContext(Dispatchers.IO) {
                pic.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }
        }.isSuccess
    }
}

/** Same as above for callers that pass the context. */
@JvmName("savePictureToExternalMediaDirOf")
suspend fun savePictureToExternalMediaDir(context: Context, fileName: String, pic: Bitmap) =
    context.savePictureToExternalMediaDir(fileName, pic)

suspend fun Context.writeImageToMediaStore(
    fileName: String,
    write: suspend (OutputStream) -> Boolean
): Boolean {
    // For "cat.png" this gives "png". A name with no dot gives the whole name, because split then
    // returns one element.
    val extension = fileName.split('.').lastOrNull() ?: ""
    // The caller's base name is dropped: only the current milliseconds plus the extension are
    // kept.
    val displayName = "${System.currentTimeMillis()}.$extension"
    val parent = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
        "hsdj"
    )
    val file = File(parent, displayName)
    // The folder is only used before Q; if creating it fails there, nothing is written.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !parent.exists() && !parent.mkdirs()) {
        return false
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val imageCollection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val imageDetails = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            // "jpg" in any letter case maps to image/jpeg, while other extensions pass through, so
            // "png" becomes image/png.
            put(MediaStore.Images.Media.MIME_TYPE, if (extension.equals("jpg", true)) "image/jpeg" else "image/$extension")
            put(MediaStore.Images.Media.RELATIVE_PATH, File(Environment.DIRECTORY_DCIM, "kaopuya").path)
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val resolver = applicationContext.contentResolver
        val uri = resolver.insert(imageCollection, imageDetails) ?: return false
        // If no stream opens, the inserted row is deleted so no empty pending entry is left
        // behind.
        val fos = resolver.openOutputStream(uri, "w") ?: run {
            resolver.delete(uri, null, null)
            return false
        }
        // The entry stays pending until the write has succeeded
        if (fos.use { write(it) }) {
            imageDetails.clear()
            imageDetails.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, imageDetails, null, null)
        }else {
            resolver.delete(uri, null, null)
            return false
        }
    } else {
        // Before Q the file is written directly; it is scanned on success and removed on failure
        if (FileOutputStream(file).use{ write(it) }) {
            notifyMediaScanner(file)
        } else {
            file.delete()
            return false
        }
    }
    return true
}
