/*
 * Passes each path from the dialog's picked Alipay image flow to uploadUri as an Alipay upload,
 * using collectLatest.
 */
package cn.seldenor.order.dialog

import kotlinx.coroutines.flow.collectLatest

internal class AlipayPickedUploader(private val dialog: QrCodeBillDialog) {
    suspend operator fun invoke() {
        dialog.alipayPickedImage.collectLatest { dialog.uploadUri(it, QrCodeBillDialog.Pay.ALIPAY) }
    }
}
