package cn.seldenor.rentcar

import cn.seldenor.lpublic.recordIn
import android.os.Looper
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.waitFor
import cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel
import cn.seldenor.rentcar.ui.fragment.main.MainFragmentOrderListViewModel
import cn.seldenor.lpublic.data.entry.data.rentcar.TakeCarConditionJson
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Backend

/**
 * M: the car owner sees a rental of their car in the "send a car" list, opens its detail and
 * dispatches the vehicle (who drives it, who takes and returns it); the detail read again shows
 * the people named and the order dispatched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RentCarDispatchTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
    }

    @After
    fun stop() {
        Backend.stop()
    }

    @Test
    fun listsRentalAndDispatchesVehicle() {
        val list = MainFragmentOrderListViewModel()
        list.pageSize = 1 // the "send a car" tab
        list.loadBusList()
        waitFor("send-a-car list") { list.orderList.isNotEmpty() }
        val row = list.orderList.single() as MainFragmentOrderListViewModel.RentCarOrderBean
        assertEquals("5601", row.orderId)
        assertEquals("吉利帝豪", row.carName) // the owner's car 2
        assertEquals("杭州东站", row.takeCarAddressJson.addressDetails)

        val detail = RentCarOrderDetailedViewModel()
        detail.orderId = "5601"
        detail.requestOrderInfo()
        waitFor("detail") { detail.orderDetailLiveData.value != null }
        assertEquals(0, detail.orderDetailLiveData.value!!.orderStatus)
        assertEquals("浙A67890", detail.orderDetailLiveData.value!!.seldenorRentcarCar.licenseNo)

        val driving = """{"drivingLicenseNum":"330106199001010011","identityCardNum":"330106199001010011","mobile":"13700000001","name":"钱师傅","ownerName":""}"""
        val takeReturn = """{"drivingLicenseNum":"330106199202020022","identityCardNum":"330106199202020022","mobile":"13700000002","name":"孔师傅","ownerName":""}"""
        detail.orderDetailLiveData.value = null
        detail.dispatchVehicle(driving, takeReturn)
        waitFor("detail after dispatch") { detail.orderDetailLiveData.value != null }
        val after = detail.orderDetailLiveData.value!!
        assertEquals(1, after.orderStatus)
        assertEquals("钱师傅", after.drivingUserJson!!.name)
        assertEquals("13700000002", after.takeAndReturnUserJson!!.mobile)

        // Still in the "send a car" list until the car is taken; the "return the car" tab is empty.
        val returns = MainFragmentOrderListViewModel()
        returns.pageSize = 2
        returns.loadBusList()
        waitFor("return list") { backend.calls("rentcar/rentcarOrderpool").size == 2 }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(returns.orderList.none { it is MainFragmentOrderListViewModel.RentCarOrderBean })
    }

    /**
     * The dispatch form's rules (order type 1: the pick-up person is asked for): a phone that is
     * not 11 characters and a missing vehicle condition each stop the dispatch with their message
     * and send nothing; a complete form dispatches, the blank escort group left unnamed.
     */
    @Test
    fun dispatchFormChecksPeopleAndVehicleCondition() {
        val vm = RentCarOrderDetailedViewModel()
        vm.orderId = "5601"
        vm.orderType = 1
        vm.stageState.set(1)
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
        val messages = vm.stringEvents.recordIn(scope)
        try {
            vm.takeCarName.set("孔师傅")
            vm.takeCarIdCard.set("330106199202020028")
            vm.takeCarPhone.set("1370000000")
            vm.submitDispatch()
            assertEquals(listOf(app.getString(R.string.rentcar_phone_error)), messages)

            messages.clear()
            vm.takeCarPhone.set("13700000002")
            vm.submitDispatch()
            assertEquals(listOf(app.getString(R.string.rentcar_please_upload_vehicle_condition)), messages)
            assertTrue(backend.calls("rentcar/vehicleDispatching").isEmpty())

            messages.clear()
            vm.takeCarCondition = TakeCarConditionJson("1200", "", ArrayList(), null)
            vm.submitDispatch()
            waitFor("detail after dispatch") { vm.orderDetailLiveData.value != null }
            assertTrue(messages.isEmpty())
            val order = backend.order(5601)!!
            assertEquals(1, order.get("orderStatus").asInt)
            assertTrue(order.get("takeAndReturnUserJson").asString.contains("13700000002"))
            assertTrue(!order.has("drivingUserJson"))
        } finally {
            scope.cancel()
        }
    }
}
