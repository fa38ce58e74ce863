/*
 * HTTP helpers: blocking HttpURLConnection calls that return the response text or null, and an
 * OkHttp download that streams a file into the app cache and hands it to AppUtil.installApk.
 * fetchWithToken, fetchUrl and postWithParams share TIMEOUT_MS. Each treats any status other than
 * 200 as a failure by throwing inside its own try, so the catch turns it into null, and each reads
 * the body through readStream. downloadFile adds an interceptor built by buildProgressInterceptor
 * so that reads of the body report progress, then writes the body on OkHttp's callback thread.
 */
package cn.seldenor.lpublic.update.custom.util

import android.content.Context
import android.os.Build
import android.util.Log
import cn.hutool.core.codec.Base64
import cn.hutool.core.util.CharsetUtil
import cn.hutool.core.util.StrUtil
import cn.hutool.crypto.asymmetric.KeyType
import cn.hutool.crypto.asymmetric.RSA
import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.config.constantsAValue
import cn.seldenor.lpublic.config.constantsXValue
import cn.seldenor.lpublic.config.publicKey
import cn.seldenor.lpublic.update.custom.ProgressListener
import cn.seldenor.lpublic.update.custom.ProgressResponseBody
import cn.seldenor.lpublic.util.AppUtil
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

object HttpUtils {
    /**
     * Sends the request unchanged, then rebuilds the response with its body wrapped, so every
     * later read of the body goes through the counting source.
     */
    fun buildProgressInterceptor(
            progressListener: ProgressListener?,
            chain: Interceptor.Chain
    ): Response =
            chain.proceed(chain.request()).let {
                it.newBuilder()
                        .body(ProgressResponseBody(it.body, progressListener))
                        .build()
            }

