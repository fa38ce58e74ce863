package cn.seldenor.intercitybus

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Environment
import android.os.Looper
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import cn.seldenor.intercitybus.activity.InterCityAccountedSeatListActivity
import cn.seldenor.intercitybus.activity.InterCityAddAccountedSeatActivity
import cn.seldenor.intercitybus.activity.InterCityAddPassengerActivity
import cn.seldenor.intercitybus.activity.InterCityNavOrderDetailedNewActivity
import cn.seldenor.intercitybus.activity.InterCityOrderDetailsActivity
import cn.seldenor.intercitybus.activity.InterCitySeatSelectActivity
import cn.seldenor.intercitybus.activity.InterCitySelectAddressListActivity
import cn.seldenor.intercitybus.activity.InterCityTaxationFormActivity
import cn.seldenor.intercitybus.databinding.IntercityActivityAddPassengerBindingImpl
import cn.seldenor.intercitybus.databinding.IntercityActivityDriverEntryBindingImpl
import cn.seldenor.intercitybus.databinding.IntercityActivityHelpPassengerOccupyingBindingImpl
import cn.seldenor.intercitybus.databinding.IntercityItemHaveAccountedBinding
import cn.seldenor.intercitybus.databinding.IntercityOrderItemBindingImpl
import cn.seldenor.intercitybus.databinding.IntercityPopWindowItemMoreBindingImpl
import cn.seldenor.intercitybus.databinding.IntercityPopWindowMoreLayoutBinding
import cn.seldenor.intercitybus.databinding.IntercityTaskDetailsRecycleItemBinding
import cn.seldenor.intercitybus.databinding.IntercityTaskDetailsRecycleItemBindingImpl
import cn.seldenor.intercitybus.dialog.InterCityDriverPayDialog
import cn.seldenor.lbaidu.fragment.BaiduNavFragment
import cn.seldenor.lpublic.descendants
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.composeRunsHere
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.tapText
import cn.seldenor.lpublic.waitFor
import cn.seldenor.order.databinding.OrderDialogSelectModeOfPaymentBinding
import cn.seldenor.order.dialog.OrderCollectionDialog
import cn.seldenor.order.dialog.OrderSelectPaymentModeDialog
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.trace.LBSTraceClient
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * L4, L6, L7 on the driver's shift 701 (today, with Mr Wu's one-seat order 5401), from the intercity
 * page's row: the shift's details pick the passenger up, change the charter price, confirm the
 * payment and drop off, and lead to the navigation; its more menu opens the driver's declaration
 * (WeChat up to the payment app, cash, a seat from the car's seat map with a passenger added) and seat holding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class InterCityWorkTest : InterCityTestBase() {

    @Before
    fun driverHoldsShift() {
        holdShift(701)
    }

    private fun order(): JsonObject = backend.order(5401)!!

    /** The shift's details, opened from its row on the intercity page. */
    private fun details(): InterCityOrderDetailsActivity {
        val list = intercityHome().intercityPage().binding.intercityBrvLoad
        waitFor("today's shift") { (list.adapter?.itemCount ?: 0) == 2 }
        tapRow(list, 1) { DataBindingUtil.getBinding<IntercityOrderItemBindingImpl>(it)!!.clickArea }
        val details = next(InterCityOrderDetailsActivity::class.java)
        waitFor("the shift's orders") { details.binding.orderListView.adapter?.itemCount == 1 }
        return details
    }

    private fun InterCityOrderDetailsActivity.orderRow(): IntercityTaskDetailsRecycleItemBinding =
        binding.orderListView.row(0)

    /** Taps [what] on the order's row as the list shows it after [reads] readings of the shift's orders. */
    private fun InterCityOrderDetailsActivity.tapOnRow(reads: Int, what: (IntercityTaskDetailsRecycleItemBinding) -> android.view.View) {
        waitFor("orders read $reads times") { backend.calls("intercity/shiftOrder/{id}").size >= reads && binding.orderListView.adapter?.itemCount == 1 }
        tapRow(binding.orderListView, 0) { what(DataBindingUtil.getBinding(it)!!) }
    }

    /** The shift's more menu (top right): taps the entry [title]. */
    private fun InterCityOrderDetailsActivity.moreMenu(title: String) {
        tap(binding.publicLayoutTop.rightMoreIcon)
        waitFor("more menu") { shadowOf(app).latestPopupWindow?.isShowing == true }
        val menu = DataBindingUtil.getBinding<IntercityPopWindowMoreLayoutBinding>(shadowOf(app).latestPopupWindow.contentView)!!.recyclerView
        val index = (0 until menu.adapter!!.itemCount).single { menu.row<IntercityPopWindowItemMoreBindingImpl>(it).titleText.text.toString() == title }
        tapRow(menu, index) { DataBindingUtil.getBinding<IntercityPopWindowItemMoreBindingImpl>(it)!!.clickArea }
    }

    private inline fun <reified T : androidx.fragment.app.Fragment> FragmentActivity.shown(): T {
        waitFor("${T::class.java.simpleName} shown") { supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * L4: a chartered order is picked up (90 -> 110); unpaid it is not dropped off; its price is
     * changed; the driver confirms the passenger paid; then it is dropped off (130).
     */
    @Test
    fun detailsPickUpChangeTheCharterPriceTakeThePaymentAndDropOff() {
        order().apply { addProperty("isCharter", 1); addProperty("isPay", 0); addProperty("seatNum", 2) }
        cn.seldenor.lpublic.util.SharePreferenceUtils.putValue(app, "changePriceFlag", 1) // the tenant's config, as the start stores it
        val details = details()
        assertEquals("吴先生", details.orderRow().tvPassengerName.text.toString())
        assertEquals("杭州汽车北站", details.orderRow().tvStartPoint.text.toString())
        assertEquals("包车：     2座位", details.orderRow().tvIntercityTicket.text.toString())

        details.tapOnRow(1) { it.btnOrderStatus }
        waitFor("picked up") { order().get("strokeStatus").asInt == 110 }
        waitFor("the row shows it picked up") { details.orderRow().orderDetails?.strokeStatus == 110 }

        // Unpaid: the drop-off is not sent.
        details.tapOnRow(2) { it.btnOrderStatus }
        assertEquals(app.getString(R.string.intercity_non_payment2), ShadowToast.getTextOfLatestToast())
        assertEquals(1, backend.calls("intercity/orderOperation").size)

        pace(2000)
        details.tapOnRow(2) { it.tvPassengerOrderChangePrice }
        val priceDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        priceDialog.window!!.decorView.descendants().filterIsInstance<EditText>().single().setText("60")
        tap(priceDialog.getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor("price changed") { order().get("offerPrice").asDouble == 60.0 }
        waitFor("the row shows the new price") { details.orderRow().tvPassengerOrderType.text.contains("60") }

        details.tapOnRow(3) { it.btnOrderDriverPay }
        val confirm = details.shown<InterCityDriverPayDialog>()
        tap(confirm.binding.tvConfirm)
        waitFor("paid") { order().get("isPay").asInt == 1 }
        waitFor("the row shows it paid") { !details.orderRow().btnOrderDriverPay.isShown }

        details.tapOnRow(4) { it.btnOrderStatus }
        waitFor("dropped off") { order().get("strokeStatus").asInt == 130 }
    }

    /**
     * L4 (navigation): the on-board order's navigation icon opens the navigation screen, which plans
     * the route to the destination. Ending the trip is held back until the guidance reports; once it
     * does, the drive is gathered into the order's trace and the slide drops the passenger off.
     */
    @Test
    fun navigationFromTheShiftGathersTheTraceAndEndsTheTrip() {
        order().apply { addProperty("strokeStatus", 110); addProperty("isPay", 1) }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val details = details()
        details.tapOnRow(1) { (it as IntercityTaskDetailsRecycleItemBindingImpl).ivIndicator }
        val nav = next(InterCityNavOrderDetailedNewActivity::class.java)
        fun slide() {
            val bar = nav.binding.seekbar
            bar.progress = 10
            bar.progress = bar.max
            shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        }

        waitFor("guidance to the destination") {
            nav.supportFragmentManager.fragments.any { it is BaiduNavFragment } &&
                BaiduNaviManagerFactory.getRouteNodes().last().let { it.latitude == 30.062 && it.longitude == 120.58 }
        }
        assertTrue(nav.binding.seekbar.isShown)
        slide()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(backend.calls("intercity/orderOperation").isEmpty())

        BaiduNaviManagerFactory.onDevicePosition(30.3100, 120.1500, 15f, 0f)
        LBSTraceClient.onDevicePosition(30.3100, 120.1500)
        LBSTraceClient.onDevicePosition(30.3200, 120.1500)
        slide()
        waitFor("trip ended") { nav.isFinishing }
        assertEquals(130, order().get("strokeStatus").asInt)
        assertEquals(Activity.RESULT_OK, shadowOf(nav).resultCode)
    }

    /**
     * L4 (navigation, pick-up): opened for a passenger not yet picked up, the navigation leads to the
     * pick-up point; once the guidance reports, the slide picks the passenger up and leads on to the destination.
     */
    @Test
    fun navigationPicksThePassengerUpAndLeadsToTheDestination() {
        order().addProperty("isPay", 1)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val details = details()
        details.tapOnRow(1) { (it as IntercityTaskDetailsRecycleItemBindingImpl).ivIndicator }
        val nav = next(InterCityNavOrderDetailedNewActivity::class.java)
        waitFor("guidance to the pick-up point") {
            nav.supportFragmentManager.fragments.any { it is BaiduNavFragment } &&
                BaiduNaviManagerFactory.getRouteNodes().last().let { it.latitude == 30.317 && it.longitude == 120.149 }
        }
        BaiduNaviManagerFactory.onDevicePosition(30.3100, 120.1500, 15f, 0f)
        val bar = nav.binding.seekbar
        bar.progress = 10
        bar.progress = bar.max
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        waitFor("picked up") { order().get("strokeStatus").asInt == 110 }
        waitFor("guidance to the destination") {
            nav.viewModel.navStatus.get() == 2 &&
                BaiduNaviManagerFactory.getRouteNodes().last().let { it.latitude == 30.062 && it.longitude == 120.58 }
        }
    }

    /** The declaration's form, opened from the shift's more menu, with its boarding and alighting stations chosen. */
    private fun declaration(details: InterCityOrderDetailsActivity): Pair<InterCityTaxationFormActivity, IntercityActivityDriverEntryBindingImpl> {
        details.moreMenu(app.getString(R.string.intercity_the_driver_entry))
        val form = next(InterCityTaxationFormActivity::class.java)
        val views = form.binding as IntercityActivityDriverEntryBindingImpl
        for ((field, station) in listOf(views.startAddress to "杭州汽车北站上客点", views.endAddress to "绍兴北站下客点")) {
            pace()
            tap(field)
            val stations = next(InterCitySelectAddressListActivity::class.java)
            val askedStation = asked
            waitFor("stations") { stations.binding.addressList.adapter!!.itemCount > 0 }
            val index = (0 until stations.binding.addressList.adapter!!.itemCount)
                .single { stations.binding.addressList.row<cn.seldenor.intercitybus.databinding.IntercityAddressItemBinding>(it).poiName.text.toString() == station }
            tapRow(stations.binding.addressList, index)
            answer(form, stations, askedStation)
            assertEquals(station, field.text.toString())
        }
        return form to views
    }

    private fun payWith(form: InterCityTaxationFormActivity, views: IntercityActivityDriverEntryBindingImpl): OrderDialogSelectModeOfPaymentBinding {
        pace()
        tap(views.mboundView16)
        return form.shown<OrderSelectPaymentModeDialog>().binding
    }

    /**
     * L6: a walk-up passenger's declaration from the shift's more menu, paid by WeChat: the booking is
     * made unpaid and the charge goes to the payment app (which can't complete here).
     */
    @Test
    fun declarationPaidByWeChatGoesUpToThePaymentApp() {
        SharePreferenceUtils_put("weChatModule", 1)
        val (form, views) = declaration(details())
        views.driverEntryName.setText("王先生")
        views.driverEntryPhone.setText("13900000088")
        views.driverEntryTicket.setText("1")
        views.driverEntryPrice.setText("45")
        tap(payWith(form, views).wechatText)
        waitFor("booked and sent to the payment app") { form.viewModel.prepayId != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(form.isFinishing) // open until the payment app answers
        val sent = JsonObjectOf(backend.calls("intercity/saveDriverDeclaration").single().body!!)
        assertEquals(1, sent.get("payCode").asInt)
        assertEquals(3102, sent.get("offFenceId").asInt)
        val booked = backend.state().list("orders").map { it.asJsonObject }.single { it.has("driverPlaceOrder") }
        assertEquals(0, booked.get("isPay").asInt)
        assertEquals("13900000088", booked.get("ptel").asString)
        assertEquals("杭州汽车北站上客点", booked.get("originAddress").asString)
        assertEquals("绍兴北站下客点", booked.get("destinationAddress").asString)
    }

    /** L6 in cash: the driver confirms they collected the fare; the booking is made paid. */
    @Test
    fun declarationInCashIsBookedPaid() {
        backend.state().find("intercityOperationConfigs", "deptId", "3")!!.addProperty("isCash", 1)
        val (form, views) = declaration(details())
        views.driverEntryPhone.setText("13900000099")
        views.driverEntryTicket.setText("2")
        views.driverEntryPrice.setText("90")
        tap(payWith(form, views).collectionText)
        val choice = form.supportFragmentManager.fragments.filterIsInstance<OrderSelectPaymentModeDialog>().single()
        waitFor("collection tip") { choice.childFragmentManager.fragments.any { it is OrderCollectionDialog && it.isResumed } }
        tap(choice.childFragmentManager.fragments.filterIsInstance<OrderCollectionDialog>().single().binding.submitButton)
        waitFor("declared") { form.isFinishing }
        val booked = backend.state().list("orders").map { it.asJsonObject }.single { it.has("driverPlaceOrder") }
        assertEquals(2, booked.get("seatNum").asInt)
        assertEquals(90.0, booked.get("offerPrice").asDouble, 0.001)
        assertEquals(1, booked.get("isPay").asInt)
    }

    /**
     * L6 on a car with a seat map, where the tenant asks for the passengers' IDs: the driver picks a
     * seat, adds the passenger on the add-passenger screen, and the booking holds that seat and passenger.
     */
    @Test
    fun declarationWithASeatFromTheMapAndAnAddedPassenger() {
        val booked = bookASeatFromTheMap(4, "副驾驶", "2")
        assertEquals(1, booked.get("seatNum").asInt)
        assertEquals("1", booked.get("seatIdent").asString)
        val passenger = booked.getAsJsonArray("contacts").single().asJsonObject
        assertEquals("王先生", passenger.get("passengersName").asString)
        assertEquals("330102199001011234", passenger.get("identityCard").asString)
    }

    /** The same on a car with seven passenger seats, where the last of the middle rows holds one seat: the back right seat is seat 7. */
    @Test
    fun declarationWithTheLastSeatOfASevenSeatMap() {
        assertEquals("7", bookASeatFromTheMap(7, "后右", "10").get("seatIdent").asString)
    }

    /** L6 with a seat map of [seatCount] seats: picks [seat] (the form shows [shown]), adds a passenger and books by WeChat. */
    private fun bookASeatFromTheMap(seatCount: Int, seat: String, shown: String): JsonObject {
        SharePreferenceUtils_put("weChatModule", 1)
        backend.state().find("intercityOperationConfigs", "deptId", "3")!!.addProperty("idCardInfoSwitch", 1)
        shift(701).add("seatPrices", JsonArray().apply { repeat(seatCount) { add(45.0) } })
        val (form, views) = declaration(details())
        pace()
        tap(views.driverEntrySeat)
        composeRunsHere()
        val seats = next(InterCitySeatSelectActivity::class.java)
        val askedSeats = asked
        tapText(seat)
        waitFor("the seat map takes the back key") { seats.onBackPressedDispatcher.hasEnabledCallbacks() }
        seats.onBackPressedDispatcher.onBackPressed()
        answer(form, seats, askedSeats)
        waitFor("the picked seat shown") { views.driverEntrySeat.text.toString() == shown }
        pace()
        tap(views.driverEntrySeatAlt)
        val add = next(InterCityAddPassengerActivity::class.java)
        val fields = add.binding as IntercityActivityAddPassengerBindingImpl
        waitFor("the form's document type") { fields.tvPassengerDocumentTypeSelect.text.toString() == "中国居民身份证" }
        fields.editPassengerName.setText("王先生")
        fields.editPassengerDocumentNumber.setText("330102199001011234")
        fields.editPassengerTelephone.setText("13900000077")
        tap(fields.titleView)
        answer(form, add)
        views.driverEntryPhone.setText("13900000077")
        views.driverEntryPrice.setText("45")
        tap(payWith(form, views).wechatText)
        waitFor("booked and sent to the payment app") { form.viewModel.prepayId != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(form.isFinishing) // open until the payment app answers
        return backend.state().list("orders").map { it.asJsonObject }.single { it.has("driverPlaceOrder") }
    }

    /**
     * The forms' checks: a declaration without a price sends nothing; when the seats are gone
     * meanwhile, the server's refusal books nothing and leaves the form open; a seat hold without a
     * count sends nothing.
     */
    @Test
    fun formsCheckTheirFieldsAndRefusalsBookNothing() {
        SharePreferenceUtils_put("weChatModule", 1)
        val details = details()
        val (form, views) = declaration(details)
        views.driverEntryPhone.setText("13900000088")
        views.driverEntryTicket.setText("1")
        tap(payWith(form, views).wechatText)
        assertEquals(app.getString(cn.seldenor.order.R.string.order_please_enter_the_total_ticket_price), ShadowToast.getTextOfLatestToast())
        assertTrue(backend.calls("intercity/saveDriverDeclaration").isEmpty())

        backend.state().list("occupiedSeats").add(JsonObject().apply {
            addProperty("id", 1); addProperty("shiftId", 701); addProperty("driverId", 10001)
            addProperty("contactPhone", "13900000077"); addProperty("contactIds", 6)
        })
        views.driverEntryTicket.setText("1")
        views.driverEntryPrice.setText("45")
        tap(payWith(form, views).wechatText)
        waitFor("refusal") { backend.calls("intercity/saveDriverDeclaration").size == 1 && ShadowToast.getTextOfLatestToast() == "剩余座位不足" }
        assertTrue(backend.state().list("orders").none { it.asJsonObject.has("driverPlaceOrder") })
        assertFalse(form.isFinishing)

        pace(2000)
        details.moreMenu(app.getString(R.string.intercity_occupying_seat))
        val hold = next(InterCityAddAccountedSeatActivity::class.java)
        val holdViews = hold.binding as IntercityActivityHelpPassengerOccupyingBindingImpl
        holdViews.passengerPhoneEdit.setText("13900000066")
        tap(holdViews.confirmText)
        assertTrue(backend.calls("intercity/saveDriverOccupySeat").isEmpty())
        assertFalse(hold.isFinishing)
        // A count beyond the Int range gets the count prompt and sends nothing.
        holdViews.passengerNumEdit.setText("99999999999")
        val toasts = ShadowToast.shownToastCount()
        pace()
        tap(holdViews.confirmText)
        waitFor("count prompt") { ShadowToast.shownToastCount() > toasts }
        assertEquals(app.getString(R.string.intercity_please_input_passenger_num), ShadowToast.getTextOfLatestToast())
        assertTrue(backend.calls("intercity/saveDriverOccupySeat").isEmpty())
        assertFalse(hold.isFinishing)
    }

    /** L7: hold two seats for a caller from the shift's more menu, see them listed, keep them, then give them back. */
    @Test
    fun holdsSeatsForACallerListsAndGivesThemBack() {
        val details = details()
        details.moreMenu(app.getString(R.string.intercity_occupying_seat))
        val hold = next(InterCityAddAccountedSeatActivity::class.java)
        val holdViews = hold.binding as IntercityActivityHelpPassengerOccupyingBindingImpl
        holdViews.passengerPhoneEdit.setText("13900000066")
        holdViews.passengerNumEdit.setText("2")
        tap(holdViews.confirmText)
        val list = next(InterCityAccountedSeatListActivity::class.java)
        assertTrue(hold.isFinishing)
        val seat = backend.state().list("occupiedSeats").single().asJsonObject
        assertEquals(701, seat.get("shiftId").asInt)
        assertEquals(2, seat.get("contactIds").asInt)

        waitFor("held seats listed") { list.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals(listOf("乘客信息", "手机号", "人数", "操作"), list.binding.run { listOf(passengerInformationText, passengerPhoneText, passengerNumText, passengerOperationText) }.map { it.text.toString() })
        val row = list.binding.recyclerView.row<IntercityItemHaveAccountedBinding>(0)
        assertEquals(listOf("13900000066", "2"), listOf(row.passengerPhoneView.text.toString(), row.passengerNumView.text.toString()))

        // "暂不取消" keeps the seats; "确认取消" gives them back.
        tapRow(list.binding.recyclerView, 0) { DataBindingUtil.getBinding<IntercityItemHaveAccountedBinding>(it)!!.passengerOperationView }
        tap(list.shown<InterCityDriverPayDialog>().binding.tvCancel)
        waitFor("kept") { list.payDialog == null }
        assertEquals(1, backend.state().list("occupiedSeats").size())
        pace(2000)
        tapRow(list.binding.recyclerView, 0) { DataBindingUtil.getBinding<IntercityItemHaveAccountedBinding>(it)!!.passengerOperationView }
        val cancel = list.shown<InterCityDriverPayDialog>().binding.tvConfirm
        assertEquals(app.getString(R.string.intercity_confirm_to_cancel), cancel.text.toString())
        tap(cancel)
        waitFor("seats given back") { backend.state().list("occupiedSeats").size() == 0 && list.binding.recyclerView.adapter?.itemCount == 0 }
    }

    @Suppress("FunctionName")
    private fun SharePreferenceUtils_put(key: String, value: Int) = cn.seldenor.lpublic.util.SharePreferenceUtils.putValue(app, key, value)

    @Suppress("FunctionName")
    private fun JsonObjectOf(body: String): JsonObject = com.google.gson.JsonParser.parseString(body).asJsonObject
}
