/*
 * Fetches the saved payee QR code images into the dialog's two image flows; it does nothing
 * without a token and prints any failure.
 */
package cn.seldenor.order.dialog

import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.util.instance

internal class LoadQrCodeImages(
    private val dialog: QrCodeBillDialog
) {
    suspend operator fun invoke() {
        try {
            val token = getToken() ?: return
            // A missing image URL becomes an empty string, which PayImageObserver shows as not
            // uploaded.
            instance.fetchPayeeQrCodeByType(token, 1)?.data?.let { info ->
                dialog.weixinImage.value = info.wxImg ?: ""
                dialog.alipayImage.value = info.aliImg ?: ""
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }
}
