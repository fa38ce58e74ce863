/*
 * Keeps the dialog's QR code preview in step with the selected payment type and both image paths.
 * Three flows are merged into (path, pay) pairs: a change of selection looks up that type's
 * current path, and each image flow reports its own path tagged with its type. Paths marked as
 * locally picked are copied into the matching picked-image flow. The preview is redrawn only for
 * pairs whose type matches the current selection.
 */
package cn.seldenor.order.dialog

import androidx.core.view.isVisible
import androidx.lifecycle.asFlow
import com.squareup.picasso.Picasso
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

internal class PayImageObserver(
    private val dialog: QrCodeBillDialog
) {
    suspend operator fun invoke() {
        merge(
            dialog.selectedPay.asFlow().distinctUntilChanged()
                .map {
                    when (it) {
                        QrCodeBillDialog.Pay.WEIXIN -> dialog.weixinImage.value
                        QrCodeBillDialog.Pay.ALIPAY -> dialog.alipayImage.value
                    } to it
                },
            combine(dialog.weixinImage, flowOf(QrCodeBillDialog.Pay.WEIXIN)) { result, pay ->
                result to pay
            },
            combine(dialog.alipayImage, flowOf(QrCodeBillDialog.Pay.ALIPAY)) { result, pay ->
                result to pay
            }
        )
            .collectLatest { p ->
                val path = p.first
                val pay = p.second
                // Paths with the "file:/" prefix are locally picked images
                if (path.startsWith("file:/")) {
                    // Writing a picked path here feeds WeixinPickedUploader or
                    // AlipayPickedUploader, which collect these flows and upload the image.
                    when (pay) {
                        QrCodeBillDialog.Pay.WEIXIN -> dialog.weixinPickedImage.value = path
                        QrCodeBillDialog.Pay.ALIPAY -> dialog.alipayPickedImage.value = path
                    }
                }
                // Update display image
                if (dialog.selectedPay.value == pay) {
                    // An empty path shows the not-uploaded placeholder and clears the image; any
                    // other path is loaded by Picasso and fitted to the view.
                    dialog.binding.run {
                        qrCodeNotUploadedImage.isVisible =
                            path.isEmpty()
                        qrCodeNotUploadedText.isVisible =
                            path.isEmpty()
                        if (path.isEmpty()) {
                            billingQrCodeImage.setImageDrawable(null)
                        } else {
                            (if (path.startsWith("file:/")) {
                                Picasso.get().load(File(path.substringAfter("file:/")))
                            } else {
                                Picasso.get().load(path)
                            }).fit().into(billingQrCodeImage)
                        }
                    }
                }
            }
    }
}
