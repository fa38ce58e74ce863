/*
 * A Robolectric journey test: it edits the backend state so order 5001 is a running carpool order
 * and the department caps carpool seats, then brings the driver online. It follows the hint on the
 * 专车 page into the trip screen, from the trip's route button into the route detail, and from the
 * single carpool row back to the trip. Each hop is checked by the intent extras passed on, and the
 * row by its texts and by which of its buttons are shown.
 */
package cn.seldenor.mspecially

import android.app.Activity
import androidx.databinding.DataBindingUtil
import cn.seldenor.driver.HomeTestBase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.waitFor
import cn.seldenor.mspecially.databinding.SpeciallyActivityOrderDetailedNewBindingImpl
import cn.seldenor.mspecially.databinding.SpeciallyFragmentMainBindingImpl
import cn.seldenor.mspecially.fragment.SpeciallyMainFragment
import cn.seldenor.order.databinding.OrderItemRouteDetailedBindingImpl
import cn.seldenor.order.ui.route.OrderRouteDetailedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The carpool from the 专车 page: a driver with a carpool order under way sees the day's carpool
 * orders and the seats left; the hint opens the trip, whose route detail lists the carpool's orders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SpeciallyCarpoolTest : HomeTestBase() {

    @Test
    fun carpoolHintOpensTheTripWhoseRouteListsTheCarpool() {
        // Order 5001 becomes a carpool order taken by driver 10001 and accepted at the current
        // epoch second, so the page counts it as the day's carpool.
        backend.order(5001)!!.apply {
            addProperty("isPooling", 1); addProperty("driverId", 10001L); addProperty("orderStatus", 1)
            addProperty("strokeStatus", 90); addProperty("acceptTime", System.currentTimeMillis() / 1000)
        }
        // The department limits the carpool's seats, so the hint counts the seats left.
        backend.state().list("operationsConfigs").map { it.asJsonObject }.first { it.get("serviceType").asInt == 2 }.addProperty("carpoolLimit", 1)
        val main = onDuty()
        val hint = (main.page<SpeciallyMainFragment>().binding as SpeciallyFragmentMainBindingImpl).mboundView2
        waitFor("carpool hint") { hint.isShown && hint.text.isNotEmpty() }
        assertEquals("今日拼车订单1单，剩余座位3个", hint.text.toString())

        tap(hint)
        // The hint's tap starts the trip screen for the running carpool order, carrying its
        // orderId.
        val trip = open(SpeciallyOrderDetailedNewActivity::class.java, started(SpeciallyOrderDetailedNewActivity::class.java))
        assertEquals(5001, trip.intent.getIntExtra("orderId", 0))
        waitFor("order loaded") { trip.viewModel.orderInfo != null }
        tap((trip.binding as SpeciallyActivityOrderDetailedNewBindingImpl).mboundView14)
        // The route button starts the route detail for a result, marked as a pool route.
        val asked = shadowOf(trip).nextStartedActivityForResult
        assertTrue(asked.intent.getBooleanExtra("routeIsPool", false))

        val route = open(OrderRouteDetailedActivity::class.java, asked.intent)
        val list = route.binding.loadRecyclerView
        // One row, as order 5001 is the carpool's only order.
        waitFor("carpool listed") { list.childCount == 1 }
        val row = DataBindingUtil.getBinding<OrderItemRouteDetailedBindingImpl>(list.getChildAt(0))!!
        assertEquals("李女士  (1座)", row.nameText.text.toString())
        assertEquals("杭州东站", row.startAddressText.text.toString())
        assertEquals("西湖文化广场", row.endAddressText.text.toString())
        assertTrue(row.transferOrderText.isShown && row.updateEndAddressText.isShown && row.serviceText.isShown)
        assertEquals("转单", row.transferOrderText.text.toString())
        // On this row transfer, destination change and service are offered, but cancel is not.
        assertFalse(row.cancelOrderText.isShown)

        // The addresses take the driver back to the trip of that order.
        tapRow(list, 0) { DataBindingUtil.getBinding<OrderItemRouteDetailedBindingImpl>(it)!!.mboundView1 }
        // Tapping the address finishes the route detail with RESULT_OK and the orderId, which the
        // trip screen receives.
        waitFor("back to the trip") { route.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(route).resultCode)
        assertEquals(5001, shadowOf(route).resultIntent.getIntExtra("orderId", 0))
    }
}
