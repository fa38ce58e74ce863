/*
 * Checks the my-orders list reached from the hub. The first test reads rows from the backend's
 * orders, then taps rows with the background location permission denied and then granted, with
 * pastClickGuard between taps; only the granted tap on the finished order starts
 * OrderOverActivity. The other tests add a ride-sharing stroke before the hub opens, or stop the
 * backend after it opens, and check what the list shows.
 */
package com.bellano.module_person

import android.Manifest
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.waitFor
import cn.seldenor.order.ui.OrderOverActivity
import com.bellano.module_person.ui.order.PersonalOrderFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.Backend

/**
 * Q1 my orders, from the hub: the driver's orders of the current product line from the stand-in,
 * newest first; a finished order opens its detail through the order router once location is allowed;
 * a cancelled one opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonOrdersTest : PersonHomeBase() {

    @Test
    fun listsTheLinesOrdersAndOpensAFinishedOne() {
        hub().window.decorView.tapItem(app.getString(R.string.person_mine_order))
        val screen = follow()
        val list = screen.page<PersonalOrderFragment>().binding.brvLoad
        screen.window.decorView.text("SP20261214007")
        screen.window.decorView.text("SP20261213003")
        // The order list request carries the driver's service type.
        assertEquals("2", backend.calls("order/driverOrderList").last().params["serviceType"])

        // Denied first, so the first tap shows the abnormal condition toast and starts nothing.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        tapRow(list, 0)
        assertNull(shadowOf(app).nextStartedActivity) // no location permission yet
        assertEquals(app.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark), ShadowToast.getTextOfLatestToast())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        pastClickGuard()
        tapRow(list, 0)
        waitFor("detail") { shadowOf(app).peekNextStartedActivity() != null }
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(OrderOverActivity::class.java.name, detail.component!!.className)
        // Row 0 is order 5002; a missing extra would read as the default 0.
        assertEquals(5002, detail.getIntExtra("orderId", 0))

        pastClickGuard()
        tapRow(list, 1) // cancelled: nothing to open
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aRideSharingRowShowsItsStartPoint() {
        businessOnly(3)
        // Added before the hub opens, for uid 10001, so the list's first load includes this
        // stroke's origin and destination.
        backend.state().list("strokes").add(JsonParser.parseString("""{"id": 7001, "issuer": 1, "uid": 10001, "orderSn": "RS20261214001",
            "originName": "西湖文化广场", "destinationName": "杭州东站", "price": 36.0, "seatNum": 2, "startTime": 1797390000}"""))
        hub().window.decorView.tapItem(app.getString(R.string.person_mine_order))
        val screen = follow()
        screen.window.decorView.text("杭州东站")
        screen.window.decorView.text("西湖文化广场")
    }

    @Test
    fun aTaxiOrderPageThatCannotLoadEndsAsFailed() {
        businessOnly(5)
        val hub = hub()
        // Stopped after the hub is open, so only the order list request goes unanswered.
        Backend.stop() // the server can't be reached
        hub.window.decorView.tapItem(app.getString(R.string.person_mine_order))
        val orders = follow().page<PersonalOrderFragment>()
        // The view model ends with the load error text instead of staying in loading.
        waitFor("load failed") { orders.viewModel.loadingText.get() == app.getString(R.string.person_load_error) }
    }
}
