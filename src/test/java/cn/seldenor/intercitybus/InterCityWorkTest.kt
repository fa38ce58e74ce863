package cn.seldenor.intercitybus

import cn.seldenor.lpublic.recordIn
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import cn.seldenor.intercitybus.activity.InterCityAddPassengerActivity
import cn.seldenor.intercitybus.activity.InterCityAccountedSeatListActivity
import cn.seldenor.intercitybus.activity.InterCityAddAccountedSeatActivity
import cn.seldenor.intercitybus.activity.InterCityNavOrderDetailedNewActivity
import cn.seldenor.intercitybus.activity.InterCityOrderDetailsActivity
import cn.seldenor.intercitybus.activity.InterCitySeatSelectActivity
import cn.seldenor.intercitybus.activity.InterCityTaxationFormActivity
import cn.seldenor.intercitybus.databinding.IntercityPopWindowMoreLayoutBinding
import cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel
import cn.seldenor.intercitybus.viewmode.InterCityDriverReplaceOrderViewModel
import cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel
import cn.seldenor.intercitybus.viewmode.IntercityAddAccountedSeatViewModel
import cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel
import cn.seldenor.intercitybus.viewmode.IntercityHaveAccountedSeatListViewModel
import cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel
import cn.seldenor.lbaidu.fragment.BaiduNavFragment
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.entry.data.intercity.DriverReplaceOrder
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.networkOnline
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.waitFor
import com.appjoint2.core.AppJoint2
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.trace.LBSTraceClient
import com.baidu.trace.api.track.DistanceResponse
import com.baidu.trace.api.track.OnTrackListener
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import server.Backend
import java.time.LocalDate

