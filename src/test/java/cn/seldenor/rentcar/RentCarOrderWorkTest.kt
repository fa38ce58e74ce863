/*
 * Robolectric tests follow a rental through the owner's detail screen after dispatch. renter()
 * plays the renter's side: it writes the new status to the backend order, then sends the status
 * broadcast the screens react to. The first test steps the status from 2 up through 4, then
 * confirms an added cost and returns the deposit using the same button. The second test opens a
 * scanned, returned rental from the home's second tab, refuses its cost return, and files feedback
 * with a photo voucher. Assertions read the backend order's fields, which hold nested JSON as
 * strings.
 */
package cn.seldenor.rentcar

import android.content.Intent
import androidx.databinding.DataBindingUtil
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.waitFor
import cn.seldenor.rentcar.databinding.RentcarDialogRejectBindingImpl
import cn.seldenor.rentcar.databinding.RentcarItemPriceRejectBinding
import cn.seldenor.rentcar.databinding.RentcarItemRemainingCostAddBinding
import cn.seldenor.rentcar.ui.activity.feedback.CarRentalOrderFeedBackActivity
import cn.seldenor.rentcar.ui.activity.orderdetailed.OrderDetailedActivity
import cn.seldenor.rentcar.ui.activity.orderdetailed.priceinfo.OrderDetailedPriceInfoFragment
import cn.seldenor.rentcar.ui.activity.orderdetailed.reject.RentCarRejectDialog
import cn.seldenor.rentcar.ui.fragment.main.RentCarMainFragment
import cn.seldenor.rentcar.ui.fragment.main.RentCarMainOrderListFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * M2: a dispatched rental's course on the owner's screens, from the home: the renter picks the car up
 * (the "send a car" page drops it) and returns it; the owner adds a further cost and confirms the costs,
 * then gives the deposit back. On a returned self-service (scanned) rental the owner refuses the
 * renter's cost return and files feedback with a voucher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RentCarOrderWorkTest : RentCarHomeBase() {

    /** The renter's side moves the rental on; the channel's status message reaches the app as this broadcast. */
    private fun renter(status: Int) {
        // The backend is updated before the broadcast, so that any reload the broadcast triggers
        // already sees the new status.
        backend.order(5601)!!.addProperty("orderStatus", status)
        // The order id goes out as the string "5601", not as an int.
        app.sendBroadcast(Intent("rent_car_order_status_change.action").putExtra("orderId", "5601").putExtra("orderStatus", status))
    }

    private fun OrderDetailedActivity.title() = binding.tvOrderDetailedTitle.text.toString()

    @Test
    fun rentalRunsFromPickUpToDepositReturned() {
        // Starting at status 2 with a take-car condition puts the detail straight into the waiting
        // state, without repeating the dispatch.
        backend.order(5601)!!.apply {
            addProperty("orderStatus", 2)
            addProperty("takeCarConditionJson", """{"carMileage":"12000","remake":"","urlPhoto":[]}""")
        }
        val main = home()
        val sendList = fragment(main, RentCarMainOrderListFragment::class.java).binding.mainBrvLoad
        waitFor("send-a-car row") { sendList.childCount > 0 }
        tapRow(sendList, 0) { it.withText(app.getString(R.string.rentcar_dispatch)) }
        val detail = follow() as OrderDetailedActivity
        waitFor("waiting") { detail.title() == app.getString(R.string.rentcar_wait_for_the_user_to_pick_up_the_car) }

        renter(3)
        waitFor("in lease") { detail.title() == app.getString(R.string.rentcar_in_the_lease) }
        // The "send a car" list reloads on status 3 and no longer holds the rental.
        waitFor("send-a-car page reloaded") { sendList.adapter!!.itemCount == 0 }

        // The return condition is stored before status 4 is announced, so the returned screen can
        // load it.
        backend.order(5601)!!.addProperty("returnCarConditionJson", """{"carMileage":"12380","remake":"","urlPhoto":[]}""")
        renter(4)
        waitFor("returned") { detail.title() == app.getString(R.string.rentcar_present_the_vehicle) }
        val costs = fragment(detail, OrderDetailedPriceInfoFragment::class.java).binding
        // Before the costs are confirmed, the deposit button shows the generic confirm text.
        waitFor("costs") { costs.remainingCostVehicleDeposit.text.toString() == app.getString(cn.seldenor.lpublic.R.string.public_ensure) }
        tap(costs.remainingCostAddButton)
        waitFor("cost row") { costs.remainingCostRecycler.childCount == 1 }
        val row = DataBindingUtil.getBinding<RentcarItemRemainingCostAddBinding>(costs.remainingCostRecycler.getChildAt(0))!!
        val (title, price) = row.totalPriceTextEditText to row.totalPriceEditText
        tap(title)
        title.setText("加油费")
        tap(price)
        price.setText("30")
        pastClickGuard()
        // The first tap on this button confirms the costs: the order moves to 5, and
        // paySencondPrice holds the 30 typed into the added row.
        tap(costs.remainingCostVehicleDeposit)
        waitFor("costs confirmed") { costs.remainingCostVehicleDeposit.text.toString() == app.getString(R.string.rentcar_refund_of_vehicle_deposit) }
        backend.order(5601)!!.let {
            assertEquals(5, it.get("orderStatus").asInt)
            assertEquals(30.0, it.get("paySencondPrice").asDouble, 0.001)
        }

        pastClickGuard()
        // The same button, now labelled for the deposit refund, returns the deposit on its second
        // tap.
        tap(costs.remainingCostVehicleDeposit)
        waitFor("deposit returned") { costs.remainingCostVehicleDeposit.text.toString() == app.getString(R.string.rentcar_has_been_returned) }
        assertEquals(2000.0, backend.order(5601)!!.get("depositReturned").asDouble, 0.001)
    }

    @Test
    fun refusesTheCostReturnAndFilesFeedback() {
        // The setup is a returned (4), scanned rental whose cost return is pending (1), with one
        // claimed cost of 50. Refusing it must move costReturnStatus to 2.
        backend.order(5601)!!.apply {
            addProperty("orderStatus", 4)
            addProperty("isScan", 1)
            addProperty("costReturnStatus", 1)
            addProperty("costReturnDetails", """{"additionalVO":[{"type":1,"price":"50","title":"清洁费"}],"costVoucherPhoto":[]}""")
            addProperty("returnCarConditionJson", """{"carMileage":"12380","remake":"","urlPhoto":[]}""")
        }
        val main = home()
        tap(fragment(main, RentCarMainFragment::class.java).binding.tableLayoutRentcarTop.getTabAt(1)!!.view) // "return the car"
        // This is a lambda so the lookup reruns each time. single() throws until the tab's list
        // fragment with pageSize 2 exists, which is why the wait catches that case.
        val returns = { fragment(main, RentCarMainFragment::class.java).childFragmentManager.fragments
            .map { it as RentCarMainOrderListFragment }.single { it.viewModel.pageSize == 2 }.binding.mainBrvLoad }
        waitFor("return-the-car row") { runCatching { returns().childCount > 0 }.getOrDefault(false) }
        tapRow(returns(), 0) { it.withText(app.getString(R.string.rentcar_examine)) }
        val detail = follow() as OrderDetailedActivity
        // The price fragment is attached after the detail opens, so the test waits until the
        // lookup stops throwing.
        waitFor("costs") { runCatching { fragment(detail, OrderDetailedPriceInfoFragment::class.java) }.isSuccess }
        val costs = fragment(detail, OrderDetailedPriceInfoFragment::class.java).binding
        val refuse = rowWith(costs.remainingCostRecycler, app.getString(R.string.rentcar_reject))
        tap(DataBindingUtil.getBinding<RentcarItemPriceRejectBinding>(refuse)!!.remainingCostRejectText)
        // The dialog is found at any depth in the detail; mboundView1 takes the reason and
        // mboundView3 confirms the refusal.
        val dialog = fragment(detail, RentCarRejectDialog::class.java).binding as RentcarDialogRejectBindingImpl
        dialog.mboundView1.setText("车损属实，费用不予退还")
        tap(dialog.mboundView3)
        waitFor("refused") { runCatching { rowWith(costs.remainingCostRecycler, app.getString(R.string.rentcar_rejected)) }.isSuccess }
        assertEquals(2, backend.order(5601)!!.get("costReturnStatus").asInt)
        // The refused row takes no second refusal.
        tap(DataBindingUtil.getBinding<RentcarItemPriceRejectBinding>(rowWith(costs.remainingCostRecycler, app.getString(R.string.rentcar_rejected)))!!.remainingCostRejectText)
        // A second tap on the refused row must add no new reject dialog under the price fragment.
        assertFalse(fragment(detail, OrderDetailedPriceInfoFragment::class.java).childFragmentManager.fragments.any { it is RentCarRejectDialog })

        tap(costs.remainingCostQueryButton)
        // back() waits for the feedback form to finish, then hands its result to the detail.
        val (feedback, back) = followForResult(detail)
        val form = (feedback as CarRentalOrderFeedBackActivity).binding
        tap(form.addText)
        waitFor("cost row") { form.premiumRecycler.childCount == 1 }
        val row = DataBindingUtil.getBinding<RentcarItemRemainingCostAddBinding>(form.premiumRecycler.getChildAt(0))!!
        row.totalPriceTextEditText.setText("清洁费")
        row.totalPriceEditText.setText("150")
        tapRow(form.voucherPhotoRecycler, 0) // the add tile
        handPicture(feedback, "voucher.png")
        // The count rises from the add tile alone to two once the picked picture is uploaded.
        waitFor("voucher uploaded") { form.voucherPhotoRecycler.adapter!!.itemCount == 2 }
        form.remarkEditText.setText("车内有污渍")
        pastClickGuard()
        tap(form.commitText)
        back()
        // The feedback is stored as a JSON string. It carries the typed 150, not the claimed 50,
        // along with the remark and the single voucher photo.
        val filed = JsonParser.parseString(backend.order(5601)!!.get("feedbackDetails").asString).asJsonObject
        assertEquals("150", filed.getAsJsonArray("additionalVO")[0].asJsonObject.get("price").asString)
        assertEquals("车内有污渍", filed.get("remark").asString)
        assertEquals(1, filed.getAsJsonArray("costVoucherPhoto").size())
    }
}
