/*
 * Backs a screen that fills in an insurance policy from a photo. Setting localPath shows the photo
 * at once, and after a short pause it uploads the file. The upload result fills remotePath and
 * picUrl, and picUrl replaces the preview with the remote image. The result's url is also sent to
 * text recognition, and the recognized words fill the form fields. loading is raised while the
 * upload runs and while recognition runs.
 */
package cn.seldenor.apublic.cert

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seldenor.lbaidu.faceutils.BaiduRecognizeService
import cn.seldenor.lbaidu.faceutils.TemplateSign
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.util.instance
import com.squareup.picasso.Picasso
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CertInsuranceInfoViewModel : ViewModel() {

    val loading = MutableStateFlow(false)

    val policyNo = MutableStateFlow("")

    val localPath = MutableStateFlow("")

    /**
     * Waits 500 ms of quiet after each path change, and mapLatest cancels an upload still running
     * when a newer path arrives. Null results (no token, missing file or a thrown error) are
     * dropped. Eagerly with replay 1 starts the pipeline at construction and hands the last result
     * to later collectors.
     */
    val uploadResult = localPath
        .debounce(500)
        .mapLatest { path ->
            loading.value = true
            runCatching {
                // Returning null ends this path without any request, and filterNotNull below
                // removes it.
                val token = getToken() ?: return@runCatching null
                val file = File(path).takeIf { it.exists() } ?: return@runCatching null
                val body = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "file",
                        file.name,
                        file.asRequestBody("multipart/form-data".toMediaType())
                    )
                    .build()
                // When the response code is 1, a non-null msg is emitted to messages. The response
                // data is passed on either way.
                instance.fetchPhotoOssUpload(token, body).also {
                    if (it?.code == 1) messages.emit(it.msg ?: return@also)
                }?.data
            }.getOrNull().also {
                // Cleared whether the upload returned data, null or threw.
                loading.value = false
            }
        }.filterNotNull()
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    val remotePath = MutableStateFlow<String?>(null)

    /**
     * Copies each upload result's img into remotePath.
     */
    init {
        viewModelScope.launch {
            uploadResult.map {
                it.img
            }.collect(remotePath)
        }
    }

    /**
     * Cold flow, so the picUrl collector and ocrResults each subscribe to the shared uploadResult
     * separately.
     */
    private val remoteUrls = uploadResult.map {
        it.url
    }

    val picUrl = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            remoteUrls.collectLatest {
                picUrl.value = it
            }
        }
    }

    val picPainter = MutableStateFlow<Painter?>(null)

    init {
        viewModelScope.launch {
            launch {
                // decodeFile yields null for an empty or unreadable path, so the preview is
                // cleared rather than left stale.
                localPath.map { path ->
                    runCatching {
                        BitmapFactory.decodeFile(path)
                    }.getOrNull()?.let {
                        BitmapPainter(it.asImageBitmap())
                    }
                }.collect(picPainter)
            }
            launch {
                // picPainter has two writers, so the last image decoded wins. A failed download is
                // filtered out, which keeps the local preview.
                picUrl.filterNotNull().map { url ->
                    withContext(Dispatchers.Default) {
                        runCatching {
                            // Picasso's get() blocks, hence the Default dispatcher above.
                            BitmapPainter(Picasso.get().load(url).get().asImageBitmap())
                        }.onFailure {
                            it.printStackTrace()
                        }.getOrNull()
                            ?.also {
                                println("图片: $it")
                            }
                    }
                }.filterNotNull().collect(picPainter)
            }
        }
    }

    /**
     * Runs recognition once per non-null url for each collector. Words are keyed by wordName, and
     * a duplicate name keeps the last word.
     */
    private val ocrResults = remoteUrls.filterNotNull().map { url ->
        loading.value = true
        val words = BaiduRecognizeService.recognize(url, TemplateSign.INSURANCE)
            .onFailure {
                it.printStackTrace()
            }.getOrNull()?.data?.results
            ?.associate { it.wordName to it.word }
            ?: emptyMap()
        loading.value = false
        words
    }

    val insuranceType = MutableStateFlow("")

    val insuredName = MutableStateFlow("")

    val insureDate = MutableStateFlow("")

    val expireDate = MutableStateFlow("")

    init {
        viewModelScope.launch {
            ocrResults.collectLatest { map ->
                insuranceType.value = "商业保险单"
                // A missing key sets an empty string, so a new result clears the values left from
                // an earlier photo.
                policyNo.value = map["保单编号"] ?: ""
                insuredName.value = map["被保险人"] ?: ""
                // Removes hour parts, so "15日8时" becomes "15日".
                insureDate.value = map["投保日期"]?.replace("\\d+时".toRegex(), "") ?: ""
                expireDate.value = map["到期日期"]?.replace("\\d+时".toRegex(), "") ?: ""
            }
        }
    }

    /**
     * Has no replay, so a message emitted while nothing collects is lost.
     */
    val messages = MutableSharedFlow<String>()
}
