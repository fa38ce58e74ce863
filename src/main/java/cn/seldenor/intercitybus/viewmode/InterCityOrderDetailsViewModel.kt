/*
 * Backs the intercity bus order-details screen. It loads a schedule's details or one order's
 * details, and sends driver stroke changes, payment requests and charter price changes to the
 * server. It also broadcasts the driver's location once per order. Every server call first reads
 * the last stored user in a viewModelScope coroutine, does nothing if there is none, and
 * subscribes an observer built from this view model and eventCodes. The row beans are inner
 * classes, so their clicks write shared fields such as currentOrderId and passengerPhone and emit
 * numeric codes on eventCodes. The payment and price calls read currentOrderId, so a row click
 * that sets it has to come first.
 */
package cn.seldenor.intercitybus.viewmode

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.CountDownTimer
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.intercitybus.BR
import cn.seldenor.intercitybus.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.socket.Sendpassenger
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.calendar.CalendarUtils
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import com.baidu.mapapi.model.LatLng
import com.google.gson.JsonElement
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

// The room database under the name this view model reads.
private val BaseApplication.appDatabase get() = database

/**
 * Suppresses the CheckResult lint for the subscribe calls whose Disposable is dropped; of the
 * streams here, only the polling one is kept in disposables.
 */
@SuppressLint("CheckResult")
class InterCityOrderDetailsViewModel : OrderBaseViewModel() {
    /**
     * Schedule that getBusListDetail requests; stays 0 until set from outside.
     */
    var scheduleId: Int = 0
    var listType: Int = 0
    var extraData: JsonElement? = null
    var isExpanded: Boolean = false
    /**
     * Order that the next payment or price call targets. Row clicks on tags 2 and 5 to 7 set it,
     * and drivePay, drivePayWX and setCharterChangePrice send 0 while it is null.
     */
    var currentOrderId: Int? = null
    var selectedIndex: Int = 0
    var currentLocation: Location? = null
    var mapMode: Boolean = false

    var startStation: String? = null
    var endStation: String? = null
    var remark: String? = null
    var originCity: String? = null
    var destCity: String? = null
    var departureDate: String? = null
    var minPrice: Int = 0
    var maxPrice: Int = 0

    var charterPrice: String = ""
    /**
     * Filled by a row's tag-3 click just before code 24584 is emitted, so at that point it holds
     * the number of the row that was tapped.
     */
    var passengerPhone: String? = null
    /**
     * Read once from shared preferences when the view model is built. toString().toInt() accepts a
     * stored Int or numeric String, defaults to 1 and throws NumberFormatException on anything
     * else.
     */
    var declarationStatus: Int =
        SharePreferenceUtils.getValue(application, "isDeclaration", 1)
            .toString().toInt()
    /**
     * Also read only at construction, default 0. Each OrderDetailsBean reads it once to decide
     * seatVisible, so a later change here does not reach rows already built.
     */
    var changePriceFlag: Int =
        SharePreferenceUtils.getValue(application, "changePriceFlag", 0)
            .toString().toInt()

    /**
     * Starts true and is handed to the binding as mBtnVisible.
     */
    val showEmpty = ObservableBoolean(true)
    // The names the screen's binding reads.
    val mOrderDetailsList get() = items
    val mBtnVisible get() = showEmpty
    val mBtnText get() = hintText
    /**
     * Rows the screen binds through mOrderDetailsList; onCleared cancels the countdown of each
     * entry that is an OrderDetailsBean.
     */
    val items = ObservableArrayList<IBean>()
    /**
     * Exposed as mBtnText, starting with the begin-your-journey string.
     */
    val hintText = ObservableField(
        application.getString(R.string.intercity_begin_your_journey_first)
    )
    @SuppressLint("CheckResult")
    val offPoints = ArrayList<LatLng>()
    @SuppressLint("CheckResult")
    val outPoints = ArrayList<LatLng>()
    /**
     * Flow of the latest location; getLatestLocation returns its current value, which may be null.
     */
    val locationFlow = asLocationStateFlow()
    fun getLatestLocation(): Location? = locationFlow.value
    /**
     * Orders that startStroke broadcasts for; onCleared cancels each entry's countdown.
     */
    val orderDetails: ObservableArrayList<OrderDetailsBean> = ObservableArrayList()

