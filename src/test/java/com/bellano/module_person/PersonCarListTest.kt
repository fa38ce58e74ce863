package com.bellano.module_person

import androidx.databinding.DataBindingUtil
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.databinding.PersonItemCarBindingImpl
import com.bellano.module_person.ui.car.CarListFragment
import com.bellano.module_person.ui.car.CarListVModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Q4, from the hub: the car list shows the approved car first, the one under review after it;
 * a tap on another car's switch goes to the stand-in and the reloaded list shows it chosen; a car
 * under review can't be chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonCarListTest : PersonHomeBase() {

    @Test
    fun listsCarsAndChoosesOnlyAnApprovedOne() {
        hub().window.decorView.tapItem(app.getString(R.string.person_my_car))
        val screen = follow()
        val page = screen.page<CarListFragment>()
        screen.window.decorView.text("浙A12345  比亚迪秦PLUS")
        screen.window.decorView.text("浙A67890  吉利帝豪")
        fun chosen() = page.viewModel.carList.map { (it as CarListVModel.CarItemBean).let { c -> c.licencePlate to c.chooseFlag } }
        assertEquals(listOf("浙A12345" to 1, "浙A67890" to 0), chosen())
        val switch = { row: android.view.View -> DataBindingUtil.getBinding<PersonItemCarBindingImpl>(row)!!.iconImage }

        // the second car is under review: the stand-in refuses and nothing changes
        tapRow(page.binding.carList, 1, switch)
        waitFor("refusal") { backend.calls("user/car/chooseCar/{userId}").isNotEmpty() }
        assertEquals(listOf("浙A12345" to 1, "浙A67890" to 0), chosen())

        // once approved it can be chosen, and the reload shows the switch
        backend.state().find("cars", "carId", "2").addProperty("status", 1)
        Thread.sleep(2000) // the row's guard against repeated taps
        tapRow(page.binding.carList, 1, switch)
        waitFor("switch") { chosen().toMap()["浙A67890"] == 1 }
        assertEquals(mapOf("浙A12345" to 0, "浙A67890" to 1), chosen().toMap())
        assertEquals(2, backend.state().driverById(10001).get("carId").asInt)
    }
}
