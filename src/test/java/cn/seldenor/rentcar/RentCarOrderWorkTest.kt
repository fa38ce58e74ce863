package cn.seldenor.rentcar

import cn.seldenor.lpublic.recordIn
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.waitFor
import cn.seldenor.rentcar.ui.activity.feedback.CarRentalFeedbackViewModel
import cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel
import cn.seldenor.rentcar.ui.activity.orderdetailed.priceinfo.RentCarOrderDetailedSecondPriceViewModel
import cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel
import cn.seldenor.rentcar.ui.fragment.main.MainFragmentOrderListViewModel
import cn.seldenor.rentcar.ui.fragment.main.MainFragmentViewModel
import cn.seldenor.rentcar.ui.fragment.main.RentCarMainOrderListFragment
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Backend
import java.io.File
import java.time.LocalDate

/**
 * M1, M2: the car owner's day and a rental's course after dispatch - today's counts, the list
 * reloaded by the status broadcast, the car taken and returned with its condition, the further
 * costs, the deposit given back less a deduction, a refused cost return and the owner's feedback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RentCarOrderWorkTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
    }

    @After
    fun stop() {
        scope.cancel()
        Backend.stop()
    }

    private fun events(flow: SharedFlow<Int>) = flow.recordIn(scope)

    private fun photo(name: String): String =
        File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }.path

    /** The order as the owner's detail screen reads it. */
    private fun detail(): cn.seldenor.lpublic.data.entry.data.rentcar.OrderDetailedBean {
        val vm = RentCarOrderDetailedViewModel()
        vm.orderId = "5601"
        vm.requestOrderInfo()
        waitFor("detail") { vm.orderDetailLiveData.value != null }
        return vm.orderDetailLiveData.value!!
    }

    /** M1: a rental starting today is counted; the "send a car" page drops it when the status broadcast comes after the car was taken. */
    @Test
    fun countsTodayAndStatusBroadcastReloadsList() {
        backend.order(5601)!!.addProperty("startTime", "${LocalDate.now()} 09:00:00")
        val counts = MainFragmentViewModel()
        waitFor("counts") { counts.orderCount.get() == "1" }
        assertEquals("420.0", counts.todayBilling.get())

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = RentCarMainOrderListFragment.newInstance(1)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        waitFor("send-a-car page") { page.viewModel.orderList.any { it is MainFragmentOrderListViewModel.RentCarOrderBean } }

        backend.order(5601)!!.addProperty("orderStatus", 2)
        app.sendBroadcast(Intent("rent_car_order_status_change.action").putExtra("orderId", "5601"))
        waitFor("page reloaded") { page.viewModel.orderList.none { it is MainFragmentOrderListViewModel.RentCarOrderBean } }
        assertEquals(2, backend.calls("rentcar/rentcarOrderpool").size)
    }

    /**
     * M2: after dispatch the renter takes the car (condition with a photo) and returns it (a
     * lower mileage is refused); the owner adds further costs and gives the deposit back less a
     * deduction.
     */
    @Test
    fun carTakenReturnedCostsAddedAndDepositReturned() {
        backend.order(5601)!!.addProperty("orderStatus", 1)
        val condition = RentCarVehicleConditionViewModel()
        val events = events(condition.eventCodes)
        condition.carId = "5601"
        condition.updateImage(photo("take.jpg"), 1)
        waitFor("photo uploaded") { 4116 in events }
        condition.takeCarMileage.set("12000")
        condition.takeCarRemark.set("左前轮毂有划痕")
        condition.throttleClick(1)
        waitFor("car taken") { 4117 in events }
        assertEquals(2, backend.order(5601)!!.get("orderStatus").asInt)
        val taken = detail().takeCarConditionJson!!
        assertEquals("12000", taken.carMileage)
        assertEquals(1, taken.urlPhoto.size)

        events.clear()
        Thread.sleep(800)
        condition.returnCarMileage.set("11990")
        condition.throttleClick(2)
        waitFor("refused") { backend.calls("rentcar/uploadCarCondition").size == 2 }
        Thread.sleep(800)
        condition.returnCarMileage.set("12380")
        condition.throttleClick(2)
        waitFor("car returned") { 4117 in events }
        assertEquals(3, backend.order(5601)!!.get("orderStatus").asInt)

        val costs = RentCarOrderDetailedSecondPriceViewModel()
        val costEvents = events(costs.eventCodes)
        costs.orderNo = "5601"
        costs.submitCollection("""[{"type":1,"price":"80","title":"超里程费"},{"type":2,"price":"30","title":"加油费"}]""")
        waitFor("costs") { 4368 in costEvents }

        val owner = RentCarOrderDetailedViewModel()
        val ownerEvents = events(owner.eventCodes)
        owner.orderId = "5601"
        owner.returnDeposit(1, "200", "uploads/scratch.jpg", "轮毂修复")
        waitFor("deposit") { 4368 in ownerEvents }
        val order = backend.order(5601)!!
        assertEquals(1800.0, order.get("depositReturned").asDouble, 0.001)
        val after = detail()
        assertEquals(110.0, after.paySencondPrice, 0.001)
        assertEquals(2, after.applyDepositState)
    }

    /** M2: on a returned rental the owner refuses the renter's cost return and files feedback with a voucher. */
    @Test
    fun refusesCostReturnAndFilesFeedback() {
        backend.order(5601)!!.apply {
            addProperty("orderStatus", 3)
            addProperty("costReturnStatus", 1)
        }
        val costs = RentCarOrderDetailedSecondPriceViewModel()
        val costEvents = events(costs.eventCodes)
        costs.orderNo = "5601"
        costs.rejectCostReturn("车损属实，费用不予退还")
        waitFor("refused") { 4369 in costEvents }
        assertEquals(2, detail().costReturnStatus)

        val feedback = CarRentalFeedbackViewModel()
        val events = events(feedback.eventCodes)
        feedback.content = "5601"
        // Without a voucher photo nothing is sent.
        feedback.orderFeedback("""[{"type":1,"price":"150","title":"清洁费"}]""")
        assertTrue(backend.calls("rentcar/orderFeedback").isEmpty())
        feedback.photoImages.add("uploads/voucher.jpg")
        feedback.prices.add(cn.seldenor.lpublic.data.entry.data.rentcar.PriceJson(1, "150", "清洁费"))
        feedback.remark.set("车内有污渍")
        feedback.orderFeedback("""[{"type":1,"price":"150","title":"清洁费"}]""")
        waitFor("feedback") { 4368 in events }
        val details = detail().feedbackDetails!!
        assertEquals("150", details.additionalVO.single().price)
        assertEquals("车内有污渍", details.remark)
        assertEquals(1, JsonParser.parseString(backend.order(5601)!!.get("feedbackDetails").asString)
            .asJsonObject.getAsJsonArray("costVoucherPhoto").size())
        shadowOf(Looper.getMainLooper()).idle()
    }
}