    /**
     * Holds the polling subscription. onCleared disposes it for good, while onDestroy only clears
     * it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Type codes that MoreItem switches on for its icon, title and click event.
     */
    val seatType = 1
    val declarationType = 2

    /**
     * Bubble-sorts the list in place. On each pass j runs up to size - i - 2, and neighbours swap
     * when the left one is farther and the right one is not at stroke status 110, or when the left
     * one has the higher stroke status. For example, left (status 80, distance 5.0) and right (90,
     * 1.0) swap on distance, while left (90, 1.0) and right (80, 5.0) swap on status. Each swap
     * writes through set, so a bound list is notified per change. An empty or one-item list is
     * left as is.
     */
    fun sortByDistance(data: ObservableArrayList<OrderDetailsBean>) {
        for (i in 0 until data.size) {
            for (j in 0 until data.size - i) {
                if (j < data.size - i - 1) {
                    if ((data[j].distance > data[j + 1].distance && data[j + 1].strokeStatus != 110)
                        || data[j].strokeStatus > data[j + 1].strokeStatus
                    ) {
                        //相邻元素交换
                        val temp = data[j + 1]
                        data[j + 1] = data[j]
                        data[j] = temp
                    }
                }
            }
        }

    }

    /**
     * Same bubble pass as sortByDistance, but on distance2 and with status 130 instead of 110
     * exempting the right-hand neighbour from the distance swap; the stroke-status rule is
     * unchanged.
     */
    fun sortByDistance2(data: ObservableArrayList<OrderDetailsBean>) {
        for (i in 0 until data.size) {
            for (j in 0 until data.size - i) {
                if (j < data.size - i - 1) {
                    if ((data[j].distance2 > data[j + 1].distance2 && data[j + 1].strokeStatus != 130)
                        || data[j].strokeStatus > data[j + 1].strokeStatus
                    ) {
                        val temp = data[j + 1]
                        data[j + 1] = data[j]
                        data[j] = temp
                    }
                }
            }
        }
    }

    fun fillPoint(list: ObservableArrayList<OrderDetailsBean>, state: Int) {
        for (order in list) {
            if (state == 0 && order.strokeStatus < 110) {
                outPoints.add(LatLng(order.outLat.toDouble(), order.outLon.toDouble()))
            } else if (state == 1 && order.strokeStatus < 130) {
                offPoints.add(LatLng(order.offLat.toDouble(), order.offLon.toDouble()))
            }
        }
    }

    /**
     * Internal entry points that let callers in this module run the private payment requests
     * inside their own coroutine.
     */
    internal suspend fun runDrivePay(payCode: Int) = drivePay(payCode)

    internal suspend fun runDrivePayWX(payCode: Int) = drivePayWX(payCode)

    /**
     * Requests a recharge payment for currentOrderId with the last stored user's token.
     * DrivePayObserver gets the pay code, this view model and eventCodes. With no stored user
     * nothing is sent.
     */
    private suspend fun drivePay(payCode: Int) {
        application.appDatabase.userDao().queryLastUser()?.also {
            model.createRechargePayment(
                it.tokenType,
                it.accessToken,
                currentOrderId ?: 0,
                payCode
            )
                .subscribe(
                    DrivePayObserver(
                        payCode,
                        this@InterCityOrderDetailsViewModel,
                        eventCodes
                    )
                )
        }
    }

    /**
     * Same flow as drivePay, but through createWxPayment and DrivePayWXObserver.
     */
    private suspend fun drivePayWX(payCode: Int) {
        application.appDatabase.userDao().queryLastUser()?.also {
            model.createWxPayment(
                it.tokenType,
                it.accessToken,
                currentOrderId ?: 0,
                payCode
            )
                .subscribe(
                    DrivePayWXObserver(
                        payCode,
                        this@InterCityOrderDetailsViewModel,
                        eventCodes
                    )

                )
        }
    }

