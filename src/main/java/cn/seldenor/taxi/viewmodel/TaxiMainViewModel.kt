/*
 * Drives the driver home screen. Once a location is known, it loads the running-order state and
 * broadcasts a driver status built from it. It then polls nearby orders every six seconds while
 * not paused, rebuilding the bound items list and queueing speech for orders not yet announced.
 * Tapping an order row checks how close a pending appointment is, then submits a grab request,
 * throttled to one per second; on success it clears the list and opens the detail screen.
 * startOrderRunningTimer has to come first, because only a successful running-order load starts
 * the nearby-order poll, and UI reactions leave as integer codes on eventCodes.
 */
package cn.seldenor.taxi.viewmodel

import android.content.Intent
import android.location.Location
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.NearOrderBean
import cn.seldenor.lpublic.data.entry.data.specially.OrderRunning
import cn.seldenor.lpublic.data.entry.data.specially.SpecialSubmit
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.model.LiteralOrderStatusHolder
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import cn.seldenor.taxi.BR
import cn.seldenor.taxi.R
import cn.seldenor.taxi.TaxiOrderDetailedNewActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.LinkedList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

/**
 * 司机主页 ViewModel。
 *
 * 包含运行订单查询、特约抢单轮询（6s）、订单列表展示与语音播报、
 * 抢单提交与详情跳转。
 */
class TaxiMainViewModel : OrderBaseViewModel() {

    // 语音合成控制器
    var ttsController: TTSController? = null

    /**
     * Reuses the controller stored on the application if there is one, otherwise creates one and
     * stores it there, so later calls speak through the same controller and its queue.
     */
    fun initTts() {
        if (BaseApplication.instance.ttsController == null) {
            ttsController = TTSController().apply { setContext(application) }
            BaseApplication.instance.ttsController = ttsController
        } else {
            ttsController = BaseApplication.instance.ttsController
        }

    }

    /**
     * Rows bound to the list: OrderBean rows from the nearby-order poll, plus a PushPromptBgBean
     * inserted at the top when an appointment order exists and pushCount is 1.
     */
    val items: ObservableArrayList<IBean> = ObservableArrayList()

    /**
     * Read from shared preferences with default 2 and converted through a string to Int; it is
     * sent with the running, nearby and submit requests and, when 2, adds the car level to each
     * row's time text.
     */
    var serviceType = SharePreferenceUtils.getValue(
        application,
        serviceTypeKey,
        2
    ).toString().toInt()   //服务类型

    var orderExist = 0

    /**
     * Nonzero means the running-order reply reported an appointment order; onClickView combines it
     * with orderTime to decide whether to emit 4102 instead of submitting.
     */
    var appointmentOrderId = 0

    /**
     * 预约订单开始时间;
     * time stamp
     */
    var orderTime: Long? = 0

    var startPlace: String = ""
    var endPlace: String = ""

    var appointmentStatus: Int? = 0

    var originAddress: String? = null
    var destinationAddress: String? = null
    /**
     * Filled from the running-order reply; orderId 0 means no running order, and strokeStatus
     * together with orderId chooses the BizStatus value in the status broadcast.
     */
    var orderId: Int? = 0

    var strokeStatus: Int? = 0

    /**
     * Keeps the last serial a reply carried, since a null serial leaves it unchanged, and is
     * overwritten by the serial of a tapped row in the appointment branch; it is the order id in
     * status broadcasts.
     */
    var orderSn: String = ""

    /**
     * Location state read through location; the startup timer waits while it is null, and
     * specialRob and submitSpecialOrder return early without it.
     */
    val locationFlow = this.asLocationStateFlow()

    val location: Location?
        get() = locationFlow.value

    /**
     * 选中的订单id;
     */
    var selectedOrderId: Int? = null

    /**
     * 是否选中的是预约单;
     * 0:不是;
     * 1:是;
     */
    var selectedIsAppointment = 0

    /**
     * While true the six-second poll drops its ticks but the timer keeps running, so clearing it
     * resumes polling without a restart.
     */
    var paused: Boolean = false

    /**
     * Only the value 1 makes loadOrderRunning insert the prompt row; pushCountObservable copies
     * this Int once at construction and does not follow later changes to it.
     */
    var pushCount = 0

