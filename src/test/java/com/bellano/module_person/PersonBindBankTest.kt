/*
 * Goes from the hub to the wallet, the withdraw screen and its bank-card account page, then fills
 * the card-binding form. Each ID side is photographed with a prepared JPEG and an OCR answer, the
 * name, ID number and expiry are read back into the form, and the card number and phone are typed
 * before sending. One test follows the sent form to the signing page, whose URL carries the ID
 * number, and then withdraws 50 to the new card, which is listed masked. The other opens the
 * signing page itself and checks the URL its web view loaded.
 */
package com.bellano.module_person

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.waitFor
import com.baidu.ocr.sdk.OCR
import com.bellano.module_person.databinding.PersonFragmentBindBankcardBindingImpl
import com.bellano.module_person.ui.bank.bind.PersonalBindBankFragment
import com.bellano.module_person.ui.bank.bind.WebViewBankActivity
import com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Q2/29.3: from the withdraw screen the driver binds a bank card with the pay channel (ID photos
 * read by OCR, card, phone, the signing page); the withdraw screen opened again lists the signed
 * card, and a withdrawal goes to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonBindBankTest : PersonHomeBase() {

    /** The camera's picture of one side of the ID card, with what OCR reads from it. */
    private fun photograph(bind: PersonalBindBankFragment, side: android.view.View, kind: String, json: String) {
        tap(side)
        settle()
        // The side tap starts the camera for a result; its intent is kept so the answer can be
        // routed back under the same request.
        val camera = shadowOf(bind.requireActivity()).nextStartedActivityForResult
        // The result below is sent with a null data intent, so the picture has to be in place at
        // getPicFile's path beforehand, with its folder created first.
        FileUtil.getPicFile(app).apply { parentFile?.mkdirs() }.outputStream().use {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Called before receiveResult, because the answer for this kind must be in place when the
        // camera result is handled.
        OCR.hand(kind, json)
        // RESULT_OK with no data intent: the picture is only reachable through the file written
        // above.
        shadowOf(bind.requireActivity()).receiveResult(camera.intent, Activity.RESULT_OK, null)
        settle()
    }

    /** From the withdraw screen the driver fills the pay channel's form and sends it; gives the wallet and the form's screen. */
    private fun sendTheBindForm(): Pair<android.view.View, Activity> {
        // Camera and storage permissions are granted up front so that the photo taps start the
        // camera directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val hub = hub()
        hub.window.decorView.tapItem("我的钱包")
        val wallet = follow().window.decorView
        tap(wallet.text("提现"))
        val withdrawScreen = follow()
        withdrawScreen.window.decorView.tapItem("银行卡")
        val accounts = follow().page<com.bellano.module_person.ui.wallet.PersonalWithdrawManagerFragment>()
        tap(accounts.binding.bandBank)
        val bindScreen = follow()
        val bind = bindScreen.page<PersonalBindBankFragment>()
        val views = bind.binding as PersonFragmentBindBankcardBindingImpl

        // The front side's JSON carries the name and the 18-digit ID number, and the back side's
        // JSON carries the issue and expiry dates.
        photograph(bind, views.mboundView1, "idcard_front",
            """{"words_result":{"姓名":{"words":"张建国"},"公民身份号码":{"words":"330106198001010011"}},"words_result_num":2}""")
        pastClickGuard()
        photograph(bind, views.mboundView2, "idcard_back",
            """{"words_result":{"签发日期":{"words":"20160301"},"失效日期":{"words":"20360301"}},"words_result_num":2}""")
        // The form must show the OCR-read ID number, and both photos must be kept as picture ids
        // before the form can be sent.
        waitFor("ID read") { views.optionFourText.text.toString() == "330106198001010011" }
        waitFor("photos kept") { bind.viewModel.frontPictureId != null && bind.viewModel.backPictureId != null }
        assertEquals("张建国", views.optionThreeText.text.toString())
        // The back side's expiry 20360301 is shown reformatted as 2036-03-01.
        assertEquals("2036-03-01", views.optionOneText.text.toString())

        bind.binding.cardNumberEdit.setText("6222021202001234567")
        bind.binding.phoneEdit.setText("13800000001")
        pastClickGuard()
        // optionTwoText is the control that sends the filled form.
        tap(views.optionTwoText)
        // The wallet view is returned so the test can go back to the withdraw screen once the form
        // has closed.
        return wallet to bindScreen
    }

    @Test
    fun bindsACardFromTheWithdrawScreenAndWithdrawsToIt() {
        val (wallet, bindScreen) = sendTheBindForm()
        waitFor("signing page") { shadowOf(app).peekNextStartedActivity()?.component?.className == WebViewBankActivity::class.java.name }
        // signUrl is the backend base plus h5/bank-sign.html, with the OCR-read ID number as
        // idCardNo.
        assertEquals(backend.baseUrl() + "h5/bank-sign.html?idCardNo=330106198001010011", shadowOf(app).nextStartedActivity.getStringExtra("signUrl"))
        waitFor("form closed") { bindScreen.isFinishing }

        // The withdraw screen, opened again, lists the signed card.
        pastClickGuard()
        tap(wallet.text("提现"))
        val again = follow()
        val withdraw = again.page<PersonalWithdrawFragment>()
        // The 19-digit card 6222021202001234567 is listed as its first four and last four digits
        // with 11 stars between them: 4 + 11 + 4 = 19.
        again.window.decorView.text("6222" + "*".repeat(11) + "4567")
        again.window.decorView.tapItem("银行卡")
        withdraw.binding.etWithdrawPrice.setText("50")
        tap(withdraw.binding.btnConfirm)
        waitFor("withdrawn") { again.isFinishing }
        val call = backend.calls("trade/addWithdraw").single()
        // The withdrawal request must carry type 3 and the full, unmasked card number.
        assertEquals("3" to "6222021202001234567", call.params["type"] to call.params["bankCardNo"])
    }

    @Test
    fun theSigningPageStaysOpenOnTheSignUrl() {
        sendTheBindForm()
        // The signing activity is built from the intent the form started, so it receives the same
        // signUrl extra.
        val signing = open(WebViewBankActivity::class.java, started(WebViewBankActivity::class.java))
        settle()
        assertFalse(signing.isFinishing)
        assertEquals(backend.baseUrl() + "h5/bank-sign.html?idCardNo=330106198001010011", shadowOf(signing.binding.webView).lastLoadedUrl)
    }
}