    /**
     * Sends the order ids, the platform tag android, the target state and isEasyShuttle;
     * DriverOperationObserver receives the same state. Row clicks pass one id and the next stroke
     * status, such as 90 + 20 = 110.
     */
    fun driverOperation(
        state: Int,
        ids: String,
        isEasyShuttle: Int
    ) {
        viewModelScope.launch {
            application.appDatabase.userDao().queryLastUser()?.also {
                model.getOrdersByIds(
                    it.tokenType,
                    it.accessToken,
                    ids,
                    "android",
                    state,
                    isEasyShuttle
                ).subscribe(
                    DriverOperationObserver(
                        this@InterCityOrderDetailsViewModel,
                        state,
                        eventCodes
                    )
                )
            }
        }
    }

    /**
     * Requests the scheduling info for scheduleId and passes the result to BusListDetailObserver.
     */
    fun getBusListDetail() {
        viewModelScope.launch {
            application.appDatabase.userDao().queryLastUser()?.also {
                model.getDriverSchedulingInfo(
                    it.tokenType,
                    it.accessToken,
                    scheduleId
                )
                    .subscribe(BusListDetailObserver(this@InterCityOrderDetailsViewModel, eventCodes))
            }

        }
    }

    /**
     * Sends one broadcast with action sendpassengerinfo.action for each entry of orderDetails.
     * Each carries id 50, type 6, driver 1, the user's uid, the order's id and statuses, and the
     * given location. Runs only when items is non-empty and a stored user exists.
     */
    fun startStroke(location: Location) {
        if (items.isNotEmpty()) {
            viewModelScope.launch {
                application.appDatabase.userDao().queryLastUser()?.also {
                    // A single bean is created before the loop, and its fields are overwritten for
                    // each order before it is put into that order's Intent.
                    val driverLocationBroadcastBean = Sendpassenger.SendpassengerBran()
                    orderDetails.forEach { order ->
                        driverLocationBroadcastBean.id = 50
                        driverLocationBroadcastBean.messageId =
                            System.currentTimeMillis().toString()
                        driverLocationBroadcastBean.uid = it.uid.toInt()
                        driverLocationBroadcastBean.orderId = order.orderId//订单id
                        driverLocationBroadcastBean.driver = 1
                        driverLocationBroadcastBean.type = 6
                        val data = Sendpassenger.Data()
                        data.speed = location.speed
                        // Reads direction from the location extras with default "0"; extras must
                        // not be null, or !! throws.
                        data.direction = location.extras!!.getString("direction", "0")
                        // Distance, duration and price are sent as zeros; only position, speed,
                        // direction, time and the order's statuses carry data.
                        data.distance = 0
                        data.duration = 0
                        data.strokeStatus = order.strokeStatus//行程状态
                        data.orderStatus = order.orderStatus//订单状态
                        data.price = "0"//订单价格

                        data.lat = location.latitude
                        data.lon = location.longitude
                        data.time = System.currentTimeMillis() / 1000

                        driverLocationBroadcastBean.data = data
                        val broadcast = Intent("sendpassengerinfo.action")
                        broadcast.putExtra(
                            "stroke",
                            driverLocationBroadcastBean
                        )
                        application.sendBroadcast(broadcast)
                    }
                }
            }
        }
    }

    /**
     * Fetches one order's details by orderId; OrderListObserver receives the result.
     */
    fun getOrderList(orderId: Int) {
        viewModelScope.launch {
            application.appDatabase.userDao().queryLastUser()?.also {
                model.getInterCityOrderDetails(
                    it.tokenType,
                    it.accessToken,
                    orderId
                )
                    .subscribe(OrderListObserver(this@InterCityOrderDetailsViewModel, eventCodes))
            }

        }
    }

