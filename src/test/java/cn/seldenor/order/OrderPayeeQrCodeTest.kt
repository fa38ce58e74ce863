/*
 * Drives the bill screen of a taken order through its QR collection dialog, with qrCodePay
 * switched on in SharedPreferences and the service type raised to 4. The test opens the dialog and
 * checks the not-uploaded notice once the payee-code endpoint has been called. It then answers the
 * album picker with a generated PNG and checks both the record the backend keeps and the URL the
 * dialog shows. Closing and reopening the dialog must fetch and draw the same URL, so the two
 * dialog instances share nothing but the backend's stored record.
 */
package cn.seldenor.order

import android.Manifest
import cn.seldenor.lpublic.answerAlbum
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.order.dialog.QrCodeBillDialog
import cn.seldenor.order.ui.OrderConfirmBillActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * D7's payee QR code: at the bill of a priceMode-4 order, with the tenant's qrCodePay on, the driver
 * opens the collection code, uploads a WeChat code from the picker and sees it fetched the next time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OrderPayeeQrCodeTest : OrderScreenTestBase() {

    /**
     * Replaces the base class's value, which its setup writes to SharedPreferences before any
     * screen opens, so the view models read 4 when they are made.
     */
    override val serviceType = 4

    /**
     * Taps the bill's QR text and waits for a resumed QrCodeBillDialog; filtering on isResumed
     * skips a closed instance that may still be listed, which matters on the second opening.
     */
    private fun OrderConfirmBillActivity.qrDialog(): QrCodeBillDialog {
        tap(binding.showQrcodeText)
        var dialog: QrCodeBillDialog? = null
        waitFor("QR dialog") {
            dialog = supportFragmentManager.fragments.filterIsInstance<QrCodeBillDialog>().firstOrNull { it.isResumed }
            dialog != null
        }
        return dialog!!
    }

    @Test
    fun driverUploadsTheWeChatCodeAtTheBillAndSeesItFetched() {
        // The library provider the manifest merger adds in a real build: the dialog draws codes with Picasso.get().
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        // Set before the bill screen opens, so the dialog sees the payment switch on.
        SharePreferenceUtils.putValue(app, "qrCodePay", 1)
        // Order 5001 taken at orderStatus 3, which makes take() also copy reckonPrice into price
        // and driverPrice and stamp acceptTime.
        take(5001, 3, 130)
        val screen = open(OrderConfirmBillActivity::class.java, Intent()
            .putExtra("orderId", 5001).putExtra("isPool", false).putExtra("location", here).putExtra("isAppointment", 0))
        val first = screen.qrDialog()
        waitFor("codes asked") { backend.calls("user/payee-qrcode/{type}").isNotEmpty() }
        assertTrue(first.binding.qrCodeNotUploadedText.isShown)

        // Granted before the tap, so the upload card goes straight to the picker without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(first.binding.uploadQrCodeCard)
        var picker: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor("picker") { picker = shadowOf(screen).nextStartedActivityForResult; picker != null }
        val code = File(app.cacheDir, "wx-code.png")
        // A 64x64 solid PNG in the cache directory is enough for an image the picker can hand
        // back.
        code.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        screen.answerAlbum(picker!!.intent, code)
        // The upload counts as done once the backend's payeeQrCodes list holds exactly one entry.
        waitFor("code kept") { backend.state().list("payeeQrCodes").size() == 1 }
        val kept = backend.state().list("payeeQrCodes")[0].asJsonObject
        assertEquals(10001L, kept.get("uid").asLong)
        // Only the wxImg slot is filled; aliImg stays absent.
        assertFalse(kept.has("aliImg"))
        waitFor("uploaded URL shown") { first.weixinImage.value.startsWith(backend.baseUrl()) }
        // The stored wxImg path and the shown URL must agree once the backend's base URL is
        // stripped from the latter.
        assertTrue(kept.get("wxImg").asString.endsWith(first.weixinImage.value.substringAfter(backend.baseUrl())))

        tap(first.binding.passengerPayedButton)
        waitFor("closed") { !first.isAdded }
        val again = screen.qrDialog()
        // The reopened dialog is a new fragment, so its URL can only come from the backend.
        waitFor("code fetched") { again.weixinImage.value == first.weixinImage.value }
        assertFalse(again.binding.qrCodeNotUploadedText.isShown)
        // Picasso loads the image off the main thread, so each try lets the looper run 50 ms, and
        // the wait allows 400 tries.
        waitFor("code drawn", tries = 400) { settle(50); again.binding.billingQrCodeImage.drawable != null }
        assertTrue(again.binding.billingQrCodeImage.isShown)
    }
}
