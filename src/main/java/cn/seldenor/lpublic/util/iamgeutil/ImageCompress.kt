/*
 * Shrinks and re-encodes pictures off the main thread. Every entry point goes through
 * compressToCache, which decodes a sampled bitmap, turns it by its EXIF angle and writes a JPEG
 * into cache/compress. The listener and lambda versions run it on a new thread and post the result
 * through the shared main-looper handler. compressToFlow runs it on the IO dispatcher and emits
 * either the file or null.
 */
package cn.seldenor.lpublic.util.iamgeutil

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import cn.seldenor.lpublic.util.PictureUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import me.shouheng.compress.listener.CompressListener

/** Longest edges the picture is sampled down to before it is written again. */
private const val MAX_WIDTH = 1080
private const val MAX_HEIGHT = 1920
private const val JPEG_QUALITY = 80

/**
 * Posting through this handler makes every callback run on the main thread, whatever thread did
 * the work.
 */
private val mainHandler = Handler(Looper.getMainLooper())

/**
 * Samples [source] down, turns it upright by its EXIF rotation and writes it as JPEG into the
 * app's cache folder "compress". Throws when the picture cannot be read or written.
 */
private fun compressToCache(context: Context, source: File): File {
    var bitmap: Bitmap = PictureUtil.decodeSampledBitmapFile(source.absolutePath, MAX_WIDTH, MAX_HEIGHT)
        ?: throw IOException("Cannot decode image: ${source.absolutePath}")
    val degree = PictureUtil.readExifRotation(source.absolutePath)
    if (degree != 0) {
        bitmap = PictureUtil.rotateBitmap(bitmap, degree)
    }
    val dir = File(context.cacheDir, "compress")
    if (!dir.exists() && !dir.mkdirs()) {
        throw IOException("Cannot create ${dir.absolutePath}")
    }
    // The millisecond prefix keeps a new result from replacing an earlier result of the same
    // source; the extension is always .jpg.
    val target = File(dir, "${System.currentTimeMillis()}_${source.nameWithoutExtension}.jpg")
    FileOutputStream(target).use {
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it)) {
            throw IOException("Cannot write ${target.absolutePath}")
        }
    }
    // The bitmap is freed only after the stream has closed and its bytes are written.
    bitmap.recycle()
    return target
}

/**
 * 压缩图片：在后台线程压缩，回调在主线程执行
 */
fun compressImage(context: Context, file: File, listener: CompressListener) {
    // Holding the application context means the worker thread keeps no Activity alive.
    val appContext = context.applicationContext ?: context
    // onStart runs on the caller's thread, before the work starts.
    listener.onStart()
    Thread {
        try {
            val result = compressToCache(appContext, file)
            mainHandler.post { listener.onSuccess(result) }
        } catch (e: Throwable) {
            mainHandler.post { listener.onError(e) }
        }
    }.start()
}

/**
 * The extension compiles to the same JVM signature as compressImage(Context, File,
 * CompressListener), so it needs a different JVM name.
 */
@JvmName("compressImageFrom")
fun Context.compressImage(file: File, listener: CompressListener) = compressImage(this, file, listener)

/**
 * 压缩图片，成功后在主线程回调 [onSuccess]；失败时不回调
 */
fun compressImage(context: Context, file: File, onSuccess: (File) -> Unit) {
    val appContext = context.applicationContext ?: context
    Thread {
        try {
            val result = compressToCache(appContext, file)
            mainHandler.post { onSuccess(result) }
        } catch (e: Throwable) {
            // Failures are only printed; onSuccess is never called for them.
            e.printStackTrace()
        }
    }.start()
}

fun compressFile(context: Context, file: File, onSuccess: (File) -> Unit) = compressImage(context, file, onSuccess)

/**
 * 压缩图片，发出压缩后的文件；失败时发出 null
 */
fun compressToFlow(context: Context, file: File): Flow<File?> = flow {
    // Emits exactly one value.
    emit(
        try {
            compressToCache(context.applicationContext ?: context, file)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    )
}.flowOn(Dispatchers.IO)
