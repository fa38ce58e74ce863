/*
 * Sends the template sign and the image URL as a form POST to the iOCR endpoint on the IO
 * dispatcher, using the token in BaiduModel at call time, and maps the answer with Gson.
 */
package cn.seldenor.lbaidu.faceutils

import cn.seldenor.lbaidu.faceutils.bean.BaiduRecognizeResult
import cn.seldenor.lbaidu.model.BaiduModel
import cn.seldenor.lpublic.Constants
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Recognises a certificate image (by its URL) with a custom template of the Baidu cloud (iOCR). Fails when
 * the request fails or the answer carries an error code.
 */
object BaiduRecognizeService {
    private val client by lazy { OkHttpClient() }

    suspend fun recognize(url: String, templateSign: TemplateSign): Result<BaiduRecognizeResult> =
        withContext(Dispatchers.IO) {
            // Any exception, whether from the network, from Gson or from the checks below, becomes
            // a failed Result instead of propagating.
            runCatching {
                val request = Request.Builder()
                    .url("${Constants.baiduAipUrl}rest/2.0/solution/v1/iocr/recognise?access_token=${BaiduModel.accessToken}")
                    .post(
                        FormBody.Builder()
                            .add("templateSign", templateSign.sign)
                            .add("url", url)
                            .build()
                    )
                    .build()
                // use closes the response; a missing body becomes an empty string, which Gson maps
                // to null and so to the empty-answer failure.
                val body = client.newCall(request).execute().use { it.body?.string().orEmpty() }
                val result = Gson().fromJson(body, BaiduRecognizeResult::class.java)
                    ?: throw IllegalStateException("empty answer")
                // A missing error_code deserialises to 0 and so counts as success.
                if (result.error_code != 0) throw IllegalStateException("${result.error_code} ${result.error_msg}")
                result
            }
        }
}
