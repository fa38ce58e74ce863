package com.bellano.module_person

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.ui.car.CarListVModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Backend

/**
 * Q4: the car list (CarListFragment's view model) shows the approved car first, the one under
 * review after it; choosing another car goes to the stand-in and the reloaded list shows it chosen;
 * a car under review can't be chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonCarListTest : PersonTestBase() {

    @Before
    fun start() = login()

    @After
    fun stop() = Backend.stop()

    private fun chosen(vm: CarListVModel) = vm.carList.map { (it as CarListVModel.CarItemBean).let { c -> c.licencePlate to c.chooseFlag } }

    @Test
    fun listsCarsAndChoosesOnlyAnApprovedOne() {
        val vm = CarListVModel()
        vm.httpGetCarList()
        waitFor("car list") { vm.loadFinished.value == true }
        assertEquals(listOf("浙A12345" to 1, "浙A67890" to 0), chosen(vm))
        assertEquals(1, vm.verifyState)

        // the second car is under review: the stand-in refuses and nothing changes
        vm.httpPutSelectCar(2)
        waitFor("refusal") { backend.calls("user/car/chooseCar/{userId}").isNotEmpty() }
        waitFor("list unchanged") { chosen(vm) == listOf("浙A12345" to 1, "浙A67890" to 0) }

        // once approved it can be chosen, and the reload shows the switch
        backend.state().find("cars", "carId", "2").addProperty("status", 1)
        vm.httpPutSelectCar(2)
        waitFor("switch") { chosen(vm).toMap()["浙A67890"] == 1 }
        assertEquals(mapOf("浙A12345" to 0, "浙A67890" to 1), chosen(vm).toMap())
        assertEquals(2, backend.state().driverById(10001).get("carId").asInt)
    }
}
