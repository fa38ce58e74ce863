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
 * N2 and N4 (fee): the traffic operations step lists the joining plans of the service type and
 * finds the located city's code; the certification fee of the chosen plan is then started with
 * WeChat (the prepay fields the WeChat SDK is called with) or Alipay (the order string).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CertTrafficTest : CertStandIn() {

    @After
    fun stop() = stopAll()

    private fun operations(): CertTrafficOperationsViewModel {
        val ops = CertTrafficOperationsViewModel()
        waitFor("plans") { ops.trafficItems.isNotEmpty() }
        return ops
    }

    @Test
    fun choosePlanFindCityAndStartThePayment() {
        login(2)
        val ops = operations()
        val events = record(ops.eventCodes)
        val plans = ops.trafficItems.map { it as CertTrafficOperationsViewModel.TrafficBean }
        assertEquals(listOf(11, 12), plans.map { it.flowId })
        assertEquals(app.getString(R.string.cert_single_flow_no_limit), plans[1].singleFlow.get())
        assertEquals(plans[0].moneyText.get(), ops.selectedFlow.get())
        plans[1].onClickView(1)
        assertEquals(12, ops.selectedTraffic!!.flowId)

        ops.showLocation("杭州市")
        ops.throttleClick(1)
        waitFor("city code") { 4096 in events }
        assertEquals("330100", ops.cityCode)

        val pay = CertTrafficPayViewModel()
        val payEvents = record(pay.eventCodes)
        pay.setPayInfo(ops.selectedTraffic!!.flowId, ops.selectedTraffic!!.money, ops.selectedFlow.get()!!, ops.cityCode!!)
        pay.throttleClick(4)
        waitFor("WeChat order") { 4096 in payEvents }
        assertTrue(pay.prepayId!!.startsWith("wx"))
        assertEquals("1900000109", pay.partnerId)
        assertTrue(pay.sign!!.isNotEmpty() && pay.nonceStr!!.isNotEmpty() && pay.timestamp!!.isNotEmpty())

        Thread.sleep(820)
        pay.throttleClick(2)
        Thread.sleep(820)
        pay.throttleClick(4)
        waitFor("Alipay order") { 4097 in payEvents }
        assertTrue(pay.charge!!.contains("total_amount"))
        // Neither payment completed: nothing was paid.
        assertTrue(backend.state().list("certifyPays").none { it.asJsonObject.get("paid").asBoolean })
    }

    @Test
    fun cityCodeNeedsALocatedAndOpenedCity() {
        login(2)
        val ops = operations()
        val messages = record(ops.stringEvents)
        val events = record(ops.eventCodes)
        ops.throttleClick(1)
        settle()
        assertEquals(listOf(app.getString(R.string.cert_location_info_no_get)), messages.toList())
        assertTrue(backend.calls("user/city/code").isEmpty())

        ops.showLocation("拉萨市")
        Thread.sleep(820)
        ops.throttleClick(1)
        waitFor("refusal") { backend.calls("user/city/code").isNotEmpty() && ShadowToast.getTextOfLatestToast() != null }
        settle()
        assertEquals("未开通该城市", ShadowToast.getTextOfLatestToast())
        assertFalse(4096 in events)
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
        assertEquals(69.5, backend.state().driverById(10001).get("balance").asDouble, 0.001)

        Thread.sleep(820)
        pay.throttleClick(4)
        waitFor("refused") { backend.calls("trade/certify-pay").size == 2 && ShadowToast.getTextOfLatestToast() != null }
        settle()
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        assertEquals(69.5, backend.state().driverById(10001).get("balance").asDouble, 0.001)
        // A balance payment tells the screen nothing either way.
        assertFalse(4096 in events || 4097 in events)
    }
}
