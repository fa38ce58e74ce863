package cn.seldenor.order

import cn.seldenor.lpublic.tap
import android.Manifest
import android.content.Intent
import android.location.Location
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.order.ui.OrderTaxationFormActivity
import com.appjoint2.core.AppJoint2
import com.baidu.mapapi.search.core.StandInPlaces
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * D9: the driver books a carpool order for a passenger (OrderTaxationFormActivity, opened as
 * OrderRouterServiceImpl.openOrderMap does, with the tenant's booking limit on): the pick-up is
 * checked against the carpool areas, the fare comes from the route to the drop-off, and the
 * report opens the special-car detail screen for the new order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OrderTaxationFormTest : OrderScreenTestBase() {

    @Before
    fun placesAndPermissions() {
        StandInPlaces.clear()
        StandInPlaces.add("西湖文化广场", "中山北路", "杭州市", "下城区", 30.2811, 120.1714, 330103, 179)
        StandInPlaces.add("外滩", "中山东一路", "上海市", "黄浦区", 31.2400, 121.4900, 310101, 289)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        SharePreferenceUtils.putValue(app, "driverPlaceOrderLimit", 1)
    }

    private fun openForm() = open(OrderTaxationFormActivity::class.java, Intent().putExtra("location", here))

    @Test
    fun bookingAPassengerInsideTheAreaOpensTheNewOrder() {
        val form = openForm()
        waitFor("pick-up checked") { form.viewModel.containFlag == 1 && backend.calls("special/point-inside-shape").isNotEmpty() }
        assertEquals("西湖文化广场", form.viewModel.pickupAddress.get())
        assertFalse(form.binding.tvSubmit.isEnabled)

        tap(form.binding.tvDriverReceiverOrderEndAddress)
        var picker: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor("drop-off map") { picker = picker ?: shadowOf(form).nextStartedActivityForResult; picker != null }
        assertEquals(4, picker!!.requestCode)
        shadowOf(form).receiveResult(picker!!.intent, 1001, Intent().putExtra("RESULT_TITLE", "杭州东站")
            .putExtra("RESULT_LAT", 30.2966).putExtra("RESULT_LON", 120.2193).putExtra("RESULT_ADCODE", "330102"))
        waitFor("fare") { !form.viewModel.carpoolPriceText.get().isNullOrEmpty() }
        val metres = backend.calls("special/carpool-price").single().params["estimatedDistance"]!!.toDouble()
        assertEquals(String.format("%.2f", 12.0 + 1.8 * metres / 1000), form.viewModel.carpoolPriceText.get())

        form.binding.etInfoPhone.setText("13900000009")
        form.binding.etInfoSeat.setText("2")
        Thread.sleep(900)
        form.viewModel.throttleClick(3) // the report button (disabled while the limit is on, as the screen leaves it)
        val next: Intent? = awaitStarted("cn.seldenor.mspecially.SpeciallyOrderDetailedNewActivity")
        val id = next!!.getIntExtra("orderId", 0)
        val order = backend.order(id)!!
        assertEquals("13900000009", order.get("ptel").asString)
        assertEquals(2, order.get("seatNum").asInt)
        assertEquals(10001L, order.get("driverId").asLong)
        assertEquals("杭州东站", order.get("destinationAddress").asString)
        assertEquals("13900000009", next!!.getStringExtra("clientPhone"))
        assertTrue(form.isFinishing)
    }

    @Test
    fun pickUpOutsideTheAreaIsRefusedAndAnIncompleteFormIsNotSent() {
        (AppJoint2.a.l(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value =
            Location("gps").apply { latitude = 31.2400; longitude = 121.4900 }
        val form = openForm()
        waitFor("outside") { ShadowToast.getTextOfLatestToast() == "上车点不在拼车服务区域内" }
        assertEquals(0, form.viewModel.containFlag)
        Thread.sleep(900)
        tap(form.binding.tvDriverReceiverOrderStartAddress)
        waitFor("reselect") { ShadowToast.getTextOfLatestToast() == app.getString(cn.seldenor.lpublic.R.string.public_reselect_address) }
        assertNull(shadowOf(form).nextStartedActivityForResult)

        Thread.sleep(900)
        form.viewModel.throttleClick(3)
        assertEquals(app.getString(R.string.order_please_enter_the_passenger_mobile_phone_number), ShadowToast.getTextOfLatestToast())
        assertTrue(backend.calls("special/carpool/driver-report-order").isEmpty())
    }
}
