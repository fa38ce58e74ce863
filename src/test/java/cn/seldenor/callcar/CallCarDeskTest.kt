package cn.seldenor.callcar

import androidx.fragment.app.FragmentActivity
import cn.seldenor.callcar.dialog.CallCarOrderMoreOperationDialog
import cn.seldenor.callcar.viewmodel.CallCarMainViewModel
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.waitFor
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Backend
import java.time.LocalDate

/**
 * K: the call-car main screen's counts of today, and the more-operations dialog of a taken order:
 * the driver searches a colleague by mobile and hands the order over to them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CallCarDeskTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
        // Mr Zheng's call came in today and the driver took it; a colleague drives for the same company.
        backend.order(5501)!!.apply {
            addProperty("startTime", "${LocalDate.now()} 11:40:00")
            addProperty("driverId", 10001)
            addProperty("orderStatus", 1)
            addProperty("strokeStatus", 90)
        }
        backend.state().list("drivers").add(JsonObject().apply {
            addProperty("userId", 10002); addProperty("mobile", "13800000002"); addProperty("realName", "王师傅")
        })
    }

    @After
    fun stop() {
        Backend.stop()
    }

    private fun openDialog(): CallCarOrderMoreOperationDialog {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CallCarOrderMoreOperationDialog()
        dialog.showDialog(host.supportFragmentManager)
        host.supportFragmentManager.executePendingTransactions()
        dialog.setOrderId(5501)
        return dialog
    }

    @Test
    fun countsTodayAndHandsOrderToColleague() {
        val main = CallCarMainViewModel()
        main.getOrderCounts()
        waitFor("counts") { main.todayTallOrderCount.get() == "1" }
        assertEquals("1", main.todayOrderCount.get())

        val dialog = openDialog()
        dialog.binding.layoutAssignDriver.performClick()
        assertTrue(dialog.binding.ctvAssignDriver.isChecked)
        assertFalse(dialog.binding.btnConfirm.isEnabled)
        dialog.binding.etDriverPhone.setText("13800000002")
        waitFor("driver found") { dialog.binding.btnConfirm.isEnabled }
        assertEquals("13800000002王师傅", dialog.binding.driverInfo.text.toString())

        dialog.binding.btnConfirm.performClick()
        waitFor("handed over") { backend.order(5501)!!.get("driverId").asLong == 10002L }
        assertEquals(10001L, backend.order(5501)!!.get("handedBy").asLong)
        waitFor("dialog closed") { !dialog.isAdded }
    }

    /** A mobile of no colleague says so and leaves confirm off; nothing is handed over. */
    @Test
    fun unknownMobileFindsNoOne() {
        val dialog = openDialog()
        dialog.binding.layoutAssignDriver.performClick()
        dialog.binding.etDriverPhone.setText("13800000009")
        waitFor("searched") { dialog.binding.driverInfo.text.toString() == "未找到该司机" }
        assertFalse(dialog.binding.btnConfirm.isEnabled)
        assertTrue(backend.calls("call/call/handleOrder").isEmpty())
    }
}
