package com.bellano.module_person

import android.Manifest
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity
import cn.seldenor.lpublic.waitFor
import cn.seldenor.order.ui.OrderOverActivity
import com.bellano.module_person.ui.order.PersonalOrderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.Backend

/**
 * Q1 my orders: the driver's orders of the current product line from the stand-in, newest first;
 * a finished order opens its detail through the order router once location is allowed; a
 * cancelled one opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonOrdersTest : PersonTestBase() {

    @Before
    fun start() = login()

    @After
    fun stop() = Backend.stop()

    @Test
    fun listsTheLinesOrdersAndOpensAFinishedOne() {
        prefs(serviceTypeKey to 2)
        val orders = open(PersonalOrderFragment::class.java)
        waitFor("orders") { orders.viewModel.items.size == 2 }
        assertEquals(listOf("SP20261214007", "SP20261213003"), orders.viewModel.items.map { (it as OrderItemEntity).orderSn })
        assertEquals("2", backend.calls("order/driverOrderList").last().params["serviceType"])

        val list = orders.binding.brvLoad
        list.clickItem(0)
        assertNull(nextStarted()) // no location permission yet
        assertEquals(app.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark), ShadowToast.getTextOfLatestToast())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        list.clickItem(0)
        val detail = nextStarted()!!
        assertEquals(OrderOverActivity::class.java.name, detail.component!!.className)
        assertEquals(5002, detail.getIntExtra("orderId", 0))

        list.clickItem(1) // cancelled: nothing to open
        assertNull(nextStarted())
    }
}
