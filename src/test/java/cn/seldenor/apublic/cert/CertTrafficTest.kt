package cn.seldenor.apublic.cert

import cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel
import cn.seldenor.apublic.cert.viewmodel.CertTrafficPayViewModel
import cn.seldenor.lpublic.base.BaseApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The rules of the traffic operations step and the fee (the job itself runs on screen in
 * CertApplicationTest): the city code needs a located, opened city; the balance pays only while
 * it covers the fee.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CertTrafficTest : CertStandIn() {

    /**
     * Cancels the recording scope and stops the backend after every test, so no collector or
     * server carries over into the next one.
     */
    @After
    fun stop() = stopAll()

    /**
     * Returns only after trafficItems has filled from the backend, so later clicks act on a loaded
     * view model rather than an empty one.
     */
    private fun operations(): CertTrafficOperationsViewModel {
        val ops = CertTrafficOperationsViewModel()
        waitFor("plans") { ops.trafficItems.isNotEmpty() }
        return ops
    }

    @Test
    fun cityCodeNeedsALocatedAndOpenedCity() {
        login(2)
        val ops = operations()
        // Recording starts before the first click so the refusal message is captured too.
        val messages = record(ops.stringEvents)
        val events = record(ops.eventCodes)
        ops.throttleClick(1)
        settle()
        // With no location shown, the click produces exactly this one message.
        assertEquals(listOf(app.getString(R.string.cert_location_info_no_get)), messages.toList())
        // No location also means no request is made at all.
        assertTrue(backend.calls("user/city/code").isEmpty())

        ops.showLocation("拉萨市")
        // The 820 ms pause keeps this throttled click apart from the first one.
        Thread.sleep(820)
        ops.throttleClick(1)
        waitFor("refusal") { backend.calls("user/city/code").isNotEmpty() && ShadowToast.getTextOfLatestToast() != null }
        settle()
        assertEquals("未开通该城市", ShadowToast.getTextOfLatestToast())
        assertFalse(4096 in events)
        // The refusal leaves cityCode null and sends no event 4096.
        assertEquals(null, ops.cityCode)
    }

    @Test
    fun balancePaymentIsChargedOnlyWhileTheBalanceCovers() {
        login(2)
        val pay = CertTrafficPayViewModel()
        val events = record(pay.eventCodes)
        pay.setPayInfo(12, "199.0", "", "330100")
        pay.throttleClick(3)
        Thread.sleep(820)
        pay.throttleClick(4)
        waitFor("charged") { backend.state().list("certifyPays").size() == 1 }
        // The first charge of 199.0 leaves 69.5.
        assertEquals(69.5, backend.state().driverById(10001).get("balance").asDouble, 0.001)

        Thread.sleep(820)
        // At 69.5 the balance no longer covers 199.0, so this second request is refused, and the
        // assertions below show the balance unchanged.
        pay.throttleClick(4)
        waitFor("refused") { backend.calls("trade/certify-pay").size == 2 && ShadowToast.getTextOfLatestToast() != null }
        settle()
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        assertEquals(69.5, backend.state().driverById(10001).get("balance").asDouble, 0.001)
        // A balance payment tells the screen nothing either way.
        assertFalse(4096 in events || 4097 in events)
    }
}