    /**
     * Non-suspending wrapper that starts drivePay in viewModelScope.
     */
    fun initDrivePay(payCode: Int) {
        viewModelScope.launch {
            drivePay(payCode)
        }
    }

    /**
     * One row of the order list, built from an order's fields. Most values are wrapped once at
     * construction, so a changed order needs a new bean. The helper methods instead build a fresh
     * observable on each call, and the binding aliases below call them on every read.
     */
    inner class OrderDetailsBean constructor(
        val strokeStatus: Int,
        val orderStatus: Int,
        outTime: Long,
        passengerName: String,
        adult: Int,
        children: Int,
        origin: String,
        destination: String,
        remark: String,
        tel: String?,
        isNew: Int,
        distance: Double,
        distance2: Double,
        offLat: String,
        offLon: String,
        outLat: String,
        outLon: String,
        val orderId: Int,
        orderType: Int,
        isPay: Int,
        payPrice: Double,
        isCharter: Int = 0,
        charterType: Int = 0,
        payLeftTime: Int = 0,
        seatText: String? = null,
    ) : IBean() {
        /**
         * Kept for the tag-3 click, which copies it into passengerPhone.
         */
        val phone: String? = tel
        /**
         * distance feeds sortByDistance and distance2 feeds sortByDistance2; payPrice below goes
         * into buildPriceText.
         */
        val distance: Double = distance
        val distance2: Double = distance2
        /**
         * Coordinates stay strings here; fillPoint parses them only when building map points.
         */
        val offLat: String = offLat
        val offLon: String = offLon
        val outLat: String = outLat
        val outLon: String = outLon
        val payPrice: Double = payPrice
        /**
         * Passes the full label and its HH:mm part to SpannableUtil.colorParts with
         * public_app_color. Both strings format outTime with the same pattern, so the part matches
         * the tail of the label.
         */
        val outTimeText = ObservableField<CharSequence>(
            SpannableUtil.colorParts(
                application,
                cn.seldenor.lpublic.R.color.public_app_color,
                "" + application.getString(R.string.intercity_out_time) + CalendarUtils.formatDate(outTime, "HH:mm"),
                "" + CalendarUtils.formatDate(outTime, "HH:mm")
            )
        ) // 出发时间
        val passengerName = ObservableField<String>(passengerName)
        val origin = ObservableField<String>(origin) // 出发站点
        val destination = ObservableField<String>(destination) // 目的站点
        /**
         * True while the map is shown. Tag-1 clicks flip it, and getMapText and getSearchVisible
         * read it.
         */
        var mapDisplay = ObservableBoolean(true)
        /**
         * Type 1 picks the background prefix in buildPriceText, hides the cancel button and can
         * show search; type 0 picks the passenger prefix.
         */
        private val orderType = ObservableInt(orderType) // 0:乘客下单  1代表后台下单
        /**
         * Gates the cancel and pay buttons, the countdown, seatVisible and the tag-4 step from
         * status 110.
         */
        private val payStatus = ObservableInt(isPay) // 0未支付
        val isNew = ObservableInt(isNew)
        val countdownText = ObservableField<String>() // 倒计时
        /**
         * Set only by startCountdown and kept so onCleared can cancel it.
         */
        var countDownTimer: CountDownTimer? = null
        /**
         * Seconds left, lowered by one on each timer tick.
         */
        val countdownSeconds = ObservableInt(0)

        /**
         * Fixed at construction from isPay, so buildPriceText keeps the initial paid or unpaid
         * word.
         */
        private val payStatusText =
            if (payStatus.get() == 0) BaseApplication.instance().context.getString(R.string.intercity_unpaid) else
                BaseApplication.instance().context.getString(
                    R.string.intercity_have_paid
                )
        /**
         * Holds the prefix plus the raw remark; hasRemark is true only for a non-empty remark.
         */
        val remarkText = ObservableField<String>(
            "${
                BaseApplication.instance().context.getString(R.string.intercity_order_remark)
            }$remark"
        )
        val hasRemark = ObservableField<Boolean>(remark.isNotEmpty()) // 订单备注
        /**
         * True only when price changing is on, the order is chartered and it is unpaid:
         * changePriceFlag 1, isCharter 1 and isPay 0.
         */
        val seatVisible =
            ObservableField<Boolean>(changePriceFlag == 1 && isCharter == 1 && payStatus.get() == 0)
        /**
         * An explicit seatText wins. Otherwise a chartered order shows the charter label,
         * charterType and the seat word, and any other order shows the adult label followed by
         * adult and the child label followed by children, e.g. 2 and 1.
         */
        private val seatTextField =
            ObservableField<String>(
                if (seatText != null) seatText else if (isCharter == 1) "${application.getString(cn.seldenor.order.R.string.order_chartered_bus)}     $charterType${
                    application.getString(
                        cn.seldenor.order.R.string.order_seat
                    )
                }"
                else "${application.getString(R.string.intercity_adult_ticket)}$adult  ${application.getString(R.string.intercity_child_ticket)}$children  "
            )

        /**
         * An empty name becomes 用户 plus the last four characters of tel; with tel null the
         * template writes the word null. A countdown starts only for an unpaid order with seconds
         * left; otherwise the countdown text is blanked.
         */
        init {
            // 乘客名称
            if (this.passengerName.get().toString().isEmpty()) this.passengerName.set(
                "用户${
                    tel?.takeLast(
                        4
                    )
                }"
            )
            if (isPay == 0 && payLeftTime > 0) {
                startCountdown(payLeftTime)
            } else {
                countdownText.set("")
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                }
            }
        }

        // 价格
        fun buildPriceText(): ObservableField<String> {
            // Joins the prefix, payStatusText and payPrice with hyphens and appends the yuan word.
            // orderType 1 or 0 picks the prefix, and any other type drops it. For an unpaid
            // passenger order at 35.5 the result is the passenger prefix, -, the unpaid word,
            // -35.5 and the yuan word.
            val priceText = ObservableField<String>()
            if (orderType.get() == 1) {
                priceText.set(
                    "${
                        BaseApplication.instance().context.getString(R.string.intercity_place_the_order_with_the_background)
                    }-$payStatusText-$payPrice${
                        BaseApplication.instance().context.getString(
                            cn.seldenor.lpublic.R.string.public_yuan
                        )
                    }"
                )
            } else if (orderType.get() == 0) {
                priceText.set(
                    "${
                        BaseApplication.instance().context.getString(R.string.intercity_place_the_order_with_the_passenger)
                    }-$payStatusText-$payPrice${
                        BaseApplication.instance().context.getString(
                            cn.seldenor.lpublic.R.string.public_yuan
                        )
                    }"
                )
            } else {
                priceText.set("$payStatusText-$payPrice${BaseApplication.instance().context.getString(cn.seldenor.lpublic.R.string.public_yuan)}")
            }
            return priceText
        }

        // 状态
        fun statusText(): ObservableField<String> {
            // Maps 80, 90 or 100, 110 and 130 to their labels; every other status, including 85
            // and 134, gets an empty string.
            var statusText = ObservableField<String>("")
            if (strokeStatus == 80) {
                statusText.set(application.getString(R.string.intercity_to_set_out))
            } else if (strokeStatus == 90 || strokeStatus == 100) {
                statusText.set(application.getString(R.string.intercity_passengers_on_board))
            } else if (strokeStatus == 110) {
                statusText.set(application.getString(R.string.intercity_arrive_at_the_destination))
            } else if (strokeStatus == 130) {
                statusText.set(application.getString(R.string.intercity_off_the_stocks))
            } else {
                statusText.set("")
            }
            return statusText
        }

        // 按钮背景
        fun buttonBackground(): ObservableInt {
            // 80, 130 and 134 use the not-set-out background, and 85, 90, 100 and 110 use the
            // app-colour one; any other status leaves the default 0.
            var buttonBackground = ObservableInt()
            if (strokeStatus == 80) {
                buttonBackground.set(R.drawable.intercity_order_details_not_set_out_btn_bg)
            } else if (strokeStatus == 85) {
                buttonBackground.set(R.drawable.intercity_order_details_app_color_btn_bg)
            } else if (strokeStatus == 90) {
                buttonBackground.set(R.drawable.intercity_order_details_app_color_btn_bg)
            } else if (strokeStatus == 100) {
                buttonBackground.set(R.drawable.intercity_order_details_app_color_btn_bg)
            } else if (strokeStatus == 110) {
                buttonBackground.set(R.drawable.intercity_order_details_app_color_btn_bg)
            } else if (strokeStatus == 130 || strokeStatus == 134) {
                buttonBackground.set(R.drawable.intercity_order_details_not_set_out_btn_bg)
            }
            return buttonBackground
        }

        // 地图切换
        fun getMapText():ObservableField<String>{
            // The initial value is always replaced: the map text while mapDisplay is true, the
            // listing text otherwise.
            var mapText =ObservableField<String>(application.getString(R.string.intercity_map_display))
            if(mapDisplay.get()){
                mapText.set(application.getString(R.string.intercity_map_display))
            }else{
                mapText.set(application.getString(R.string.intercity_listing_presentation))
            }
            return mapText
        }

        // 座位信息
        // The names the row's binding reads.
        val passengerAmount get() = getSeatText()
        val toggleButtonColor get() = buttonBackground()
        val showButtonText get() = statusText()
        val countDownTimerText get() = countdownText
        val remarkVisi get() = hasRemark
        val remark get() = remarkText
        val changePriceVisi get() = seatVisible
        @get:JvmName("getIsTopShow") val isTopShow get() = isNew
        val orderTypePrice get() = buildPriceText()
        @get:JvmName("getIsDriverPayVisibleBtn") val isDriverPayVisibleBtn get() = getPayVisible()
        @get:JvmName("getIsCancelVisibleBtn") val isCancelVisibleBtn get() = getCancelVisible()

        /**
         * Returns the same field each time, unlike the helpers that build a new one per call.
         */
        fun getSeatText(): ObservableField<String> {
            return seatTextField
        }

        // 搜索按钮
        fun getSearchVisible(): ObservableInt {
            // 1 only for a background-placed order while the map is hidden, otherwise 0.
            val searchVisible = ObservableInt(0)
            if (orderType.get() == 1 && !mapDisplay.get() ) {
                searchVisible.set(1)
            }
            return searchVisible
        }

        // 取消按钮
        fun getCancelVisible(): ObservableInt {
            // 1 only for an unpaid order that is not background-placed and is below stroke status
            // 100. For example, type 0, status 90 and unpaid gives 1, while status 100 gives 0.
            val cancelVisible = ObservableInt(0)
            if (orderType.get() != 1 && strokeStatus < 100 && payStatus.get() == 0) {
                cancelVisible.set(1)
            }
            return cancelVisible
        }

        // 支付按钮
        fun getPayVisible(): ObservableInt {
            // Starts at 1 and drops to 0 only for an unpaid order whose type is not 0, so
            // passenger-placed and paid orders always get 1.
            val payVisible = ObservableInt(1)
            if (orderType.get() != 0 && payStatus.get() == 0) {
                payVisible.set(0)
            }
            return payVisible
        }


        /**
         * 开始支付倒计时
         */

        fun startCountdown(downTime: Int) {
            // The counter, not millisUntilFinished, drives the text. countDownTimer keeps only the
            // newest timer, so an earlier one has to be cancelled before calling this again.
            countdownSeconds.set(downTime)
            // For example, 90 seconds gives a 90000 ms timer that ticks every 1000 ms.
            val countDownTime: Long = downTime * 1000L //转换为毫秒
            countDownTimer = object : CountDownTimer(countDownTime, 1000) { //每秒回调一次
                override fun onTick(millisUntilFinished: Long) {
                    countdownSeconds.set(countdownSeconds.get() - 1)
                    val message = "----启动定时器---" + countdownSeconds.get() + "---"
                    // The tick is logged only in debug builds as reported by Logutils.
                    if (Logutils.isDebug()) {
                        Log.e(
                            "GLOBL_LOG_PREFIX-->" + InterCityOrderDetailsViewModel::class.simpleName,
                            message
                        )
                    }
                    // From 60 seconds up the text shows minutes and seconds, both zero-padded: 125
                    // gives "02:05" and 3600 gives "60:00". From 10 up it shows "00:45", and below
                    // 10 it is padded to "00:07".
                    if (countdownSeconds.get() >= 60) {
                        // Whole minutes come from the integer part of the division, and the
                        // remainder gives the seconds.
                        val minutes = BigDecimalUtil.divide(countdownSeconds.get().toDouble(), 60.0).toInt()
                        val seconds = (countdownSeconds.get() % 60)
                        val minuteText = if (minutes < 10) "0$minutes" else minutes.toString()
                        val secondText = if (seconds < 10) "0$seconds" else seconds.toString()
                        countdownText.set("${
                            BaseApplication.instance().context.getString(R.string.intercity_remaining_time_to_pay)
                        } $minuteText:$secondText")
                    } else if (countdownSeconds.get() >= 10) {
                        countdownText.set("${
                            BaseApplication.instance().context.getString(R.string.intercity_remaining_time_to_pay)
                        } 00:${countdownSeconds.get()}")
                    } else {
                        countdownText.set("${
                            BaseApplication.instance().context.getString(R.string.intercity_remaining_time_to_pay)
                        } 00:0${countdownSeconds.get()}")
                    }
                }

                // 完成
                override fun onFinish() {
                    // Resets both values, so the row shows no countdown once time is up.
                    countdownSeconds.set(0)
                    countdownText.set("")
                }
            }.apply {
                start()
            }
        }

        /**
         * Layout and binding variable that each row is inflated and bound with.
         */
        override fun getLayout(): Int {
            return R.layout.intercity_task_details_recycle_item
        }

        override fun getVariableId(): Int {
            return BR.intercityOrderTaskVmBean
        }


        /**
         * Returns false without acting when the base class declines the click; otherwise it
         * handles tags 1 to 7 and returns true, unknown tags included.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) {
                return false
            }
            when (tag) {
                // 展开列表/ 关闭列表,实时显示地图
                1 -> {
                    // Hiding the map emits 24577 and showing it emits 24578, so the code follows
                    // the new state.
                    if (mapDisplay.get()) {
                        eventCodes.tryEmit(24577)
                        mapDisplay.set(false)
                    } else {
                        eventCodes.tryEmit(24578)
                        mapDisplay.set(true)
                    }
                }
                2 -> {
                    // Statuses 81 to 111 store this order and emit 24579; statuses up to 80 and
                    // from 112 to 129 emit 24598; 130 and above emit nothing.
                    if (strokeStatus in 81..111) {
                        currentOrderId = orderId
                        eventCodes.tryEmit(24579)
                    } else if (strokeStatus <= 129) {
                        eventCodes.tryEmit(24598)
                    }
                }
                3 -> {
                    passengerPhone = phone
                    eventCodes.tryEmit(24584)
                }
                4 -> {
                    // Advances the stroke status: 90 to 110, 100 to 110, and 110 to 130 only once
                    // paid, otherwise a toast; any other status does nothing.
                    if (strokeStatus == 90) {
                        driverOperation(
                            strokeStatus + 20,
                            orderId.toString(),
                            0
                        )
                    } else if (strokeStatus == 100) {
                        driverOperation(
                            strokeStatus + 10,
                            orderId.toString(),
                            0
                        )
                    } else if (strokeStatus == 110) {
                        if (payStatus.get() == 0) {
                            ToastSingleUtil.showToast(
                                BaseApplication.instance().context,
                                "${
                                    BaseApplication.instance().context.getString(R.string.intercity_non_payment2)
                                }"
                            )
                        } else {
                            driverOperation(
                                strokeStatus + 20,
                                orderId.toString(),
                                0
                            )
                        }
                    }
                }
                // Tags 5 to 7 all store this order first, so currentOrderId names this row when
                // 8224, 8225 or 8226 is emitted.
                5 -> {
                    currentOrderId = orderId
                    eventCodes.tryEmit(8224)
                }
                6 -> {
                    currentOrderId = orderId
                    eventCodes.tryEmit(8225)
                }
                7 -> {
                    currentOrderId = orderId
                    eventCodes.tryEmit(8226)
                }

            }
            return true
        }

    }

    // pop弹出窗列表
    inner class PopWindowMore(
        mMoreList: ObservableArrayList<IBean>
    ) : IBean() {
        /**
         * Wraps the popup's item list for binding and shares the vmMoreType variable with
         * MoreItem.
         */
        val moreItems = mMoreList
        override fun getLayout(): Int {
            return R.layout.intercity_pop_window_more_layout
        }

        override fun getVariableId(): Int {
            return BR.vmMoreType
        }
    }

    // pop弹出窗依次点击
    inner class MoreItem(
        val type: Int
    ) : IBean() {
        /**
         * Unknown types fall back to the seat icon, just as mTitle falls back to the seat title.
         */
        val iconRes: Int
            get() = when (type) {
                seatType -> R.mipmap.icon_occupy_seat
                declarationType -> R.mipmap.icon_declaration_form
                else -> R.mipmap.icon_occupy_seat
            }
        val imageRes get() = iconRes
        val mTitle: String
            get() = when (type) {
                seatType -> application.getString(R.string.intercity_occupying_seat)
                declarationType -> application.getString(R.string.intercity_the_driver_entry)
                else -> application.getString(R.string.intercity_occupying_seat)
            }

        override fun getLayout(): Int {
            return R.layout.intercity_pop_window_item_more
        }

        override fun getVariableId(): Int {
            return BR.vmMoreType
        }
        /**
         * Tag 1 emits 12293 for the seat type and 12336 for the declaration type; other types emit
         * nothing. The return value comes from a second super.onClickView(tag) call.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) {
                return false
            }
            when (tag) {
                1 -> {
                    when (type) {
                        seatType -> {
                            eventCodes.tryEmit(12293)
                        }
                        declarationType -> {
                            eventCodes.tryEmit(12336)
                        }
                    }
                }
            }
            return super.onClickView(tag)
        }
    }

    /**
     * Sends the new price for currentOrderId (0 when null) and reports the result through
     * CharterChangePriceObserver.
     */
    fun setCharterChangePrice(price: String) {
        viewModelScope.launch {
            application.appDatabase.userDao().queryLastUser()?.also {
                model.updateOrderPrice(
                    it.tokenType,
                    it.accessToken,
                    currentOrderId ?: 0,
                    price
                )
                    .subscribe(CharterChangePriceObserver(this@InterCityOrderDetailsViewModel,eventCodes))
            }
        }
    }


    // 轮询：延迟3秒后每5秒触发一次
    fun startPollingFor() {
        // Emits 24611 first after 3 seconds, then every 5 seconds, on the main thread. Each call
        // adds another independent subscription, and once onCleared has disposed the container, a
        // newly added one is disposed at once.
        Observable.interval(3, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { eventCodes.tryEmit(24611) }
            .addTo(disposables)
    }


    /**
     * Disposes rather than clears, so the container cannot be reused. It then cancels the timers
     * on both lists, since a running CountDownTimer keeps ticking and writing to its bean until
     * cancelled.
     */
    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed)
            disposables.dispose()
        orderDetails.forEach { it.countDownTimer?.cancel() }
        items.forEach { (it as? OrderDetailsBean)?.countDownTimer?.cancel() }
    }

    /**
     * clear disposes the current subscriptions but leaves the container usable, so startPollingFor
     * can add to it again afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