    val pushCountObservable: ObservableInt = ObservableInt(pushCount)

    /**
     *  拼接的TTS内容队列
     *
     */
    private var queue: LinkedList<String> = LinkedList()

    // 特约抢单轮询
    private var waitingSpecialRob: Disposable? = null

    /**
     * Startup wait timer; it is disposed on the first tick that finds a location.
     */
    var runningDisposable: Disposable? = null

    /**
     * Time of the last accepted submit; calls within submitIntervalMs (1000 ms) of it are dropped,
     * so taps at 0 ms and 400 ms send one request and a tap at 1200 ms sends a second.
     */
    private var lastSubmitTime: Long = 0
    private val submitIntervalMs = 1000  //提交抢单保护时候间隔

    /**
     * Server message from a failed grab, set before event 4103 is emitted so observers can read
     * it.
     */
    var pushText: String = ""   //提示的文本

    // 已播报过的订单id
    private val announcedOrderIds = ArrayList<Int>()

    /**
     * Loads the running-order state for the last stored user and returns silently if none is
     * stored. On code 0 it copies the reply into the fields, broadcasts the driver status and
     * restarts the nearby-order poll; code 1 shows the server message as a toast.
     */
    private suspend fun loadOrderRunning() {
        val user: UserBean = application.database.userDao().queryLastUser() ?: return
        mModel.getOrderRunning(user.tokenType, user.accessToken, serviceType)
            .subscribe(object : BaseObserver<Results<OrderRunning>>() {
                override fun onSuccess(value: Results<OrderRunning>) {
                    when (value.code) {
                        0 -> {
                            // Every missing field falls back to 0 or an empty string, so later
                            // checks such as orderId == 0 see no running order.
                            orderExist = value.data?.exist ?: 0

                            appointmentOrderId = value.data?.appointmentOrderId ?: 0
                            orderTime = value.data?.date ?: 0
                            startPlace = value.data?.origin ?: ""
                            endPlace = value.data?.destination ?: ""
                            appointmentStatus = value.data?.appointmentStrokeStatus ?: 0

                            // The prompt row goes to index 0 so it sits above the order rows, and
                            // only when an appointment exists and pushCount is exactly 1.
                            if (appointmentOrderId != 0) {
                                if (pushCount == 1) {
                                    items.add(0, PushPromptBgBean())
                                }
                            }

                            originAddress = value.data?.originAddress ?: ""
                            destinationAddress = value.data?.destinationAddress ?: ""

                            orderId = value.data?.orderId ?: 0
                            strokeStatus = value.data?.strokeStatus ?: 0
                            if (value.data?.orderSn != null) {
                                orderSn = value.data?.orderSn ?: ""
                            }

                            // BizStatus is 3 with both order ids set to zero when there is no
                            // running order, 1 when strokeStatus is at least 110, else 2 with
                            // orderSn; for example orderId 55 with strokeStatus 100 sends 2.
                            val intent = Intent("userstatus.action")
                            if (orderId == 0) {
                                intent.putExtra("BizStatus", 3)
                                intent.putExtra("OrderId", "0")
                                intent.putExtra("ordersId", "0")
                            } else {
                                if (strokeStatus!! >= 110) {
                                    intent.putExtra("BizStatus", 1)
                                    intent.putExtra("OrderId", orderSn)
                                    intent.putExtra("ordersId", orderSn)
                                } else {
                                    intent.putExtra("BizStatus", 2)
                                    intent.putExtra("OrderId", orderSn)
                                    intent.putExtra("ordersId", orderSn)
                                }
                            }
                            application.sendBroadcast(intent)

                            // Emitted after the fields and the broadcast are updated, so observers
                            // reacting to 4097 read the new values.
                            eventCodes.tryEmit(4097)

                            // Cancelling before starting keeps a single poll subscription, because
                            // startSpecialRobTimer overwrites its handle without disposing the old
                            // one.
                            this@TaxiMainViewModel.cancelRefreshing()

                            this@TaxiMainViewModel.startSpecialRobTimer()
                        }

                        1 -> {
                            ToastSingleUtil.showToast(application, value.msg ?: "")
                        }
                    }
                }
            })
    }