/**
 * L1, L4–L7: the intercity driver's work on a shift they hold (shift 701, leaving tomorrow, with
 * Mr Wu's one-seat order 5401): the day's shifts and giving a task back, picking up and dropping
 * off with the payment and charter price, booking for a passenger, the driver's declaration paid
 * in cash, and seats held for a caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class InterCityWorkTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val day: LocalDate = LocalDate.now().plusDays(1)

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
        (AppJoint2.a.l(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value =
            Location("gps").apply { latitude = 30.3100; longitude = 120.1500; extras = Bundle() }
        // The driver holds shift 701 (as picking the task leaves it), leaving tomorrow at 08:00.
        shift().addProperty("driverId", 10001)
        shift().addProperty("outTime", "$day 08:00:00")
        backend.order(5401)!!.apply {
            addProperty("driverId", 10001)
            addProperty("orderStatus", 1)
            addProperty("strokeStatus", 90)
        }
    }

    @After
    fun stop() {
        scope.cancel()
        Backend.stop()
    }

    private fun shift(): JsonObject = backend.state().find("shifts", "id", "701")!!

    private fun events(flow: SharedFlow<Int>) = flow.recordIn(scope)

    private fun settle() {
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** L1: another day shows the empty placeholder; the shift's day lists it; giving the task back frees it. */
    @Test
    fun mainListsShiftsOfChosenDayAndCancelsTask() {
        val vm = InterCityBusMainViewModel()
        val events = events(vm.eventCodes)
        vm.requestBusList(day.plusDays(1).toString())
        waitFor("empty day") { vm.beanList.size == 2 }
        assertEquals(0, (vm.beanList[0] as InterCityBusMainViewModel.TaskMangerBean).orderNum)
        assertTrue(vm.beanList[1] is InterCityBusMainViewModel.NullListBean)

        vm.requestBusList(day.toString())
        waitFor("shift day") { vm.beanList.getOrNull(1) is InterCityBusMainViewModel.InterCityOrderBean }
        assertEquals(1, (vm.beanList[0] as InterCityBusMainViewModel.TaskMangerBean).orderNum)
        val row = vm.beanList[1] as InterCityBusMainViewModel.InterCityOrderBean
        assertEquals(701, row.orderId)
        assertEquals(1, row.sellSeat)
        assertEquals(6, row.remainingSeat)

        row.onClickView(1)
        waitFor("task given back") { 20480 in events }
        assertEquals(0L, shift().get("driverId").asLong)
        assertEquals(0L, backend.order(5401)!!.get("driverId").asLong)
    }

    /**
     * L4: a chartered order is picked up (90 -> 110); unpaid it is not dropped off; its price is
     * changed; the driver confirms the passenger paid; then it is dropped off (130).
     */
    @Test
    fun picksUpChangesCharterPriceTakesPaymentAndDropsOff() {
        backend.order(5401)!!.apply { addProperty("isCharter", 1); addProperty("isPay", 0) }
        val vm = InterCityOrderDetailsViewModel()
        waitFor("location") { vm.getLatestLocation() != null }
        val events = events(vm.eventCodes)
        vm.scheduleId = 701
        fun row(): InterCityOrderDetailsViewModel.OrderDetailsBean {
            vm.orderDetails.clear()
            vm.getOrderList(701)
            waitFor("orders") { vm.orderDetails.isNotEmpty() }
            return vm.orderDetails.single()
        }

        row().onClickView(4)
        waitFor("picked up") { 24583 in events }
        assertEquals(110, backend.order(5401)!!.get("strokeStatus").asInt)

        // Unpaid: the drop-off is not sent.
        row().onClickView(4)
        settle()
        assertEquals(1, backend.calls("intercity/orderOperation").size)

        row().onClickView(7)
        assertEquals(5401, vm.currentOrderId)
        vm.orderDetails.clear()
        vm.setCharterChangePrice("60")
        waitFor("price changed and list read again") { vm.orderDetails.isNotEmpty() }
        assertEquals(60.0, vm.orderDetails.single().payPrice, 0.001)

        events.clear()
        row().onClickView(6)
        waitFor("pay dialog asked") { 8225 in events }
        vm.initDrivePay(4)
        waitFor("paid") { 4115 in events }
        assertEquals(1, backend.order(5401)!!.get("isPay").asInt)

        events.clear()
        row().onClickView(4)
        waitFor("dropped off") { 24583 in events }
        assertEquals(130, backend.order(5401)!!.get("strokeStatus").asInt)
    }

    /**
     * L4 (navigation): the shift's on-board order opens the navigation screen, which plans the
     * route to the destination. Ending the trip is held back until the guidance reports; once it
     * does, the drive is gathered into the order's trace and the slide drops the passenger off.
     */
    @Test
    fun navigationGathersTraceAndLetsTripEnd() {
        backend.order(5401)!!.apply { addProperty("strokeStatus", 110); addProperty("isPay", 1) }
        // As the splash screen and the start checks leave the device.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        app.networkOnline()

        val here = Location("gps").apply { latitude = 30.3100; longitude = 120.1500 }
        val details = Robolectric.buildActivity(InterCityOrderDetailsActivity::class.java,
            Intent(app, InterCityOrderDetailsActivity::class.java).putExtra("orderId", 701).putExtra("location", here)).setup()
        waitFor("orders") { details.get().viewModel.orderDetails.isNotEmpty() }
        details.get().viewModel.orderDetails.single().onClickView(2)
        waitFor("navigation opened") { shadowOf(details.get()).peekNextStartedActivity() != null }
        val nav = Robolectric.buildActivity(InterCityNavOrderDetailedNewActivity::class.java,
            shadowOf(details.get()).nextStartedActivity).setup()
        val screen = nav.get()
        fun slide() {
            val bar = screen.binding.seekbar
            bar.progress = 10
            bar.progress = bar.max
            shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        }

        waitFor("guidance to the destination") {
            screen.supportFragmentManager.fragments.any { it is BaiduNavFragment } &&
                BaiduNaviManagerFactory.getRouteNodes().last().let { it.latitude == 30.062 && it.longitude == 120.58 }
        }
        slide()
        settle()
        assertTrue(backend.calls("intercity/orderOperation").isEmpty())

        BaiduNaviManagerFactory.onDevicePosition(30.3100, 120.1500, 15f, 0f)
        LBSTraceClient.onDevicePosition(30.3100, 120.1500)
        LBSTraceClient.onDevicePosition(30.3200, 120.1500)
        var gathered = -1.0
        screen.viewModel.trackUtil.traceClient!!.queryDistance(screen.viewModel.trackUtil.distanceRequest, object : OnTrackListener() {
            override fun onDistanceCallback(response: DistanceResponse?) { gathered = response!!.distance }
        })
        waitFor("distance") { gathered >= 0 }
        assertEquals(1112.0, gathered, 5.0)

        slide()
        waitFor("trip ended") { screen.isFinishing }
        assertEquals(130, backend.order(5401)!!.get("strokeStatus").asInt)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        listOf(nav, details).forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** L5: the driver finds their departure between the two cities, books two tickets for a passenger and sees the booking. */
    @Test
    fun booksForPassengerAndSeesBookedOrder() {
        val vm = IntercityDriverReplaceViewModel()
        vm.startCity = "330105"
        vm.outAddressHint = "330602"
        vm.onFixedPrice = 30.317; vm.onSeatPrice = 120.149
        vm.outFixedPrice = 30.062; vm.outSeatPrice = 120.58
        vm.loadShiftTime(app)
        waitFor("departures") { vm.shiftTimes.isNotEmpty() }
        vm.onTimeSelected(vm.shiftTimes.single().outTime * 1000)
        assertEquals(701, vm.shiftId)

        vm.offStationName = "杭州汽车北站"
        vm.outStationName = "绍兴北站"
        vm.outAddressField.set("杭州汽车北站")
        vm.contactNameField.set("13900000077")
        vm.offAddressField.set("郑女士")
        vm.showSeatCount.set("2")
        vm.classesPrice = 45.0
        vm.calculateTotal(2)
        shadowOf(Looper.getMainLooper()).idle()
        // The price shown for the two tickets.
        assertEquals("￥90.0", vm.priceHintField.get())
        vm.throttleClick(2)
        waitFor("booked") { backend.state().list("orders").any { it.asJsonObject.has("driverPlaceOrder") } }
        val order = backend.state().list("orders").map { it.asJsonObject }.single { it.has("driverPlaceOrder") }
        assertEquals(701, order.get("shiftId").asInt)
        assertEquals(2, order.get("seatNum").asInt)
        assertEquals(90.0, order.get("offerPrice").asDouble, 0.001)
        assertEquals("郑女士", order.get("nickName").asString)
        assertEquals(0, order.get("isPay").asInt)

        val list = InterCityDriverReplaceOrderViewModel()
        list.refresh()
        waitFor("booked orders") { list.items.any { it is DriverReplaceOrder } }
        val row = list.items.filterIsInstance<DriverReplaceOrder>().single()
        assertEquals(order.get("orderSn").asString, row.orderSn)
        assertEquals(2, row.passengersNum)
        assertEquals("杭州汽车北站", row.outAddress)
    }

    /** L6: the driver's declaration for a walk-up passenger, fare collected in cash (7): the order is booked paid. */
    @Test
    fun declaresPassengerPaidInCash() {
        val vm = IntercityTaxationFormViewModel()
        val events = events(vm.eventCodes)
        vm.shiftId = 701
        vm.contactName.set("王先生")
        vm.contactPhone.set("13900000088")
        vm.outAddress.set("杭州汽车北站")
        vm.offAddress.set("绍兴北站")
        vm.offLat = 30.062; vm.offLon = 120.58
        vm.passengersNum.set("1")
        vm.peoplePrice.set("45")
        vm.submitPayment(7)
        waitFor("declared") { 4116 in events }
        val order = backend.state().list("orders").map { it.asJsonObject }.single { it.has("driverPlaceOrder") }
        assertEquals(1, order.get("isPay").asInt)
        assertEquals(45.0, order.get("offerPrice").asDouble, 0.001)
        assertEquals("13900000088", order.get("ptel").asString)
    }

    /**
     * L6 with the car's seat map: the shift's more menu opens the declaration; its seat picker shows
     * the car's seats, the one an earlier booking holds sold; the seat tapped is booked for the
     * passenger and shows as sold on the shift.
     */
    @Test
    fun declarationFromShiftMenuBooksSeatPickedOnSeatMap() {
        shift().addProperty("seats", 6)
        shift().add("seatPrices", JsonArray().apply { repeat(6) { add(45.0) } })
        backend.order(5401)!!.addProperty("seatIdent", "1")
        val details = Robolectric.buildActivity(InterCityOrderDetailsActivity::class.java,
            Intent(app, InterCityOrderDetailsActivity::class.java).putExtra("orderId", 701)).setup().get()
        waitFor("shift's seats") { details.viewModel.extraData != null }
        details.binding.publicLayoutTop.rightMoreIcon.performClick()
        waitFor("more menu") { shadowOf(app).latestPopupWindow?.isShowing == true }
        val menu = DataBindingUtil.getBinding<IntercityPopWindowMoreLayoutBinding>(shadowOf(app).latestPopupWindow.contentView)!!
        menu.popWindowMore!!.moreItems.map { it as InterCityOrderDetailsViewModel.MoreItem }
            .single { it.type == details.viewModel.declarationType }.onClickView(1)
        waitFor("declaration opened") { shadowOf(details).peekNextStartedActivity() != null }
        val form = Robolectric.buildActivity(InterCityTaxationFormActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()

        form.viewModel.throttleClick(4)
        waitFor("seat picker opened") { shadowOf(form).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(form).nextStartedActivityForResult.intent
        // Compose's main-thread dispatcher is static: the dispatch an earlier test left posted went with that
        // test's looper, and while it counts as posted nothing (the picker's effects) would run again.
        AndroidUiDispatcher.Main[ContinuationInterceptor]!!.let { d ->
            for (f in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) d.javaClass.getDeclaredField(f).apply { isAccessible = true }.setBoolean(d, false)
        }
        val picker = Robolectric.buildActivity(InterCitySeatSelectActivity::class.java, asked).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fun seat(name: String) = generateSequence(listOf(picker.window.decorView)) { views ->
            views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<ViewRootForTest>().single().semanticsOwner.getAllSemanticsNodes(true)
            .single { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true }
        // The booked seat (副驾驶, seat 1) takes no tap; 中左 (seat 2) does.
        assertFalse(seat("副驾驶").config.contains(SemanticsActions.OnClick))
        seat("中左").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        picker.onBackPressedDispatcher.onBackPressed()
        waitFor("seat chosen") { picker.isFinishing }
        shadowOf(form).receiveResult(asked, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor("form has the seat") { form.viewModel.passengersNum.get() == "1" }

        form.viewModel.addPassenger(InterCityAddPassengerActivity.SelectedPassenger("330106199001010022", "钱女士", 1, "13900000099", 1))
        form.viewModel.contactPhone.set("13900000099")
        form.viewModel.offAddress.set("绍兴北站")
        form.viewModel.peoplePrice.set("45")
        form.viewModel.submitPayment(7)
        waitFor("declared") { backend.state().list("orders").any { it.asJsonObject.has("driverPlaceOrder") } }
        val order = backend.state().list("orders").map { it.asJsonObject }.single { it.has("driverPlaceOrder") }
        assertEquals("2", order.get("seatIdent").asString)
        assertEquals(1, order.get("seatNum").asInt)
    }

    /**
     * The forms' checks: a booking without the passenger's phone, a declaration without a price
     * and a seat hold without a count send nothing; the server's refusal (more tickets than seats
     * left) leaves no booking and no success event.
     */
    @Test
    fun formsCheckTheirFieldsAndRefusalsBookNothing() {
        val book = IntercityDriverReplaceViewModel()
        book.shiftId = 701
        book.outAddressField.set("杭州汽车北站")
        book.showSeatCount.set("1")
        book.departureTimeText.set("明天 08点00分")
        book.throttleClick(2)

        val declare = IntercityTaxationFormViewModel()
        val declared = events(declare.eventCodes)
        declare.shiftId = 701
        declare.contactPhone.set("13900000088")
        declare.offAddress.set("绍兴北站")
        declare.passengersNum.set("1")
        declare.submitPayment(7)

        val seat = IntercityAddAccountedSeatViewModel()
        seat.seatType = 701
        seat.passengerPhone.set("13900000066")
        assertFalse(seat.throttleClick(1))
        settle()
        assertTrue(backend.calls("intercity/shift/affirm-order").isEmpty())
        assertTrue(backend.calls("intercity/saveDriverDeclaration").isEmpty())
        assertTrue(backend.calls("intercity/saveDriverOccupySeat").isEmpty())

        // Seven seats, one sold: seven tickets are refused.
        declare.peoplePrice.set("315")
        declare.passengersNum.set("7")
        declare.submitPayment(7)
        waitFor("refusal") { backend.calls("intercity/saveDriverDeclaration").size == 1 }
        settle()
        assertTrue(4116 !in declared)
        assertTrue(backend.state().list("orders").none { it.asJsonObject.has("driverPlaceOrder") })
    }

    /** L7 on the screens: hold two seats for a caller, see them listed, give them back. */
    @Test
    fun holdsSeatsForCallerListsAndCancelsThem() {
        val add = Robolectric.buildActivity(InterCityAddAccountedSeatActivity::class.java,
            Intent(app, InterCityAddAccountedSeatActivity::class.java).putExtra("orderId", 701)).setup().get()
        add.binding.passengerPhoneEdit.setText("13900000066")
        add.binding.passengerNumEdit.setText("2")
        (add.binding as cn.seldenor.intercitybus.databinding.IntercityActivityHelpPassengerOccupyingBindingImpl).confirmText.performClick()
        waitFor("seats held") { add.isFinishing }
        val seat = backend.state().list("occupiedSeats").single().asJsonObject
        assertEquals(701, seat.get("shiftId").asInt)
        assertEquals(2, seat.get("contactIds").asInt)
        // The shift's free seats count the held ones.
        assertEquals(4, remainNum())

        val next = shadowOf(add).nextStartedActivity
        assertEquals(InterCityAccountedSeatListActivity::class.java.name, next.component!!.className)
        val list = Robolectric.buildActivity(InterCityAccountedSeatListActivity::class.java, next).setup().get()
        waitFor("held seats listed") { list.viewModel.seatList.isNotEmpty() }
        val row = list.viewModel.seatList.single() as IntercityHaveAccountedSeatListViewModel.SeatBean
        assertEquals("13900000066", row.contactPhone.get())
        assertEquals("2", row.contactIds.get())

        // "暂不取消" keeps the seats; "确认取消" gives them back.
        row.onClickView(1)
        waitFor("cancel dialog") { list.payDialog?.isAdded == true }
        list.payDialog!!.binding.tvCancel.performClick()
        waitFor("kept") { list.payDialog == null }
        assertEquals(1, backend.state().list("occupiedSeats").size())
        Thread.sleep(2000) // the row takes one click per 2 s
        row.onClickView(1)
        waitFor("cancel dialog again") { list.payDialog?.isAdded == true }
        assertEquals(app.getString(R.string.intercity_confirm_to_cancel), list.payDialog!!.binding.tvConfirm.text.toString())
        list.payDialog!!.binding.tvConfirm.performClick()
        waitFor("seats given back") { backend.state().list("occupiedSeats").size() == 0 && list.viewModel.seatList.isEmpty() }
        assertEquals(6, remainNum())
    }

    private fun remainNum(): Int {
        val vm = InterCityBusMainViewModel()
        vm.requestBusList(day.toString())
        waitFor("shift row") { vm.beanList.getOrNull(1) is InterCityBusMainViewModel.InterCityOrderBean }
        return (vm.beanList[1] as InterCityBusMainViewModel.InterCityOrderBean).remainingSeat
    }
}
