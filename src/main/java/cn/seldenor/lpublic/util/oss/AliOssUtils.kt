package cn.seldenor.lpublic.util.oss

import android.content.Context
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.data.entry.data.STSKeyBean
import cn.seldenor.lpublic.util.instance
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads order recordings and returns their remote paths.
 *
 * The Aliyun OSS bucket behind the STS key cannot be reached from here, so the files go through
 * the app's own backend upload path instead (POST user/photoOss, multipart part "file", the
 * stored path comes back in UpdateImageBean.img), with the user's token. As with the OSS client,
 * nothing is uploaded before the order screen has handed over an STS key and called [upload].
 */
class AliOssUtils private constructor() {

    interface MultiUploadFileListener {
        fun onUploadSuccess(remoteFilePath: List<String>)
        fun onUploadFailed(retMsg: String)
        fun onUploadProgress(localFile: String, currentSize: Long, totalSize: Long)
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var ready = false
    private var folder: String = ""
    private var stsKey: STSKeyBean? = null

    fun setFolder(folder: String) {
        this.folder = folder
    }

    fun setStsKey(stsKey: STSKeyBean?) {
        this.stsKey = stsKey
    }

    /**
     * Readies the uploader once the STS key has arrived; without a key it stays closed.
     */
    fun upload(context: Context) {
        ready = stsKey != null
    }

    /**
     * Uploads [files] one after the other on a background thread. Progress is reported once per
     * finished file; the first failure stops the rest and is reported instead of success.
     */
    fun uploadMultiFiles(listener: MultiUploadFileListener, files: List<String>) {
        scope.launch {
            if (!ready) {
                listener.onUploadFailed("Uploader not initialised")
                return@launch
            }
            val token = getToken()
            if (token == null) {
                listener.onUploadFailed("No logged-in user")
                return@launch
            }
            val remotePaths = ArrayList<String>()
            for (path in files) {
                val file = File(path)
                val result = runCatching {
                    val body = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.name, file.asRequestBody("multipart/form-data".toMediaType()))
                        .build()
                    instance.fetchPhotoOssUpload(token, body)
                }
                val response = result.getOrNull()
                val remote = response?.data?.img
                if (response == null || response.code != 0 || remote.isNullOrEmpty()) {
                    listener.onUploadFailed(
                        result.exceptionOrNull()?.message ?: response?.msg ?: "Upload failed: $path"
                    )
                    return@launch
                }
                remotePaths.add(remote)
                listener.onUploadProgress(path, file.length(), file.length())
            }
            listener.onUploadSuccess(remotePaths)
        }
    }

    companion object {
        private val INSTANCE by lazy { AliOssUtils() }

        @JvmStatic
        fun getInstance(): AliOssUtils = INSTANCE
    }
}
