package cn.seldenor.lbaidu

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import cn.seldenor.apublic.cert.CertStandIn
import cn.seldenor.apublic.cert.fragment.CertAuthOneFragment
import cn.seldenor.lbaidu.faceutils.APIService
import cn.seldenor.lpublic.base.BaseApplication
import com.baidu.ocr.sdk.OCR
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * O6: on the identity step of certification, the ID card's front and the driving licence are read
 * by OCR into the fields the screen shows; the liveness photo is then matched against the ID card
 * (name and number as read) by the face cloud, and a score of 80 or more lets the step go to the
 * platform, a lower one asks for a new scan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaiduOcrFaceTest : CertStandIn() {

    private lateinit var screen: CertAuthOneFragment

    @Before
    fun open() {
        login(2)
        APIService.accessToken = null
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        screen = CertAuthOneFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The screen fetches the face cloud's token as it opens.
        waitFor("face token") { APIService.accessToken != null }
    }

    @After
    fun close() {
        OCR.hand("idcard_front", null)
        OCR.hand("driving_license", null)
        APIService.accessToken = null
        stopAll()
    }

    private fun faceScore(name: String, idCardNumber: String, score: Double) {
        backend.state().list("faceMatches").add(JsonObject().apply {
            addProperty("name", name); addProperty("idCardNumber", idCardNumber); addProperty("score", score)
        })
    }

    private fun readCards() {
        OCR.hand("idcard_front", """{"words_result":{"姓名":{"words":"张建国"},"公民身份号码":{"words":"330106198001010011"},
            |"住址":{"words":"浙江省杭州市西湖区文三路90号"}},"words_result_num":3}""".trimMargin())
        OCR.hand("driving_license", """{"log_id":1,"words_result_num":10,"words_result":{"证号":{"words":"330106198001010011"},
            |"初次领证日期":{"words":"20150312"},"有效期限":{"words":"2021-03-12"},"至":{"words":"2031-03-12"},
            |"姓名":{"words":"张建国"},"性别":{"words":"男"},"国籍":{"words":"中国"},"住址":{"words":"浙江省杭州市"},
            |"出生日期":{"words":"19800101"},"准驾车型":{"words":"C1"}}}""".trimMargin())
        screen.recognizeIdCardFront(picture("id-front.jpg").absolutePath)
        screen.recognizeDrivingLicense(picture("licence.jpg").absolutePath)
        settle()
    }

    private fun liveness(): java.io.File {
        val photo = picture("best.jpg")
        @Suppress("DEPRECATION")
        screen.onActivityResult(22, 3333, Intent().putExtra("bestimage_path", photo.absolutePath))
        return photo
    }

    @Test
    fun cardsFillTheFieldsAndAMatchingFacePasses() {
        readCards()
        val vm = screen.viewModel
        assertEquals("张建国", vm.getRealName().get())
        assertEquals("330106198001010011", vm.getIdCardNumber().get())
        assertEquals("浙江省杭州市西湖区文三路90号", vm.getAddress().value)
        assertEquals("2015年03月12日", vm.getFirstIssueDate().get())
        assertEquals("2021-03-12", vm.licenseValidDateStart.value)
        assertEquals("2031-03-12", vm.licenseValidDateEnd.value)

        faceScore("张建国", "330106198001010011", 80.0)
        val photo = liveness()
        waitFor("identity step sent") { backend.calls("user/certify-one").isNotEmpty() }
        val verify = backend.calls("rest/2.0/face/v4/mingjing/verify").single()
        assertTrue(verify.body.contains("\"id_card_number\":\"330106198001010011\""))
        assertTrue(!photo.exists())
    }

    @Test
    fun aScoreBelowEightyOrAnUnknownCardAsksForANewScan() {
        readCards()
        faceScore("张建国", "330106198001010011", 79.9)
        val photo = liveness()
        waitFor("face answered") { backend.calls("rest/2.0/face/v4/mingjing/verify").isNotEmpty() }
        settle()
        assertTrue(backend.calls("user/certify-one").isEmpty())
        assertTrue(photo.exists())

        // A card the cloud has no record of (another name on the number) is refused the same way.
        screen.viewModel.getRealName().set("张建")
        liveness()
        waitFor("second answer") { backend.calls("rest/2.0/face/v4/mingjing/verify").size == 2 }
        settle()
        assertTrue(backend.calls("user/certify-one").isEmpty())
    }
}
