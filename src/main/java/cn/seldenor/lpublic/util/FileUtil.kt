/*
 * Collects filesystem and storage helpers in one singleton: recursive deletion, cache-directory
 * resolution, stream and text writes, saving bitmaps to the gallery, a background network image
 * fetch and MediaStore writes. The cache-path getters share one pattern: they pick a base
 * directory by external-storage state and API level, then pass it through ensureDirectory and
 * return null if that fails. saveTextToFile and saveLog build on getAppCacheDir.
 * saveContentToDownloads first looks up an existing entry through queryMediaStoreFile and inserts
 * a new one only when none is found. Several short members simply delegate to others.
 */
package cn.seldenor.lpublic.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log

import com.alibaba.ha.adapter.service.tlog.TLogService

import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

import kotlin.jvm.JvmOverloads

/**
 * 文件工具类
 */
object FileUtil {

    /** Some callers reach the methods through this name. */
    val instance: FileUtil get() = this

    /**
     * 缓存目录名，拼接在存储根目录之后
     */
    @JvmField
    val baseDirName = ""

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     */
    fun deleteRecursive(fileOrDirectory: File?): Boolean {
        // A null argument yields false without touching the disk.
        var result = false
        if (fileOrDirectory == null) {
            return result
        }
        // Kotlin's Boolean `and` does not short-circuit, so deletion is still attempted on every
        // child after an earlier failure.
        var flag = true   //所有文件或文件夹都删除成功则flag=true
        // listFiles returns null for a plain file or an unreadable directory, so such input skips
        // straight to deleting the node itself.
        val files = fileOrDirectory.listFiles()
        if (files != null) {
            for (child in files) {
                if (child.isDirectory)
                    flag = flag and deleteRecursive(child)  //递归删除子目录或文件
                else
                    flag = flag and child.delete()  //直接删除文件
            }
        }
        // True only when the node and every descendant were removed; a directory that kept any
        // child cannot be deleted and gives false.
        return if (fileOrDirectory.delete()) flag else false//如果所有文件删除成功则删除当前文件夹
    }