    /**
     * Loads running state now if a location exists. Otherwise it ticks every five seconds on the
     * main thread, first after one second, until a location appears; it then stops that timer and
     * loads once.
     */
    fun startOrderRunningTimer() {
        if (location == null) {
            runningDisposable = Observable.interval(1, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
                if (location == null) return@subscribe
                // Disposing inside its own tick ends the interval, so the load launches only once.
                if (!runningDisposable!!.isDisposed) {
                    runningDisposable?.dispose()
                    runningDisposable = null
                }
                viewModelScope.launch { loadOrderRunning() }
            }
        } else {
            viewModelScope.launch { loadOrderRunning() }
        }

    }


    /**
     * Polls nearby orders immediately and then every six seconds on the main thread, dropping
     * ticks while paused; each tick launches a coroutine because specialRob suspends on the
     * database read.
     */
    fun startSpecialRobTimer() {
        waitingSpecialRob = Observable.interval(0, 6, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).filter {
            return@filter !paused
        }.subscribe {
            viewModelScope.launch {
                specialRob()
            }
        }
    }

    /**
     * Rebuilds the list rows. The last record gets type 2 and the others type 1, so 3 records give
     * 1, 1, 2. A null startTime becomes "", and null distance or price become 0.0.
     */
    private fun updateOrders(data: List<NearOrderBean.Record>) {
        if (Logutils.enabled) {
            Log.d("GLOBL_LOG_PREFIX-->" + TaxiMainViewModel::class.simpleName, "--便利数组11--" + data.size + "---")
        }
        // Rows are built in a temporary list and swapped in with one clear and one addAll, so the
        // bound list changes twice instead of once per record.
        val tempList = mutableListOf<OrderBean>()
        data.forEachIndexed { index, record ->
            if (Logutils.enabled) {
                Log.d("GLOBL_LOG_PREFIX-->" + TaxiMainViewModel::class.simpleName, "--便利数组22--" + record + "---")
            }
            val orderBean = OrderBean(
                // 1 普通订单  2 最后一条
                if (index == data.size - 1) 2 else 1,
                record.orderId,
                record.userName ?: "",
                record.startTime ?: "",
                record.originAddress ?: "",
                record.destinationAddress ?: "",
                record.reckonDistance ?: 0.0,
                record.reckonPrice ?: 0.0,
                record.nickName ?: "",
                record.orderSn ?: "",
                record.isAppointment,
                record.carType,
            )
            tempList.add(orderBean)
        }
        items.clear()
        items.addAll(tempList)

        // Announcement happens only when the controller is idle with an empty queue; otherwise
        // this round's orders are not spoken and, since marking happens in announceNearOrders,
        // stay eligible for a later round.
        if (!ttsController?.isPlaying!!) {
            if (ttsController?.queue?.size == 0) {
                announceNearOrders(data)
            }
        }

    }

    //特约抢单 逻辑
    private suspend fun specialRob() {
        // Returns without a request if no user is stored; with no location it emits 4101 and skips
        // this tick, and the next tick tries again.
        val user: UserBean = application.database.userDao().queryLastUser() ?: return

        if (location == null) {
            this@TaxiMainViewModel.eventCodes.tryEmit(4101)
            return
        }
        mModel.getNearOrders(
            user.tokenType,
            user.accessToken,
            location!!.latitude,
            location!!.longitude,
            1,
            serviceType,
            3,
            3,
        ).subscribe(object : BaseObserver<Results<NearOrderBean>>() {
            override fun onSuccess(value: Results<NearOrderBean>) {
                when (value.code) {
                    0 -> {

                        // The list is cleared before the null check, so a code-0 reply without
                        // data leaves the list empty rather than showing stale rows.
                        this@TaxiMainViewModel.items.clear()

                        if (value.data == null) return
                        updateOrders(value.data?.records!!)
                    }
                    1 -> {
                        ToastSingleUtil.showToast(application, value.msg ?: "")
                    }
                }
            }
        })

    }

