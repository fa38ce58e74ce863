/*
 * Robolectric tests book a carpool order from the taxation form, which is opened through the
 * substitute page's entry on the on-duty home. Setup writes the driver's business and service type
 * to preferences and fills StandInPlaces with one place in Hangzhou and one in Shanghai, before
 * any screen opens. Each test opens the form the same way through openForm. The tests then check
 * what the form sends to the backend, the fare it asks for, and whether it blocks submit. Taps are
 * spaced more than 0.8 s apart, because the form takes only one tap in that time.
 */
package cn.seldenor.order

import android.content.Intent
import android.location.Location
import cn.seldenor.driver.HomeTestBase
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.mspecially.SpeciallyOrderDetailedNewActivity
import cn.seldenor.msubstitute.databinding.SubstituteFragmentMainBindingImpl
import cn.seldenor.msubstitute.fragment.SubstituteMainFragment
import cn.seldenor.order.ui.OrderTaxationFormActivity
import com.appjoint2.core.AppJoint2
import com.baidu.mapapi.search.core.StandInPlaces
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * D10: from the home of a 代驾 driver on duty, the substitute page's entry opens the taxation form,
 * where the driver books a carpool order for a passenger: the pick-up is the driver's place, the
 * drop-off comes from the map picker, the driver types phone, seats and fare and taps submit; the
 * new order opens the special-car detail screen. The tenant's booking limit (seed 0) is off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OrderTaxationFormTest : HomeTestBase() {

    @Before
    fun designatedDriverAndPlaces() {
        SharePreferenceUtils.putValue(app, "businessType", "2,4")
        SharePreferenceUtils.putValue(app, serviceTypeKey, 4)
        // Clearing first means the list holds exactly these two entries, whatever an earlier test
        // in the same process added.
        StandInPlaces.clear()
        // The first test waits for this entry's name as the pick-up, and it ends up as the order's
        // originAddress.
        StandInPlaces.add("吴山广场", "延安南路", "杭州市", "上城区", 30.2600, 120.1700, 330102, 179)
        // These coordinates equal the location pushed in the second test, where the form refuses
        // the pick-up as outside the carpool areas.
        StandInPlaces.add("外滩", "中山东一路", "上海市", "黄浦区", 31.2400, 121.4900, 310101, 289)
    }

    /** The form the substitute page's entry opens. */
    private fun openForm(): OrderTaxationFormActivity {
        val main = onDuty()
        tap((main.page<SubstituteMainFragment>().binding as SubstituteFragmentMainBindingImpl).mboundView3)
        // The form is opened with the intent the app actually started, so it gets the same extras
        // a real tap would give it.
        return open(OrderTaxationFormActivity::class.java, started(OrderTaxationFormActivity::class.java))
    }

    @Test
    fun driverBooksAPassengerFromTheSubstitutePage() {
        val form = openForm()
        val views = form.binding
        waitFor("pick-up and seat label shown") { views.tvDriverReceiverOrderStartAddress.text.toString() == "吴山广场" && views.tvInfoSeatText.text.isNotEmpty() }
        // Submit starts enabled because driverPlaceOrderLimit was never written here.
        assertTrue(views.tvSubmit.isEnabled)

        Thread.sleep(900) // the form takes one tap in 0.8 s
        tap(views.tvSubmit)
        // With every field still empty, the first check that fails is the passenger phone, so its
        // message is the latest toast.
        assertEquals(app.getString(R.string.order_please_enter_the_passenger_mobile_phone_number), ShadowToast.getTextOfLatestToast())

        Thread.sleep(900)
        tap(views.tvDriverReceiverOrderEndAddress)
        val picker = shadowOf(form).nextStartedActivityForResult
        // The drop-off picker is started for a result with request code 4; the answer below uses
        // result code 1001 and the extras the form reads.
        assertEquals(4, picker.requestCode)
        shadowOf(form).receiveResult(picker.intent, 1001, Intent().putExtra("RESULT_TITLE", "杭州东站")
            .putExtra("RESULT_LAT", 30.2966).putExtra("RESULT_LON", 120.2193).putExtra("RESULT_ADCODE", "330102"))
        waitFor("drop-off shown") { views.tvDriverReceiverOrderEndAddress.text.toString() == "杭州东站" }
        // Each field is tapped before its text is set, so it takes focus the way a user's typing
        // would give it.
        tap(views.etInfoPhone); views.etInfoPhone.setText("13900000009")
        tap(views.etInfoSeat); views.etInfoSeat.setText("2")
        tap(views.etInfoPrice); views.etInfoPrice.setText("30")
        Thread.sleep(900)
        tap(views.tvSubmit)

        // A missing extra gives 0, and backend.order(0) then fails the non-null assertion on the
        // next line.
        val id = started(SpeciallyOrderDetailedNewActivity::class.java).getIntExtra("orderId", 0)
        val order = backend.order(id)!!
        assertEquals("13900000009", order.get("ptel").asString)
        assertEquals(2, order.get("seatNum").asInt)
        assertEquals(30.0, order.get("reckonPrice").asDouble, 0.0)
        assertEquals(10001L, order.get("driverId").asLong)
        assertEquals("吴山广场", order.get("originAddress").asString)
        assertEquals("杭州东站", order.get("destinationAddress").asString)
        // With the limit off, the fare is the typed 30, so no carpool price is ever requested.
        assertTrue(backend.calls("special/carpool-price").isEmpty())
        assertTrue(form.isFinishing)
    }

    /** With the limit on (the start keeps the tenant's driverPlaceOrderLimit) the fare comes from the area and submit stays disabled; a pick-up outside the areas is refused. */
    @Test
    fun withTheBookingLimitOnTheFareComesFromTheAreaAndSubmitStaysDisabled() {
        // The limit is written before openForm so that the form reads it when it starts.
        SharePreferenceUtils.putValue(app, "driverPlaceOrderLimit", 1)
        val form = openForm()
        val views = form.binding
        // A containFlag of 1 marks the pick-up as checked and found inside an area.
        waitFor("pick-up checked") { form.viewModel.containFlag == 1 }
        assertFalse(views.tvSubmit.isEnabled)
        Thread.sleep(900)
        tap(views.tvDriverReceiverOrderEndAddress)
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, 1001, Intent().putExtra("RESULT_TITLE", "杭州东站")
            .putExtra("RESULT_LAT", 30.2966).putExtra("RESULT_LON", 120.2193).putExtra("RESULT_ADCODE", "330102"))
        waitFor("fare") { !views.etInfoPrice.text.isNullOrEmpty() }
        val metres = backend.calls("special/carpool-price").single().params["estimatedDistance"]!!.toDouble()
        // The fare is 12 plus 1.8 per km of the sent distance, with two decimals. For example,
        // 8000 m gives 12 + 14.4 = "26.40".
        assertEquals(String.format("%.2f", 12.0 + 1.8 * metres / 1000), views.etInfoPrice.text.toString())
        assertFalse(views.tvSubmit.isEnabled)

        (AppJoint2.service(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value =
            Location("gps").apply { latitude = 31.2400; longitude = 121.4900 }
        // A second form gets the first form's location as its extra, while the location flow now
        // reports the Shanghai point.
        val outside = open(OrderTaxationFormActivity::class.java, Intent().putExtra("location", form.viewModel.location))
        waitFor("outside") { ShadowToast.getTextOfLatestToast() == "上车点不在拼车服务区域内" }
        Thread.sleep(900)
        tap(outside.binding.tvDriverReceiverOrderStartAddress)
        assertEquals(app.getString(cn.seldenor.lpublic.R.string.public_reselect_address), ShadowToast.getTextOfLatestToast())
        // The sequence drains every intent started for a result until none are left, so no picker
        // with request code 3 may be among them.
        assertTrue(generateSequence { shadowOf(outside).nextStartedActivityForResult }.none { it.requestCode == 3 })
    }
}