    /**
     * In milliseconds and used for both the connect and read timeouts; a timeout throws inside the
     * callers' try and so comes back as null.
     */
    const val TIMEOUT_MS = 5000
    /**
     * The token is sent as the Authorization header exactly as given. A null or malformed URL
     * throws inside the try and yields null.
     */
    fun fetchWithToken(urlStr: String?, token: String): String? {
        return try {
            val url = URL(urlStr)
            val con = url.openConnection() as HttpURLConnection
            con.readTimeout = HttpUtils.TIMEOUT_MS
            con.connectTimeout = HttpUtils.TIMEOUT_MS
            con.requestMethod = "GET"
            // 设置请求的头
            con.setRequestProperty("Authorization", token)
            // Reading responseCode is what actually sends the request and waits for the status
            // line.
            if (con.responseCode != 200) {
                throw RuntimeException(" responseCode is not 200 ... ")
            }
            val `is` = con.inputStream
            readStream(`is`)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun fetchUrl(url_path: String?): String? {
        return try {
            val url = URL(url_path)
            val con = url.openConnection() as HttpURLConnection
            con.readTimeout = HttpUtils.TIMEOUT_MS
            con.connectTimeout = HttpUtils.TIMEOUT_MS
            con.requestMethod = "GET"
            con.doInput = true
            if (con.responseCode != 200) {
                throw RuntimeException(" responseCode is not 200 ... " + con.responseCode)
            }
            val `is` = con.inputStream
            readStream(`is`)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Copies the stream into memory in 1024-byte chunks and decodes the bytes as UTF-8, which is
     * what Kotlin's String(ByteArray) uses. An IOException is printed and rethrown, and the
     * callers' catch blocks turn it into null.
     */
    fun readStream(inputStream: InputStream): String {
        var result = ""
        try {
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var len: Int
            // also assigns len before the comparison; read returns -1 at end of stream.
            while (inputStream.read(buffer).also { len = it } != -1) {
                out.write(buffer, 0, len)
            }
            inputStream.close()
            out.close()
            result = String(out.toByteArray())
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } finally {
            inputStream.close()
        }
        return result
    }


    /**
     * Posts [param] to [url] with signed request headers and returns the response text,
     * or null if the request fails.
     */
    fun postWithParams(
        context: Context,
        url: String?,
        token: String,
        param: String?
    ): String? {
        // Logs the body and URL only when Logutils.printLog is set.
        if (Logutils.printLog){
            Log.e("GLOBL_LOG_PREFIX-->" + HttpUtils::class.simpleName,    " responseCode is not 200 ... "+param+"-----"+url)
        }
        var pw: PrintWriter? = null
        return try {
            val url = URL(url)
            val con = url.openConnection() as HttpURLConnection
            // uid falls back to 0 when nothing is stored under "uid".
            val uid = SharePreferenceUtils.getValue(context,"uid",0L)
            val jObj = JSONObject()
            jObj.put("uid",uid.toString())
            // Seconds since the epoch, using integer division. For example, 12345678 ms becomes
            // "12345".
            jObj.put("ts", (System.currentTimeMillis()/1000).toString())
            // The sign header is the JSON of uid and ts, encrypted with the RSA public key and
            // then Base64-encoded into a UTF-8 string.
            val sign = StrUtil.str(Base64.encode(RSA(null, publicKey).encrypt(jObj.toString(),
                KeyType.PublicKey)),CharsetUtil.UTF_8)
            con.setRequestProperty("accept", "*/*")
            con.setRequestProperty("connection", "Keep-Alive")
            con.setRequestProperty("charset", "utf-8")
            con.setRequestProperty("Authorization", token)
            con.setRequestProperty("TENANT-ID", constantsXValue.toString())
            con.setRequestProperty("platform", "android")
            con.setRequestProperty("sign",  sign)
            con.setRequestProperty("secure", Constants.defaultCode.toString())
            con.setRequestProperty("VERSION", constantsAValue)
            con.setRequestProperty("model", Build.BRAND + Build.MODEL)
            con.setRequestProperty("systemVersion", Build.VERSION.RELEASE)
            con.requestMethod = "POST"
            con.readTimeout = HttpUtils.TIMEOUT_MS
            con.connectTimeout = HttpUtils.TIMEOUT_MS
            con.doOutput = true
            con.doInput = true
            con.useCaches = false
            // A body is written only if param contains a character above a space. Otherwise no
            // output stream is opened and the request goes out with an empty body.
            if (param != null && param.trim { it <= ' ' }.isNotEmpty()) {
                pw = PrintWriter(con.outputStream)
                pw.print(param)
                pw.flush()
            }
            // Checked only after the body has been flushed, because reading responseCode completes
            // the exchange.
            if (con.responseCode != 200) {
                throw RuntimeException(" responseCode is not 200 ... " + con.responseCode)
            }
            val `is` = con.inputStream
            readStream(`is`)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // The writer is closed even when the request fails. A failure while closing is only
            // printed, so it cannot replace the method's return value.
            try {
                pw?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Builds a new client on each call, and enqueue returns at once, so the caller gets no result.
     * A network failure is only printed, and context must be non-null by the time a response
     * arrives.
     */
    fun downloadFile(context: Context?, url: String, progressListener: ProgressListener?) {
        val okHttpClient = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    HttpUtils.buildProgressInterceptor(
                            progressListener,
                            chain
                    )
                }
                .build()

        val request = Request.Builder().url(url).build()
        //执行Call
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx response is closed without writing anything, so the listener is never
                // called with done true.
                if (!response.isSuccessful) {
                    response.close()
                    return
                }
                // byteStream reads through the ProgressResponseBody source, so the listener fires
                // as the copy loop below reads.
                val inputStream = response.body!!.byteStream()
                val appCacheDir = FileUtil.getAppCacheDir(context!!)
                // The name the update dialog's install button reads back.
                val file = File(appCacheDir, "seldenor")
                // Any earlier download at this fixed path is replaced.
                if (file.exists()) {
                    file.delete()
                }
                file.createNewFile()
                val fileOutputStream = FileOutputStream(file)
                try {
                    val bytes = ByteArray(2048)
                    var len: Int
                    while (inputStream.read(bytes).also { len = it } != -1) {
                        fileOutputStream.write(bytes, 0, len)
                    }
                    fileOutputStream.flush()
                } finally {
                    fileOutputStream.close()
                    inputStream.close()
                    response.close()
                }
                AppUtil.installApk(context, file)
            }
        })
    }
}