    // 取消特约抢单轮询
    fun cancelRefreshing() {
        // Logs under the list service's class name, not this class, when logging is enabled.
        if (Logutils.enabled) {
            Log.i("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName, "取消前台列表刷新---")
        }
        // With no handle nothing happens; after disposing, the handle is cleared so the next start
        // creates a new subscription.
        if (waitingSpecialRob != null) {
            waitingSpecialRob?.takeUnless { it.isDisposed }?.dispose()
            waitingSpecialRob = null
        }
    }

    /**
     * Broadcasts a refresh request carrying a timer period of 10 and the current service type.
     */
    fun sendRefreshListBroadcast() {
        Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.Action").let {
            it.putExtra("cn.seldenor.driver.timer_period", 10L)
            it.putExtra("cn.seldenor.driver.serviceType", serviceType)
            application.sendBroadcast(it)
        }
    }

    /**
     * Broadcasts the matching stop request; openOrderDetail sends it before opening the detail
     * screen.
     */
    fun sendStopRefreshBroadcast() {
        Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.stop.Action").let {
            application.sendBroadcast(it)
        }
    }

    /**
     * Once the base throttle lets the click through, tag 1 emits 4099 and tag 2 emits 4103; other
     * tags emit nothing.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> {
                this@TaxiMainViewModel.eventCodes.tryEmit(4099)
            }
            2 -> {
                this@TaxiMainViewModel.eventCodes.tryEmit(4103)
            }
        }
        return super.throttleClick(tag)
    }

    /**
     * List row for the appointment prompt, bound to its layout through the promptBg variable.
     */
    inner class PushPromptBgBean() : IBean() {
        override fun getLayout(): Int {
            return R.layout.taxi_item_push_prompt_bg
        }

        override fun getVariableId(): Int {
            return BR.promptBg
        }
    }

    /**
     * Empty-state row: type 1 picks the first empty icon and text, any other type the second pair.
     */
    inner class ImageBgBean(val type: Int) : IBean() {
        override fun getLayout(): Int {
            return R.layout.taxi_item_push_image_bg
        }

        override fun getVariableId(): Int {
            return BR.imageBg
        }

        val iconRes: Int
            get() = if (type == 1) cn.seldenor.lpublic.R.mipmap.icon_null else cn.seldenor.lpublic.R.mipmap.icon_null2
        val textRes: Int
            get() = if (type == 1) cn.seldenor.lpublic.R.string.public_data_null else cn.seldenor.lpublic.R.string.public_glab_data_null
    }

    /**
     * One nearby order as a list row; the constructor formats price, time and distance once into
     * observable fields, so later changes to timeValue do not update timeText.
     */
    inner class OrderBean(
        val type: Int,       // 1 普通订单   2  最后一条
        val orderId: Int,
        userNameStr: String,
        timeValue: String,  // 时间
        start: String,
        end: String,
        distanceValue: Double,
        priceValue: Double,
        nicknameStr: String, // 昵称
        mOrderSn: String,
        isappoinment: Int,
        carType: Int, // 车型
    ) : IBean() {

        override fun getLayout(): Int {
            return R.layout.taxi_fragment_main_item_order
        }

        override fun getVariableId(): Int {
            return BR.orderBean
        }

        // 执行日期
        var timeValue: String = timeValue

        // 终点
        private val endAddress: String = end

        /**
         * 1 marks an appointment; it selects the day label in getTime and the appointment text in
         * getAppointmentText.
         */
        private val appointment: Int = isappoinment

        // 车型
        val carType = carType

        // 用户名
        private val userNameField = ObservableField<String>(userNameStr)
        fun getUserNameField(): ObservableField<String> = userNameField

        // 昵称
        private val nicknameField = ObservableField<String>(nicknameStr)
        fun getNicknameField(): ObservableField<String> = nicknameField

        // 起点
        private val startAddressField: ObservableField<String> = ObservableField(start)
        fun getStartAddressField(): ObservableField<String> = startAddressField

        // 距离你
        private val distanceText: ObservableField<CharSequence> = ObservableField()
        fun getDistanceText(): ObservableField<CharSequence> = distanceText

        // 显示执行时间
        private val timeText: ObservableField<CharSequence> = ObservableField()
        fun getTimeText(): ObservableField<CharSequence> = timeText

        /**
         * Serial of this order, passed to submitSpecialOrder and copied into orderSn when tapped.
         */
        private val orderSnField = ObservableField<String>(mOrderSn)

        // 金额
        private val priceText: ObservableField<CharSequence> = ObservableField()
        fun getPriceText(): ObservableField<CharSequence> = priceText

        /**
         * The formatted price is split at the dot into a whole part and a fraction part, which are
         * styled separately inside the full text between the prefix and currency strings; the
         * split needs the formatted text to contain a dot.
         */
        init {
            priceText.set(SpannableUtil.applyHighlightStyles(
                application,
                cn.seldenor.lpublic.R.color.public_app_color,
                cn.seldenor.order.R.dimen.order_order_price,
                cn.seldenor.order.R.dimen.order_order_guide_info,
                application.getString(cn.seldenor.order.R.string.order_about) + BigDecimalUtil.format3(
                    priceValue,
                    2
                ).split(".")[0] + "." + BigDecimalUtil.format3(
                    priceValue,
                    2
                ).split(".")[1] + application.getString(cn.seldenor.order.R.string.order_yuan),
                BigDecimalUtil.format3(priceValue, 2).split(".")[0],
                ".",
                BigDecimalUtil.format3(priceValue, 2).split(".")[1]
            ))
            // For service type 2 the time text is followed by the car level in parentheses, and
            // only that parenthesized part is colored gray; other service types show the time
            // alone.
            val sss = if (serviceType == 2) {
                SpannableUtil.colorParts(
                    application,
                    cn.seldenor.lpublic.R.color.public_gray_babc,
                    "${getTime()} (${getTextILevel()})",
                    "(${getTextILevel()})"
                )
            } else {
                getTime()
            }
            timeText.set(sss)
            // Distance is inserted as the raw Double, so 2.0 shows as 2.0, and only the number
            // part is colored.
            distanceText.set(
                SpannableUtil.colorParts(
                    application,
                    cn.seldenor.lpublic.R.color.public_gray_1ca,
                    application.getString(cn.seldenor.order.R.string.order_distance_you) + distanceValue + application.getString(
                        cn.seldenor.order.R.string.order_kilo
                    ),
                    "$distanceValue"
                )
            )
        }

        // 车型等级文本
        fun getTextILevel(): String {
            // Car types not listed, such as 0 or 1, fall back to the level-one text.
            return when (carType) {
                2 -> application.getString(cn.seldenor.lpublic.R.string.public_car_level_two)
                3 -> application.getString(cn.seldenor.lpublic.R.string.public_car_level_three)
                4 -> application.getString(cn.seldenor.lpublic.R.string.public_car_level_four)
                5 -> application.getString(cn.seldenor.lpublic.R.string.public_car_level_five)
                10 -> application.getString(cn.seldenor.lpublic.R.string.public_car_level_ten)
                else -> application.getString(cn.seldenor.lpublic.R.string.public_car_level_one)
            }
        }

        /**
         * Returns 1 when a start time string is present and 0 otherwise, as an Int rather than a
         * Boolean.
         */
        fun hasTimeValue(): Int {
            return if (!StringUtils.isEmpty(timeValue)) 1 else 0
        }

        /**
         * timeValue is parsed as a Long timestamp, so it must be numeric. Only an empty value
         * shows the "now" text, so a missing startTime, which defaults to "", shows the "now"
         * text. Appointments get a day label; other orders get a time relative to now.
         */
        fun getTime(): String {
            return if (appointment == 1) {
                // 预约单 显示执行时间
                if (timeValue.isNotEmpty()) TimeUtil.formatDayLabel(timeValue.toLong()) else application.getString(
                    cn.seldenor.order.R.string.order_now  // 当前
                )
            } else {
                if (timeValue.isNotEmpty()) TimeUtil.formatRelativeNow(timeValue.toLong()) else application.getString(
                    cn.seldenor.order.R.string.order_now  // 当前
                )
            }
        }

        /**
         * Uses the same appointment flag as getTime, so the label and the time format always
         * agree.
         */
        fun getAppointmentText(): String {
            return if (appointment == 1) application.getString(cn.seldenor.lpublic.R.string.public_appointment) else application.getString(
                cn.seldenor.lpublic.R.string.public_real_time
            )
        }

        // 终点颜色
        fun getEndColor(): Int {
            // Gray when there is no destination and black otherwise; getEndText shows placeholder
            // text in the same case.
            return if (StringUtils.isEmpty(endAddress)) cn.seldenor.lpublic.R.color.public_gray_bac0 else cn.seldenor.lpublic.R.color.public_black_6
        }

        fun getEndText(): String {
            return if (StringUtils.isEmpty(endAddress)) application.getString(cn.seldenor.order.R.string.order_endaddress) else endAddress
        }

        fun getEndAddress(): String {

            return endAddress
        }

        /**
         * After the base click check it records the selection, then decides. With an appointment
         * order on record whose start, in seconds, lies within the next hour, it emits 4102
         * instead of submitting. A start further away, one already past, or no appointment submits
         * at once; for example a start 1800 s ahead emits 4102, while 7200 s ahead submits.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) return false
            viewModelScope.launch {
                // 记录 选中的 orderId
                selectedOrderId = orderId
                // 记录 选中的 appointment
                selectedIsAppointment = appointment

                if (appointmentOrderId != 0 && orderTime != null) {
                    /** 当前时间戳  */
                    val currentStamp = System.currentTimeMillis() / 1000
                    if (Logutils.enabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + TaxiMainViewModel::class.simpleName, "----mOrderSn=${orderSnField.get()}")
                    }
                    // Stored on the view model in every appointment branch, including the one that
                    // only emits 4102.
                    orderSn = orderSnField.get() ?: ""
                    if (orderTime!! > currentStamp) {
                        if (orderTime!! - currentStamp <= 60 * 60) {
                            eventCodes.tryEmit(4102)
                        } else {
                            submitSpecialOrder(orderId, orderSnField.get() ?: "")
                        }
                    } else {
                        submitSpecialOrder(orderId, orderSnField.get() ?: "")
                    }
                } else {
                    submitSpecialOrder(orderId, orderSnField.get() ?: "")
                }
            }

            return super.onClickView(tag)
        }
    }

    /**
     * 提交抢单
     */
    suspend fun submitSpecialOrder(orderId: Int, mOrderSn: String) {
        // Drops the call with no location, within one second of the last accepted call, or with no
        // stored user; the time is recorded before the user lookup, so a missing user still starts
        // the one-second window.
        if (location == null) return
        if (System.currentTimeMillis() - lastSubmitTime < submitIntervalMs) return
        lastSubmitTime = System.currentTimeMillis()
        val user: UserBean = application.database.userDao().queryLastUser() ?: return
        mModel.submitSpecialOrder(
            user.uid,
            user.tokenType,
            user.accessToken,
            location!!.latitude,
            location!!.longitude,
            orderId,
            serviceType
        ).subscribe(object : BaseObserver<Results<SpecialSubmit>>(this@TaxiMainViewModel.eventCodes) {
            override fun onSuccess(value: Results<SpecialSubmit>) {
                when (value.code) {
                    0 -> {
                        // The accept is reported with the current location in its own coroutine,
                        // the broadcast moves the driver to BizStatus 2 with this serial, and the
                        // list is cleared before the detail screen opens.
                        viewModelScope.launch { LiteralOrderStatusHolder.sendAcceptOrder(orderId, location!!) }
                        selectedOrderId = orderId
                        val intent = Intent("userstatus.action")
                        intent.putExtra("BizStatus", 2)
                        intent.putExtra("OrderId", mOrderSn)
                        intent.putExtra("ordersId", mOrderSn)
                        application.sendBroadcast(intent)
                        this@TaxiMainViewModel.items.clear()
                        this@TaxiMainViewModel.openOrderDetail(orderId)
                    }
                    // On failure nothing navigates; the server message goes to pushText, then 4103
                    // is emitted for observers to show it.
                    1 -> {
                        pushText = value.msg ?: ""
                        this@TaxiMainViewModel.eventCodes.tryEmit(4103)
                    }
                }
            }
        })
    }

    /**
     * Runs only when selectedOrderId is set; it clears pending speech, stops the background
     * refresh, then starts the detail activity with the order id and location.
     * FLAG_ACTIVITY_NEW_TASK is required because the application context, not an activity, starts
     * it.
     */
    private fun openOrderDetail(orderId: Int) {
        selectedOrderId?.let {
            // 停止 播报
            ttsController?.queue?.clear()
            sendStopRefreshBroadcast()
            val intent: Intent = Intent(application, TaxiOrderDetailedNewActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("location", location)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            application.startActivity(intent)
        } ?: run {
            return
        }
    }

    /**
     * 语音播报附近订单信息
     */
    private fun announceNearOrders(records: List<NearOrderBean.Record>) {
        // Builds speech only for records whose id is not yet in announcedOrderIds, adding each id
        // before building its text; the id list is never cleared in this class, so each order is
        // spoken at most once per view model.
        queue.clear()
        for (i in records.indices) {
            // 检查是否已被播报
            if (records[i].orderId in announcedOrderIds) continue
            announcedOrderIds.add(records[i].orderId)

            var type = ""
            // 是否是预约单  0 实时 1 预约
            if (records[i].isAppointment == 0) {
                type = application.getString(cn.seldenor.lpublic.R.string.public_real_time)
            } else {
                type = application.getString(cn.seldenor.lpublic.R.string.public_appointment)
            }
            // 是否是摇一摇  摇一摇 就只播报起点 其他 播报终点
            var endStr = ""
            //0：不是  1：是
            if (records[i].isFriendshake == 1) {
                // 只播报起点
                endStr = application.getString(cn.seldenor.lpublic.R.string.public_system_recommend) + application.getString(
                    cn.seldenor.lpublic.R.string.public_shark_order
                ) + application.getString(cn.seldenor.lpublic.R.string.public_comma) + application.getString(
                    cn.seldenor.lpublic.R.string.public_from
                ) + records[i].originAddress + application.getString(cn.seldenor.lpublic.R.string.public_depart) + application.getString(
                    cn.seldenor.lpublic.R.string.public_comma
                ) + application.getString(cn.seldenor.lpublic.R.string.public_away_from_you) + records[i].reckonDistance + application.getString(
                    cn.seldenor.lpublic.R.string.public_kilo
                )
            } else {
                // 播报起点 终点 如果终点不为空
                if (records[i].destinationAddress.isNullOrEmpty()) {
                    // Without a destination the text names the order type, the origin and the
                    // distance only.
                    endStr = application.getString(cn.seldenor.lpublic.R.string.public_system_recommend) + type + application.getString(
                        cn.seldenor.lpublic.R.string.public_order
                    ) +
                            application.getString(cn.seldenor.lpublic.R.string.public_comma) +
                            application.getString(cn.seldenor.lpublic.R.string.public_from) +
                            records[i].originAddress +
                            application.getString(cn.seldenor.lpublic.R.string.public_depart) +
                            application.getString(cn.seldenor.lpublic.R.string.public_comma) +
                            application.getString(cn.seldenor.lpublic.R.string.public_away_from_you) + records[i].reckonDistance +
                            application.getString(cn.seldenor.lpublic.R.string.public_kilo)
                } else {
                    // With a destination the text also says where the trip goes, placed before the
                    // distance.
                    endStr = application.getString(cn.seldenor.lpublic.R.string.public_system_recommend) + type + application.getString(
                        cn.seldenor.lpublic.R.string.public_order
                    ) +
                            application.getString(cn.seldenor.lpublic.R.string.public_comma) +
                            application.getString(cn.seldenor.lpublic.R.string.public_from) +
                            records[i].originAddress +
                            application.getString(cn.seldenor.lpublic.R.string.public_comma) +
                            application.getString(cn.seldenor.lpublic.R.string.public_to) +
                            records[i].destinationAddress +
                            application.getString(cn.seldenor.lpublic.R.string.public_away_from_you) + records[i].reckonDistance +
                            application.getString(cn.seldenor.lpublic.R.string.public_kilo)
                }
            }
            queue.add(endStr)
        }
        // If the controller is idle and empty, an 8000 ms delay is set and every new text is
        // handed over in order.
        if (!ttsController?.isPlaying!!) {
            if (ttsController?.queue?.size == 0) {
                ttsController?.setDelayMillis(8000)
                queue.forEach {
                    ttsController!!.speak(it)
                }
                return
            }
        }
        // 移除不在本次队列中的播报
        val ttsQueue = ttsController?.queue
        // Otherwise the controller's queue is pruned of texts not built this round, so speech for
        // orders no longer returned is dropped.
        val queueSize = ttsQueue?.size!!
        if (queueSize > 0) {
            repeat(queueSize) {
                val iterator = ttsQueue!!.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next() !in queue) {
                        iterator.remove()
                    }
                }
            }
        }
    }
}
