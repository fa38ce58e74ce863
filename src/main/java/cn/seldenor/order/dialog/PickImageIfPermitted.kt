/*
 * Once take-photo permission is confirmed, launches the image picker for the selected payment
 * type, passing that type's upload title string.
 */
package cn.seldenor.order.dialog

import cn.seldenor.lpublic.util.checkTakePhotoPermission
import cn.seldenor.order.R
import kotlinx.coroutines.flow.first

internal class PickImageIfPermitted(private val dialog: QrCodeBillDialog) {
    suspend operator fun invoke() {
        if (checkTakePhotoPermission(dialog.permissionCompat).first()) {
            // If no payment type is selected, it returns without launching anything.
            when (dialog.selectedPay.value ?: return) {
                QrCodeBillDialog.Pay.WEIXIN -> dialog.weixinQrCodePickLauncher.launch(dialog.getString(R.string.order_upload_weixin_billing_qr_code))
                QrCodeBillDialog.Pay.ALIPAY -> dialog.alipayQrCodePickLauncher.launch(dialog.getString(R.string.order_upload_alipay_billing_qr_code))
            }
        }
    }
}
