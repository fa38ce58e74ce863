package cn.seldenor.order.dialog

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Wraps this file as the single form part "payeeQrcode" and keeps its file name.
 */
fun File.toMultipartBody(): MultipartBody{
    return  MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("payeeQrcode",this.name, this.asRequestBody("multipart/form-data".toMediaType())).build()
}
