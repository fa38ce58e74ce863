/*
 * Converts between Base64 strings and Bitmaps, and loads resources without density scaling.
 * decodeBase64ToBitmap lazily builds one shared LruCache keyed by the Base64 text itself, so
 * repeated calls with the same string reuse the decoded bitmap. bitmapToBase64 goes the other way,
 * compressing to JPEG at quality 100. decodeResource2 reads a resource's density so it can decode
 * the image at its stored pixel size.
 */
package cn.seldenor.lpublic.util.verification

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.LruCache
import android.util.TypedValue

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.SoftReference

object ImageUtil {
    private var memoryCache: LruCache<String, Bitmap>? = null
    private var cacheSize = 0
    private val CACHE_DIVISOR = 8
    // the memory cache gets an eighth of the maximum memory, measured in KB






    fun decodeBase64ToBitmap(base64Data: String): Bitmap? {// 缓存
        var bitmap: Bitmap? = null
        if (cacheSize == 0){
            // The budget is an eighth of the heap in KB: a 256 MB max heap gives 262144 / 8 =
            // 32768 KB.
            cacheSize = (Runtime.getRuntime().maxMemory() / 1024 / CACHE_DIVISOR).toInt()
        }

        if (memoryCache == null) {
            memoryCache = object : LruCache<String, Bitmap>(cacheSize) {
                override fun sizeOf(key: String?, value: Bitmap?): Int {
                    // Sizes are reported in KB to match cacheSize. A 100x100 ARGB_8888 bitmap is
                    // 40000 bytes, which counts as 39.
                    return value!!.byteCount / 1024
                }
            }
        }

        var bs: ByteArrayInputStream? = null
        try {
            bitmap = memoryCache?.get(base64Data)
            if (bitmap == null) {
                val bytes = Base64.decode(base64Data, Base64.DEFAULT)

                val options = BitmapFactory.Options()
                options.inTempStorage = ByteArray(5 * 1024 * 1024)
                bs = ByteArrayInputStream(bytes)
                val sr = SoftReference(BitmapFactory.decodeStream(bs, null, options))
                bitmap = sr.get()
                sr.clear()
                // If decoding returned null, LruCache.put throws on the null value; the catch
                // absorbs it and null is returned.
                memoryCache?.put(base64Data, bitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                if (bs != null)
                    bs.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            System.gc()
        }
        return bitmap
    }

    fun bitmapToBase64(bitmap: Bitmap): String {
        var result = ""
        val baos = ByteArrayOutputStream()
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            baos.flush()
            baos.close()

            val byteArray = baos.toByteArray()
            // Base64.DEFAULT keeps line breaks here, unlike the single-line output of AESUtil.
            result = Base64.encodeToString(byteArray, Base64.DEFAULT)
        } catch (e: IOException) {
            e.printStackTrace()
            result = ""
        } finally {
            try {
                baos.flush()
                baos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }


    fun decodeResource2(context: Context, resourceId: Int): Bitmap {
        val opts = BitmapFactory.Options()
        val value = TypedValue()
        context.resources.openRawResource(resourceId, value).close()
        // The resource's own density becomes the target density. With inScaled false, the bitmap
        // keeps its stored pixel size.
        opts.inTargetDensity = value.density
        opts.inScaled = false
        return BitmapFactory.decodeResource(context.resources, resourceId, opts)
    }
}
