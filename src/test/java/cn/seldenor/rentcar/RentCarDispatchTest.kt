package cn.seldenor.rentcar

import cn.seldenor.driver.MainActivity
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.waitFor
import cn.seldenor.rentcar.ui.activity.orderdetailed.OrderDetailedActivity
import cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo.OrderDetailedPassengerInfoFragment
import cn.seldenor.rentcar.ui.activity.vehiclecondition.VehicleConditionActivity
import cn.seldenor.rentcar.ui.fragment.main.RentCarMainFragment
import cn.seldenor.rentcar.ui.fragment.main.RentCarMainOrderListFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/**
 * M1: from the home of a rent-car driver, today's rentals (the day's count and takings, the "send a car"
 * list); a paid rental opened from its row is delivered: the car's condition with a photo (the add tile,
 * the picker's picture), then the dispatch, after which it waits for the renter to pick the car up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RentCarDispatchTest : RentCarHomeBase() {

    /** The rental's detail, opened from its row on the home's "send a car" page (the owner's car 2). */
    private fun detailFromHome(main: MainActivity = home()): OrderDetailedActivity {
        val list = fragment(main, RentCarMainOrderListFragment::class.java).binding.mainBrvLoad
        waitFor("send-a-car row") { list.childCount > 0 }
        list.getChildAt(0).withText("吉利帝豪   |  | 5")
        tapRow(list, 0) { it.withText(app.getString(R.string.rentcar_dispatch)) }
        val detail = follow() as OrderDetailedActivity
        waitFor("detail") { detail.binding.tvOrderDetailedTitle.text.toString() == app.getString(R.string.rentcar_delivery_vehicles) }
        return detail
    }

    @Test
    fun todaysRentalDeliveredWithConditionPhotoAndDispatched() {
        backend.order(5601)!!.addProperty("startTime", "${LocalDate.now()} 09:00:00")
        val main = home()
        val counts = fragment(main, RentCarMainFragment::class.java).binding
        waitFor("today's counts") { counts.tvRentCarTodayOrders.text.toString() == "1" }
        assertEquals("420.0", counts.tvRentCarTodayBilling.text.toString())
        // The label's name came after the given rent-car R; the resource table's own R has it.
        assertEquals(app.getString(cn.seldenor.apublic.cert.R.string.rentcar_today_orders_text), counts.tvRentCarTodayOrdersText.text.toString())
        val detail = detailFromHome(main)
        waitFor("rental's start") { runCatching { detail.window.decorView.withText("${LocalDate.now()} 09:00") }.isSuccess } // times come in seconds

        tap(detail.binding.vehicleConditionView)
        val (condition, back) = followForResult(detail)
        condition as VehicleConditionActivity
        tapRow(condition.binding.recyclerDepartureDetailsVehiclePhoto, 0) // the add tile
        handPicture(condition, "front.png")
        waitFor("photo uploaded") { condition.binding.recyclerDepartureDetailsVehiclePhoto.adapter!!.itemCount == 2 }
        condition.binding.etDepartureDetailsMileage.setText("12000")
        tap(condition.binding.tvDepartureDetailsSubmit)
        back()
        waitFor("condition recorded") { detail.viewModel.takeCarCondition != null }
        val taken = JsonParser.parseString(backend.order(5601)!!.get("takeCarConditionJson").asString).asJsonObject
        assertEquals("12000", taken.get("carMileage").asString)
        assertTrue(taken.getAsJsonArray("urlPhoto")[0].asJsonObject.get("url").asString.startsWith("uploads/"))

        pastClickGuard()
        tap(detail.binding.tvOrderDetailedNextStep)
        waitFor("dispatched") { detail.binding.tvOrderDetailedTitle.text.toString() == app.getString(R.string.rentcar_wait_for_the_user_to_pick_up_the_car) }
        assertEquals(2, backend.order(5601)!!.get("orderStatus").asInt)
    }

    /**
     * A rental delivered to the door (takeCarWay 1) asks who takes and returns the car: a phone that is
     * not 11 characters and then the missing condition each stop the dispatch with their message.
     */
    @Test
    fun dispatchChecksThePickUpPersonAndTheCondition() {
        backend.order(5601)!!.addProperty("takeCarWay", 1)
        val detail = detailFromHome()
        val person = fragment(detail, OrderDetailedPassengerInfoFragment::class.java).binding
        waitFor("person to fill in") { person.tvPassengerinformationPeopleShow.isShown && person.tvPassengerinformationPeopleShow.isEnabled }
        person.tvPassengerinformationPeopleShow.setText("孔师傅")
        person.tvPassengerinformationIdNumberShow.setText("330106199202020028")
        person.tvPassengerinformationPhoneShow.setText("1370000000")
        tap(detail.binding.tvOrderDetailedNextStep)
        assertEquals(app.getString(R.string.rentcar_phone_error), ShadowToast.getTextOfLatestToast())

        person.tvPassengerinformationPhoneShow.setText("13700000002")
        pastClickGuard()
        tap(detail.binding.tvOrderDetailedNextStep)
        assertEquals(app.getString(R.string.rentcar_please_upload_vehicle_condition), ShadowToast.getTextOfLatestToast())
        assertTrue(backend.calls("rentcar/vehicleDispatching").isEmpty())
    }
}
