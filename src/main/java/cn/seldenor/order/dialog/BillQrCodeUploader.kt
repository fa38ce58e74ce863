/*
 * Uploads one payee QR code image for a payment type with the given token and returns the server's
 * result, or null.
 */
package cn.seldenor.order.dialog

import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.BillQrCodeUploadResponse
import cn.seldenor.lpublic.util.instance
import java.io.File

internal class BillQrCodeUploader(
    private val token: String,
    private val type: QrCodeBillDialog.Pay,
    private val uri: String
) {
    suspend operator fun invoke(): Results<BillQrCodeUploadResponse>? {
        return instance.uploadPayeeQrCode(
            token,
            when (type) {
                QrCodeBillDialog.Pay.WEIXIN -> 1
                QrCodeBillDialog.Pay.ALIPAY -> 2
            },
            File(uri.substringAfter("file:/")).toMultipartBody()
        )
    }
}