    /***
     * 递归删除文件夹及其下的文件
     */
    fun deleteDirectory(dirPath: String): Boolean {
        // Empty paths, missing paths and plain files all give false, and any exception thrown
        // while deleting is turned into false.
        if (TextUtils.isEmpty(dirPath)) {
            return false
        }
        return try {
            val fileOrDirectory = File(dirPath)
            if (fileOrDirectory.exists() && fileOrDirectory.isDirectory) {
                deleteRecursive(fileOrDirectory)
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }

    }

    /***
     * 删除文件
     */
    fun deleteFile(filePath: String): Boolean {
        // Deletes one path only; a non-empty directory is left in place and false is returned.
        if (TextUtils.isEmpty(filePath)) {
            return false
        }
        return try {
            val fileOrDirectory = File(filePath)
            fileOrDirectory.delete()
        } catch (e: Exception) {
            false
        }

    }

    /***
     * 列出目录下所有文件的完整路径
     */
    fun listFilePaths(dirFile: File): List<String>? {

        // Returns null, not an empty list, for a missing path or a plain file, so callers must
        // treat null as having no files.
        if (!dirFile.exists() || dirFile.isFile) {
            return null
        }
        val files: Array<File> = dirFile.listFiles()
        // An empty directory also gives null.
        if (files.isEmpty()) {
            return null
        }
        var filePaths: MutableList<String>? = mutableListOf()
        // Only direct child files are collected; subdirectories are skipped and not descended
        // into.
        for (temp in files) {
            if (temp.isFile) {
                filePaths!!.add(temp.absolutePath)
            }
        }
        return filePaths
    }

    /**
     * 获取默认缓存根目录
     */
    fun getDefaultCacheDir(): String? {
        var cacheDir: String
        // With external storage mounted the root of shared storage is used; otherwise the system
        // root directory is used.
        if (isExternalStorageMounted()) {
            cacheDir = Environment.getExternalStorageDirectory().absolutePath + File.separator + baseDirName
        } else {
            cacheDir = Environment.getRootDirectory().absolutePath
        }
        // Null signals that the directory could not be created.
        if (!ensureDirectory(cacheDir)) {
            return null
        }
        Log.i("FileUtil", "======getDefaultCacheDir: ${cacheDir}")
        return cacheDir
    }

    /**
     * 获取默认缓存根目录
     */
    fun getAppCacheDir(context: Context): String? {
        var cacheDir: String
        if (isExternalStorageMounted()) {
            // From API 29 the app-specific external files directory is used; older versions use
            // the app's external cache directory.
            cacheDir = if (Build.VERSION.SDK_INT >= 29) {
                context.getExternalFilesDir(null)?.path + File.separator + baseDirName
            } else {
                context?.externalCacheDir?.path + File.separator + baseDirName
            }
        } else {
            cacheDir = Environment.getRootDirectory().path + File.separator + baseDirName
        }
        if (!ensureDirectory(cacheDir)) {
            return null
        }
        Log.i("FileUtil", "======getDefaultCacheDir: ${cacheDir}")
        return cacheDir
    }

    /**
     * Same choice of directory as getAppCacheDir, without baseDirName appended, and the result is
     * also written to TLogService.
     */
    fun getCacheDirWithSeparator(context: Context): String? {
        var cacheDir: String
        if (isExternalStorageMounted()) {
            cacheDir = if (Build.VERSION.SDK_INT >= 29) {
                context.getExternalFilesDir(null)?.path + File.separator
            } else {
                context?.externalCacheDir?.path + File.separator
            }
        } else {
            cacheDir = Environment.getRootDirectory().path + File.separator
        }
        if (!ensureDirectory(cacheDir)) {
            return null
        }
        Log.i("FileUtil", "======getDefaultCacheDir: ${cacheDir}")
        TLogService.logd("startRecording", "路径文件路径", "======getDefaultCacheDir: ${cacheDir}")
        return cacheDir
    }


    /** Recordings of an order are kept in the cache folder under the order id. */
    fun getAudioFilePath(context: Context): String? = getCacheDirWithSeparator(context)

    /**
     * Returns the same directory as getAudioFilePath.
     */
    fun getRecordPath(context: Context): String? = getCacheDirWithSeparator(context)

    /** The camera screens write their shot to this file. */
    fun getSaveFile(context: Context): File = getPicFile(context)

    /**
     * Delegates to saveTextToFile, so the log lands in the getAppCacheDir directory.
     */
    fun saveLog(context: Context, toSaveString: String, fileName: String, append: Boolean) =
        saveTextToFile(context, toSaveString, fileName, append)

    fun getRootDir(): File {
        return Environment.getRootDirectory()
    }

    /**
     * Returns the same value as getRootAbsolutePath.
     */
    fun getRootPath(): String {
        return Environment.getRootDirectory().absolutePath
    }

    fun getRootAbsolutePath(): String {
        return Environment.getRootDirectory().absolutePath
    }

    /**
     * The name is fixed, so every call refers to the same file and each new write replaces the
     * previous one.
     */
    fun getPicFile(context: Context): File {
        return File(context.getExternalFilesDir(""), "pic.jpg")
    }

    fun getExternalFile(context: Context, fileName: String): File {
        return File(context.getExternalFilesDir(""), fileName)
    }

    /**
     * 当前外部SD卡是否能使用
     */
    fun isExternalStorageMounted(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * 创建目录，创建成功或目录已存在时返回true
     */
    fun ensureDirectory(dirPath: String): Boolean {
        // mkdirs returns false when the directory already exists, so isDirectory turns that case
        // into true; an existing plain file at the path still gives false.
        if (TextUtils.isEmpty(dirPath)) {
            return false
        }
        val file = File(dirPath)
        val result = file.mkdirs()
        return result || file.isDirectory
    }

    /***
     * 加载网络图片，图片通过handler发送；子线程未完成前返回值为null
     */
    fun loadBitmap(url: String?, handler: Handler): Bitmap? {
        var bitmap: Bitmap? = null
        // 在子线程中根据URL获取图片，然后使用handler发送出去
        Thread(Runnable {
            val tlUrl = try {
                URL(url)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                null
            }
            // For a malformed URL the thread ends without sending any message.
            if (tlUrl == null) {
                return@Runnable
            }
            try {
                val conn = tlUrl.openConnection() as HttpURLConnection
                conn.doInput = true
                conn.connect()
                val `is` = conn.inputStream
                // decodeStream returns null for data it cannot decode, and the message is still
                // sent with a null obj.
                bitmap = BitmapFactory.decodeStream(`is`)
                val msg = handler.obtainMessage()
                msg.obj = bitmap
                msg.arg1 = 1
                handler.sendMessage(msg)
                `is`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }).start()
        return bitmap
    }

    /**
     * 将输入流写入 dir 下的 name 文件，成功时返回文件路径
     */
    @JvmOverloads
    fun writeStreamToFile(dir: String, name: String, input: InputStream, append: Boolean = false): String? {
        // Creates dir if needed; null is returned when it cannot be created.
        if (!ensureDirectory(dir)) {
            return null
        }
        var out: FileOutputStream? = null
        try {
            val file = File(dir, name)
            out = FileOutputStream(file, append)
            // Copies in 1024-byte chunks until read reports end of stream with -1.
            val buffer = ByteArray(1024)
            var len: Int = input.read(buffer)
            while (len != -1) {
                out.write(buffer, 0, len)
                len = input.read(buffer)
            }
            // This method closes the caller's input stream on success and again in finally, so the
            // stream must not be reused afterwards.
            input.close()
            out.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            try {
                input.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // The returned path is built from dir and name even when append added to an existing file.
        return dir + File.separator + name
    }


    /**
     * 将日志保存到本地
     */
    fun saveTextToFile(context: Context, toSaveString: String, fileName: String, append: Boolean) {
        var output: FileOutputStream? = null
        try {
            val path: String = getAppCacheDir(context).toString()
            // The file is created inside the directory returned by getAppCacheDir.
            val file = File(path + "/" + fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            output = FileOutputStream(file, append);//true为在原日志基础上追加，false为清空日志，重新写入
            val writer = OutputStreamWriter(output)
            val bw = BufferedWriter(writer)
            bw.write(toSaveString)
            // Each call ends with a line break, so repeated appended calls leave one entry per
            // line.
            bw.newLine()
            bw.flush()
            // Closing the BufferedWriter also closes the writer and stream under it; the later
            // closes and the one in finally repeat that.
            bw.close()
            writer.close()
            output.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                output?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 保存图片
     */
    fun saveBitmapToGallery(context: Context, bmp: Bitmap): Boolean {
        // 首先保存图片
        val appDir = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "mycode")
        // mkdir creates only this last level and relies on the parent directory existing.
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        // Millisecond timestamps name the files, so two saves in the same millisecond would target
        // the same file.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            //通过io流的方式来压缩保存图片
            val isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos)
            fos.flush()
            fos.close()

            //保存图片后发送广播通知更新数据库
            val uri = Uri.fromFile(file)
            // Asks the media scanner to index the new file so it appears in gallery apps.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            return isSuccess
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * 通过 MediaStore 将内容写入公共目录下的文件，文件已存在时写入该文件，否则新建
     */
    fun saveContentToDownloads(context: Context, fileName: String?, content: String, subDir: String) {
        val relativePath: String
        // A trailing slash is stripped, for example "Logs/" becomes "Logs"; an empty subDir falls
        // back to the public Documents directory.
        if (!TextUtils.isEmpty(subDir)) {
            relativePath = if (subDir.endsWith("/")) {
                subDir.substring(0, subDir.length - 1)
            } else {
                subDir
            }
        } else {
            relativePath = Environment.DIRECTORY_DOCUMENTS
        }
        // The query returns null below Android Q or for an empty fileName, so those cases always
        // go on to insert a new entry.
        val cursor = queryMediaStoreFile(context, relativePath, fileName)
        if (cursor != null && cursor.moveToFirst()) {
            try {
                val id: Int = cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
                val uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), "" + id)
                val contentUri: Uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id.toLong())
                if (uri != null) {
                    // Mode "wt" truncates the existing file, so its old content is replaced rather
                    // than appended to.
                    val outputStream: OutputStream? = context.contentResolver.openOutputStream(uri, "wt")
                    if (outputStream != null) {
                        outputStream.write(content.toByteArray(Charsets.UTF_8))
                        outputStream.flush()
                        outputStream.close()
                    }
                }
                // Returning from inside the try still runs finally, which closes the cursor.
                return
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                cursor.close()
            }
        }
        // Reached when no row matched, or when writing to the matched row threw; in that second
        // case a new entry is inserted as well.
        cursor?.close()
        try {
            val values = ContentValues()
            values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileName)
            // The RELATIVE_PATH column exists only from Android Q; earlier versions insert without
            // a target folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //设置文件所存储的相对路径
                values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, relativePath)
            }
            //设置媒体类型
            values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_NONE)
            // insert returns null when the provider rejects the row, and then nothing is written.
            val uri: Uri? = context.contentResolver.insert(MediaStore.Files.getContentUri("external"), values)
            if (uri != null) {
                //将数据写入到文件
                val outputStream: OutputStream? = context.contentResolver.openOutputStream(uri)
                if (outputStream != null) {
                    outputStream.write(content.toByteArray(Charsets.UTF_8))
                    outputStream.flush()
                    outputStream.close()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 查询指定路径下是否含有指定文件名的文件
     *
     * @return 返回文件查询信息cursor
     */
    private fun queryMediaStoreFile(context: Context, filePath: String, fileName: String?): Cursor? {
        var filePath = filePath
        if (TextUtils.isEmpty(fileName)) {
            Log.e("", "searchTxtFromPublic: fileName is null")
            return null
        }
        // The RELATIVE_PATH column used in the selection does not exist before Android Q.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null
        }
        // Matching is exact string equality, so the path is given the trailing slash that
        // MediaStore stores in RELATIVE_PATH.
        if (!filePath.endsWith("/")) {
            filePath += "/"
        }
        val selection = MediaStore.Files.FileColumns.RELATIVE_PATH + "=? and " + MediaStore.Files.FileColumns.DISPLAY_NAME + "=?"
        return context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.RELATIVE_PATH, MediaStore.Files.FileColumns.DISPLAY_NAME),
                selection,
                arrayOf(filePath, fileName),
                null
        )
    }
}
