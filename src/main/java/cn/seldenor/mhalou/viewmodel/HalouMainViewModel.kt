/*
 * Drives a driver's order-grabbing screen. A repeating coroutine polls a nearby-order pool using
 * the latest location and the last stored user, turns each record into a bindable OrderBean in
 * listItems, and queues a spoken announcement for each order not yet announced. Tapping a row
 * calls submitOrder, which allows one attempt per second, posts the grab request and, on success,
 * broadcasts the new status and opens the detail screen. A separate path waits for a location fix,
 * then reads the first underway-order emission to build a highlighted summary for
 * runningOrderInfo. openOrderDetail stops polling before it navigates.
 */
package cn.seldenor.mhalou.viewmodel

import android.content.Intent
import android.location.Location
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.entry.data.halou.NearOrderBean
import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrderList
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.lpublic.router.OrderRouterService
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ServiceKt
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.mhalou.BR
import cn.seldenor.mhalou.HalouOrderDetailedNewActivity
import cn.seldenor.mhalou.R
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import com.appjoint2.core.AppJoint2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HalouMainViewModel : OrderBaseViewModel() {
    // 状态变量
    var ttsController: TTSController? = null
    /**
     * Set to 1 by a successful submitOrder.
     */
    var status: Int = 0
    var tabIndex: Int = 0
    var lastRouteCode: String? = null
    var lastOrderId: String? = null
    var routeCode: Int = 0
    /**
     * Holds the id of the last order grabbed successfully; refreshCount reads it as 0 while it is
     * null.
     */
    var pendingOrderId: Int? = null
    var isAutoRobEnabled: Boolean = false
    var seatCount: Int = 0
    var roundCount: Int = 0
    /**
     * submitOrder sets this to 90 on success; openOrderDetail uses the router service only when it
     * equals 130.
     */
    var bizStatus: Int = 0
    // The names the main fragment reads: the running order's id and its stroke status.
    var refreshCount: Int
        get() = pendingOrderId ?: 0
        set(value) { pendingOrderId = value }
    /**
     * Has no storage of its own and always mirrors bizStatus.
     */
    val payType: Int get() = bizStatus
    /**
     * The polling coroutine; startRobRefresh launches nothing while this job is active, so at most
     * one poll loop runs through this field.
     */
    private var robJob: Job? = null // 存储正在执行的协程Job
    /**
     * The coroutine that waits for a first location in startRunningOrderLoop; it stops a second
     * waiter from being started.
     */
    var runningJob: Job? = null
    /**
     * Epoch milliseconds of the last submit attempt that passed the interval check, compared
     * against minSubmitInterval.
     */
    private var lastSubmitTime: Long = 0L

    /**
     * Backing list for the screen's data-bound list; each successful poll and each successful grab
     * replaces or clears it.
     */
    val listItems = ObservableArrayList<IBean>()

    /**
     * Read once at construction with a default of 2; the stored value is turned into text and
     * parsed, so anything non-numeric becomes 0. It is sent with every pool query and refresh
     * broadcast.
     */
    var serviceType: Int = SharePreferenceUtils.instance
        .getValue(getApplication<BaseApplication>(), getServiceTypeKey(), 2).toString()
        .toIntOrNull() ?: 0

    // 距离数据
    var distanceBeans: List<DistanceBean> = ArrayList()

    var listMode: Int = 1
    var cityName: String = ""
    var city: String = ""
    var searchOffset: Int? = 0
    var lastRefreshTime: Long? = 0L
    var planType: Int? = 0
    var orderType: Int? = 0
    var userPhone: String = ""

    /**
     * Latest device location, null until the first fix; every network path checks it first, and
     * the pool query also needs its "cityCode" extra.
     */
    val locationFlow: StateFlow<Location?> = asLocationStateFlow(viewModelScope)

    var startTime: Long = System.currentTimeMillis() // 记录启动时间

    /**
     * Takes seatCount's value at construction (0); later assignments to seatCount do not reach it.
     */
    val seatCountObservable: ObservableInt = ObservableInt(seatCount)

    /**
     * 1 shows the running-order banner and 0 hides it; loadRunningOrderSuspend sets it from
     * whether the summary text is non-empty.
     */
    val runningOrderVisible = ObservableInt(0)

    val runningOrderInfo = ObservableField<CharSequence>()

    /**
     * Comma-joined order serial numbers sent as the "ordersId" extra; a successful grab appends to
     * it only when it already has content.
     */
    var orderIds: String = ""

    // 语音播报部分
    private var ttsQueue = LinkedList<String>()

    var orderFilter = ""

    /**
     * Only the first emission is ever read, through first(), so each reader suspends until the
     * flow has a value.
     */
    private val underwayOrderFlow: SharedFlow<UnderwayOrderList?> = runningOrdersFlow()

    /**
     * In milliseconds; see submitOrder for how the check counts attempts.
     */
    private val minSubmitInterval: Int = 1000 // 提交间隔不能少于1000ms

    /**
     * Filled just before event 4103 is posted, so the observer of that event can read the failure
     * text.
     */
    var errorMessage = ""

    // 已播报过的订单
    private val shownOrderIds = ArrayList<Int>()

    /**
     * Pairs an order id with ready-made distance text; an OrderBean built afterwards with the same
     * id shows this text instead of its own kilometre value.
     */
    class DistanceBean(private val orderId: Int, private val distanceText: String) {
        fun getOrderId2(): Int {
            return orderId
        }

        fun getDistanceText(): String {
            return distanceText
        }
    }

    // 自定义列表bean
    inner class ImageBgBean(
        val type: Int
    ) : IBean() {
        /**
         * Empty-state list row: type 1 selects the first text and icon, and any other type selects
         * the second pair.
         */
        override fun getLayout(): Int {
            return R.layout.halou_item_push_image_bg
        }

        fun getTextRes(): Int {
            return if (type == 1) {
                cn.seldenor.lpublic.R.string.public_data_null
            } else {
                cn.seldenor.lpublic.R.string.public_glab_data_null
            }
        }

        fun getIconRes(): Int {
            return if (type == 1) {
                cn.seldenor.lpublic.R.mipmap.icon_null
            } else {
                cn.seldenor.lpublic.R.mipmap.icon_null2
            }
        }

        fun getImageRes(): Int = getIconRes()

        override fun getVariableId(): Int {
            return BR.imageBg
        }
    }

    /**
     * Binds the whole view model as its variable, so its layout reads view-model members directly.
     */
    inner class PushPromptBgBean : IBean() {
        override fun getLayout(): Int {
            return R.layout.halou_item_push_prompt_bg
        }

        override fun getVariableId(): Int {
            return BR.viewModel
        }
    }

    /**
     * One list row built from a pool record. All display text is computed once in init, so
     * changing distanceBeans or the clock later does not update an existing bean. updateOrderList
     * passes type 2 for the last record and 1 for the others.
     */
    @RequiresApi(26)
    inner class OrderBean(
        val type: Int,
        val orderId: Int,
        val employer: String?,      // 用户
        userNameStr: String,
        private var timeValue: String,
        startAddress: String,
        private val endAddress: String,   // 结束地址
        distanceValue: Double,
        priceValue: Double,
        nicknameStr: String,      // 昵称
        mOrderSn: String,
        private val isAppointment: Int,
        val carType: Int,
        val seatNum: Int,
        isOnePrice: Int,
        val charterFlag: Int,
        val earliestDepartureTime: Long,
        val latestDepartureTime: Long,
        val originLat: Double,
        val originLon: Double
    ) : IBean() {
        /**
         * The constructor strings are wrapped in ObservableField so the item layout can bind them.
         */
        private val userName: ObservableField<String> = ObservableField(userNameStr)

        private val nickName: ObservableField<String> = ObservableField(nicknameStr)

        private val startAddress: ObservableField<String> = ObservableField(startAddress)

        private val distanceText: ObservableField<CharSequence> = ObservableField<CharSequence>()

        private val timeText: ObservableField<CharSequence> = ObservableField<CharSequence>()

        private val orderSn = ObservableField(mOrderSn)

        private val priceText = ObservableField<CharSequence>()

        init {
            // The price is formatted to two decimals and split at the dot; the full label is
            // prefix + integer + "." + fraction + currency, and the three pieces are also passed
            // separately for SpannableUtil to style. If the formatted text is "23.50", the pieces
            // are "23", "." and "50". The lookup at index 1 relies on the formatted value
            // containing a dot.
            priceText.set(
                SpannableUtil.applyHighlightStyles(
                    getApplication<BaseApplication>(),
                    cn.seldenor.lpublic.R.color.public_gray_022,
                    cn.seldenor.order.R.dimen.order_order_price,
                    cn.seldenor.order.R.dimen.order_order_guide_info,
                    (if (isOnePrice == 0) {
                        // isOnePrice 0 selects the approximate-price prefix, and any other value
                        // selects the fixed-price prefix.
                        getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_about)
                    } else {
                        getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_one_price)
                    }) +
                            BigDecimalUtil.format3(priceValue, 2).split(".")[0] +
                            "." + BigDecimalUtil.format3(priceValue, 2).split(".")[1] +
                            getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_yuan),
                    BigDecimalUtil.format3(priceValue, 2).split(".")[0],
                    ".",
                    BigDecimalUtil.format3(priceValue, 2).split(".")[1]
                )
            )

            // Turns epoch milliseconds into local 24-hour "HH:mm" text in the default locale.
            val formatTime: (Long) -> String = { time ->
                Calendar.getInstance()
                val date = Date(time)
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
            }
            // Turns epoch milliseconds into a local month-and-day label.
            val formatDate: (Long) -> String = { time ->
                Calendar.getInstance()
                val date = Date(time)
                SimpleDateFormat("MM月dd日", Locale.getDefault()).format(date)
            }

            // Shows the departure window. If earliest is 08:00 and latest is 08:30 today, the text
            // is the today string + " 08:00-08:30"; for another day the month-day label takes the
            // place of the today string.
            timeText.set(
                if (isToday(earliestDepartureTime)) {
                    // 如果是今天 显示个今天
                    getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_text_today) + " " + formatTime(earliestDepartureTime) + "-" + formatTime(latestDepartureTime)
                } else {
                    // 不是今天显示日期
                    "${formatDate(earliestDepartureTime)} ${formatTime(earliestDepartureTime)}-${formatTime(latestDepartureTime)}"
                }
            )
            // Looks for a preformatted distance for this order; the first match by id wins.
            val distance = distanceBeans.firstOrNull {
                it.getOrderId2() == orderId
            }
            if (distance == null) {
                // The computed "<distance to two decimals><kilometre suffix>" text is set from a
                // coroutine, so it appears after init has returned rather than during it.
                viewModelScope.launch {
                    distanceText.set(
                        BigDecimalUtil.format3(distanceValue, 2) +
                                getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_kilo)
                    )
                }
            } else {
                distanceText.set(distance.getDistanceText())
            }
        }

        override fun getLayout(): Int {
            return R.layout.halou_fragment_main_item_order
        }

        override fun getVariableId(): Int {
            return BR.orderBean
        }

        fun getNickName(): ObservableField<String> {
            return nickName
        }

        fun getUserName(): ObservableField<String> {
            return userName
        }

        fun getStartAddress(): ObservableField<String> {
            return startAddress
        }

        /**
         * Grey when there is no destination, so the placeholder from getEndText looks muted.
         */
        fun getEndColor(): Int {
            return if (StringUtils.isEmpty(endAddress)) {
                cn.seldenor.lpublic.R.color.public_gray_bac0
            } else {
                cn.seldenor.lpublic.R.color.public_black_6
            }
        }

        /**
         * Shows a placeholder string when the destination is empty and the raw address otherwise.
         */
        fun getEndText(): String {
            return if (StringUtils.isEmpty(endAddress)) {
                getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_endaddress)
            } else {
                endAddress
            }
        }

        fun getEndAddress(): String {
            return endAddress
        }

        fun getDistanceText(): ObservableField<CharSequence> {
            return distanceText
        }

        fun getPriceText(): ObservableField<CharSequence> {
            return priceText
        }

        fun getHaluoName(): String {
            return getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_haluo)
        }

        /**
         * Maps carType 1–5 and 10 to their level strings; any other value falls back to the
         * level-one string.
         */
        fun getTextILevel(): String {
            return getApplication<BaseApplication>().getString(
                when (carType) {
                    1 -> {
                        cn.seldenor.lpublic.R.string.public_car_level_one
                    }
                    2 -> {
                        cn.seldenor.lpublic.R.string.public_car_level_two
                    }
                    3 -> {
                        cn.seldenor.lpublic.R.string.public_car_level_three
                    }
                    4 -> {
                        cn.seldenor.lpublic.R.string.public_car_level_four
                    }
                    5 -> {
                        cn.seldenor.lpublic.R.string.public_car_level_five
                    }
                    10 -> {
                        cn.seldenor.lpublic.R.string.public_car_level_ten
                    }
                    else -> {
                        cn.seldenor.lpublic.R.string.public_car_level_one
                    }
                }
            )
        }

        /**
         * Returns a plain 1/0 flag, not a View visibility constant: 1 for a charter order or
         * carType 10.
         */
        fun getPoolVisi(): Int {
            return if (charterFlag == 1 || carType == 10) {
                1
            } else {
                0
            }
        }

        /**
         * Charter takes precedence over carType 10; neither case gives an empty string.
         */
        fun getPoolText(): String {
            return if (charterFlag == 1) {
                getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_order_chartered_bus)
            } else {
                if (carType == 10) {
                    getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_car_level_ten)
                } else {
                    ""
                }
            }
        }

        // 时间为空返回0，否则返回1
        fun getScheduleType(): Int {
            return if (StringUtils.isEmpty(timeValue)) 0 else 1
        }

        fun getTimeValue(): String {
            return timeValue
        }

        fun setTimeValue(data: String) {
            timeValue = data
        }

        /**
         * timeValue holds epoch milliseconds as text and must be numeric when non-empty, or toLong
         * throws. Appointment orders get a day label and others a time relative to now.
         * updateOrderList turns a missing start time into "0", so such orders show a label for
         * epoch 0, not the "now" string.
         */
        fun getTime(): String {
            return if (isAppointment == 1) {
                if (timeValue.length > 0) TimeUtil.formatDayLabel(timeValue.toLong())
                else getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_now)
            } else {
                if (timeValue.length > 0) TimeUtil.formatRelativeNow(timeValue.toLong())
                else getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_now)
            }
        }

        fun getTimeField(): ObservableField<CharSequence> {
            return timeText
        }

        // The names the item layout binds.
        fun getTimeVisi(): Int = getScheduleType()

        fun getLabelText(): String = getTextILevel()

        /**
         * These aliases return the same ObservableField instances as the longer getters, so an
         * update made through one name reaches bindings made through the other.
         */
        fun getPrice(): ObservableField<CharSequence> = priceText

        fun getStartPoint(): ObservableField<String> = startAddress

        fun getTimeText(): ObservableField<CharSequence> = timeText

        fun getDistance(): ObservableField<CharSequence> = distanceText

        /**
         * Returns false without acting when the base class rejects the click. Otherwise it starts
         * submitOrder with this row's id, its serial (empty when null) and its earliest departure
         * time. The grab result arrives later in the coroutine; the return value reflects only the
         * base class.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) {
                return false
            }
            viewModelScope.launch {
                submitOrder(orderId, orderSn.get() ?: "", earliestDepartureTime)
            }
            return super.onClickView(tag)
        }
    }

    fun initCarPoolTotal() {
        viewModelScope.launch {
        }
    }

    /**
     * A snapshot of locationFlow, null before the first fix.
     */
    val currentLocation: Location?
        get() = locationFlow.value

    // 响应页面点击事件
    override fun onClickView(tag: Int): Boolean {
        if (!super.onClickView(tag)) {
            return false;
        }
        // Tag 1 posts event 4099 and tag 2 posts 4103, the same code a failed submit posts. Tag 3
        // opens the first underway order in pool mode. Any other tag does nothing beyond the base
        // handling.
        when (tag) {
            1 -> {
                getEventCodes().post(4099)
            }
            2 -> {
                getEventCodes().post(4103)
            }
            3 -> {
                viewModelScope.launch {
                    // Suspends until the shared flow emits; a null emission, null orders or an
                    // empty list all skip navigation.
                    val runningOrder = underwayOrderFlow.first()?.orders?.getOrNull(0)
                    if (runningOrder != null) {
                        openOrderDetail(runningOrder.orderId, true)
                    }
                }
            }
        }
        return super.onClickView(tag)
    }

    /**
     * 取消前台列表刷新
     */
    fun cancelRobRefresh() {
        // Logging happens only when Logutils is enabled, tagged with the order-list service's
        // class name.
        if (Logutils.getEnabled()) {
            Log.i(
                "GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName,
                "取消前台列表刷新---"
            )
        }
        // Only an active job is cancelled and cleared; a finished job stays referenced, but its
        // isActive is false, so startRobRefresh can still relaunch.
        if (robJob?.isActive == true) {
            robJob?.cancel()
            robJob = null
        }
    }

    fun initTtsAndRefresh(coroutineScope: CoroutineScope) {
        // One TTSController is shared through the application instance: the first caller creates
        // it and later view models reuse it, so announcement queues carry over between screens.
        if (BaseApplication
                .getInstance()
                .ttsController == null
        ) {
            ttsController = TTSController()
            ttsController!!.setContext(getApplication<BaseApplication>())
            BaseApplication.getInstance().ttsController = ttsController
        } else {
            ttsController = BaseApplication.getInstance().ttsController
        }
        // startRobRefresh returns early while a job is active, so cancelling first makes the new
        // loop run in the scope just passed in.
        cancelRobRefresh()
        startRobRefresh(coroutineScope)
    }

    /**
     * The caller's scope owns the loop, so cancelling that scope stops polling as well as
     * cancelRobRefresh does. The first query runs after 500 ms and each later one 6000 ms after
     * the previous query finishes, so a query that takes 1 s makes the period about 7 s.
     */
    fun startRobRefresh(coroutineScope: CoroutineScope) {
        if (robJob?.isActive == true) return
        robJob = coroutineScope.launch {
            // 第一次快速执行
            delay(500)
            queryRobOrders()

            while (true) {
                delay(6000)
                queryRobOrders()
            }
        }
    }

    /**
     * With no location yet, one waiter checks again after 1 s and then every 5 s until a fix
     * arrives, then loads the running order once. With a location already known, it loads at once
     * and runningJob is untouched.
     */
    fun startRunningOrderLoop() {
        if (locationFlow.value == null) {
            if (runningJob?.isActive != true) { // 防止重复
                runningJob = viewModelScope.launch {
                    delay(1000)
                    while (locationFlow.value == null) {
                        delay(5000)
                    }
                    // Launched in viewModelScope rather than as a child, so cancelling runningJob
                    // at this point no longer stops the load.
                    viewModelScope.launch {
                        loadRunningOrderSuspend()
                    }
                }
            }
        } else {
            // 已有位置时直接加载一次
            viewModelScope.launch {
                loadRunningOrderSuspend()
            }
        }
    }

    /**
     * Uses only the first emission of the underway flow; a null emission hides the banner and
     * leaves runningOrderInfo as it was.
     */
    private suspend fun loadRunningOrderSuspend() {
        val runningOrder = underwayOrderFlow.first()
        if (runningOrder == null) {
            runningOrderVisible.set(0)
            return
        }
        val summaryText: CharSequence =
            runningOrder.orders
                ?.takeIf { it.isNotEmpty() } // 只保留非空
                ?.let { orders ->
                    // 获取颜色和字符串模板
                    val highlightColor =
                        getApplication<BaseApplication>().getColor(cn.seldenor.lpublic.R.color.public_app_color)
                    // The string array is read in order and needs at least four entries: lead
                    // text, count format, middle text and spare-seat format; fewer entries make
                    // next() throw.
                    val templates = getApplication<BaseApplication>().resources
                        .getStringArray(R.array.halou_running_order_info)
                        .iterator()
                    val builder = SpannableStringBuilder()
                    builder.append(templates.next())
                    val orderCountSpan = ForegroundColorSpan(highlightColor)
                    val orderCountStart = builder.length
                    // With 2 orders and 3 spare seats, the second and fourth entries are formatted
                    // with 2 and 3, and only those formatted parts get the highlight colour.
                    builder.append(String.format(templates.next(), orders.size))
                    builder.setSpan(
                        orderCountSpan,
                        orderCountStart,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder.append(templates.next())
                    val spareSeatSpan = ForegroundColorSpan(highlightColor)
                    val spareSeatStart = builder.length
                    builder.append(String.format(templates.next(), runningOrder.spareSeat))
                    builder.setSpan(
                        spareSeatSpan,
                        spareSeatStart,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Copies the builder into an immutable spanned string before it is published
                    // to the binding.
                    SpannedString(builder)
                } ?: ""
        // An empty or null order list yields "", which hides the banner and clears the text.
        runningOrderVisible.set(if (summaryText.isNotEmpty()) 1 else 0)
        runningOrderInfo.set(summaryText)
    }

    /**
     * 查询前台订单
     */
    suspend fun queryRobOrders() {
        // Returns silently when there is no stored user, no location or no "cityCode" extra; the
        // current list then stays as it was.
        val user = getApplication<BaseApplication>().database.userDao().queryLastUser() ?: return
        if (locationFlow.value == null) return
        val cityCode = locationFlow.value
            ?.extras
            ?.getString("cityCode") ?: return
        // The network call is wrapped so that a thrown error is only printed and the method
        // returns, keeping the previous list.
        val result = runCatching {
            ServiceKt.instance.fetchHalouOrderPool(
                "${user.tokenType} ${user.accessToken}",
                locationFlow.value!!.latitude,
                locationFlow.value!!.longitude,
                1,
                serviceType,
                3,
                3,
                cityCode
            )
        }
        result.exceptionOrNull()?.printStackTrace()
        val data = result.getOrNull() ?: return
        // Code 0 clears the list first, so a null payload leaves it empty. Code 1 shows the server
        // message as a toast. Any other code leaves the list untouched.
        when (data.code) {
            0 -> {
                listItems.clear()
                if (data.data == null) {
                    return
                }
                updateOrderList((data.data as NearOrderBean).records!!)
            }
            1 -> {
                ToastSingleUtil.showToast(
                    getApplication<BaseApplication>(),
                    data.msg ?: ""
                )
            }
        }
    }

    suspend fun submitOrder(orderId: Int, mOrderSn: String, earliestDepartureTime: Long) {
        if (locationFlow.value == null) return
        //本地校验 防止频繁提交
        if ((System.currentTimeMillis() - lastSubmitTime) < minSubmitInterval) {
            return
        }
        // The timestamp is taken before the user lookup and the request, so even an attempt that
        // returns early blocks the next one. Taps at 0 ms and 800 ms: the second is ignored; a tap
        // at 1200 ms goes through.
        lastSubmitTime = System.currentTimeMillis()
        val user = getApplication<BaseApplication>().database.userDao().queryLastUser() ?: return
        val result = runCatching {
            // The body carries uid, platform, current lat/lon, the order id, the phone stored in
            // preferences (empty if unset) and the departure time as a text of epoch milliseconds.
            ServiceKt.instance.receiveHalouOrder(user.token(), JsonObject().apply {
                addProperty("uid", user.uid)
                addProperty("platform", "android")
                addProperty("lat", locationFlow.value!!.latitude)
                addProperty("lon", locationFlow.value!!.longitude)
                addProperty("orderId", orderId)
                addProperty(
                    "mobilePhone",
                    SharePreferenceUtils.instance
                        .getValue(getApplication<BaseApplication>(), "phone", "")?.toString() ?: ""
                )
                addProperty("planDepartureTime", earliestDepartureTime.toString())
            })
        }
        // A thrown error stores its message and posts 4103 before returning; a null response body
        // returns without any event.
        val data = result.getOrElse {
            errorMessage = it.message ?: ""
            getEventCodes()
                .post(4103)
            return
        } ?: return
        when (data.code) {
            0 -> {
                // On success the grab state is recorded first, then a "userstatus.action"
                // broadcast carries BizStatus 2 and this order's serial.
                status = 1
                pendingOrderId = orderId
                bizStatus = 90
                val intent = Intent("userstatus.action")
                intent.putExtra("BizStatus", 2)
                intent.putExtra("OrderId", mOrderSn)
                // While orderIds is empty, only this serial is sent; otherwise it is appended with
                // a comma and the whole joined list is sent.
                if (orderIds.isEmpty()) {
                    intent.putExtra("ordersId", mOrderSn)
                } else {
                    orderIds += "," + mOrderSn
                    intent.putExtra("ordersId", orderIds)
                }
                getApplication<BaseApplication>().sendBroadcast(intent)
                // Because bizStatus was just set to 90, openOrderDetail here always takes the
                // local-activity branch.
                listItems.clear()
                openOrderDetail(orderId, false)
            }

            1 -> {
                // A server-side refusal reports through the same errorMessage and event 4103 as a
                // thrown error.
                errorMessage = data.msg ?: ""
                getEventCodes()
                    .post(4103)
            }
        }
    }

    /**
     * Compares calendar dates in the device's default zone: a departure at 00:10 today gives true,
     * while 23:59 yesterday gives false.
     */
    @RequiresApi(26)
    fun isToday(timestamp: Long): Boolean {
        // 1. 将毫秒时间戳转换为时间日期
        val instant = Instant.ofEpochMilli(timestamp)
        val orderZoneDateTime = instant.atZone(ZoneId.systemDefault())
        val orderLocalDate = orderZoneDateTime.toLocalDate()
        // 2. 获取系统默认时区的当前日期
        val today = LocalDate.now(ZoneId.systemDefault())
        // 3. 比较两个日期是否相等
        return orderLocalDate == today
    }

    // 从位置JSON中取出城市名，解析失败返回null
    fun parseCityName(position: String?): String? {
        // Any failure, whether null or malformed input, a non-object, or a missing or non-text
        // "cityName", is caught and gives null.
        var cityName: String? = null
        try {
            cityName = JsonParser.parseString(position).asJsonObject.get("cityName").asString
        } catch (e: Exception) {
        }
        return cityName
    }

    /**
     * Three records give beans of type 1, 1 and 2. Only the last gets "city・address" text for
     * origin and destination; the others use the raw addresses. An empty input empties listItems.
     */
    fun updateOrderList(data: List<NearOrderBean.Record>) {
        val list = ArrayList<OrderBean>()
        for (i in data.indices) {
            list.add(
                if (i == data.size - 1) {
                    OrderBean(
                        2,
                        data[i].orderId,
                        data[i].employer,
                        "哈啰用户", // 姓名
                        data[i].startTime ?: "0",
                        "${parseCityName(data[i].startPosition) ?: ""}・${data[i].originAddress ?: ""}",
                        "${parseCityName(data[i].endPosition) ?: ""}・${
                            data[i].destinationAddress ?: ""
                        }",
                        data[i].reckonDistance ?: 0.0,
                        data[i].reckonPrice ?: 0.0,
                        data[i].nickName ?: "",
                        data[i].orderSn ?: "",
                        data[i].isAppointment,
                        data[i].carType,
                        data[i].seatNum,
                        data[i].isOnePrice,
                        data[i].charterFlag,
                        data[i].earliestDepartureTime,
                        data[i].latestDepartureTime,
                        data[i].originLat?.toDoubleOrNull() ?: 0.0,
                        data[i].originLon?.toDoubleOrNull() ?: 0.0
                    )
                } else {
                    OrderBean(
                        1,
                        data[i].orderId,
                        data[i].employer,
                        "哈啰用户", // 姓名
                        data[i].startTime ?: "0",
                        data[i].originAddress ?: "",
                        data[i].destinationAddress ?: "",
                        data[i].reckonDistance ?: 0.0,
                        data[i].reckonPrice ?: 0.0,
                        data[i].nickName ?: "",
                        data[i].orderSn ?: "",
                        data[i].isAppointment,
                        data[i].carType,
                        data[i].seatNum,
                        data[i].isOnePrice,
                        data[i].charterFlag,
                        data[i].earliestDepartureTime,
                        data[i].latestDepartureTime,
                        data[i].originLat?.toDoubleOrNull() ?: 0.0,
                        data[i].originLon?.toDoubleOrNull() ?: 0.0
                    )
                }
                // 将组装好的订单bean添加到列表中
            )
        }
        listItems.clear()
        listItems.addAll(list)
        // Announcements are built only when the shared TTS controller is idle with an empty queue,
        // and ttsController must already be set by initTtsAndRefresh.
        if (!ttsController?.isPlaying!! && ttsController?.queue?.size == 0) {
            buildRecommendList(data)
        }
    }

    /**
     * Each order id is announced at most once while this view model lives, because shownOrderIds
     * only grows; a batch of already-announced orders leaves ttsQueue empty.
     */
    fun buildRecommendList(contact: List<NearOrderBean.Record>) {
        ttsQueue.clear()
        for (i in contact.indices) {
            if (shownOrderIds.contains(contact[i].orderId)) {
                // 已播报过，跳过
                continue
            } else {
                // 记录 orderId
                shownOrderIds.add(contact[i].orderId)

                // 拼接语音文本
                var temp1 = ""
                var temp2 = ""

                // isAppointment 0 selects the real-time label and any other value the appointment
                // label; only non-shake orders use it.
                if (contact[i].isAppointment == 0) {
                    temp1 = getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_real_time)
                } else {
                    temp1 = getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_appointment)
                }

                // Shake orders (isFriendshake 1) use their own wording with origin and distance.
                // The distance is the raw Double text, so 3.2 is spoken as "3.2" followed by the
                // kilometre word.
                temp2 = if (contact[i].isFriendshake == 1) {
                    getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_system_recommend) + getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_shark_order) + getApplication<BaseApplication>().getString(
                        cn.seldenor.lpublic.R.string.public_comma) + getApplication<BaseApplication>().getString(
                        cn.seldenor.lpublic.R.string.public_from) + contact[i].originAddress + getApplication<BaseApplication>().getString(
                        cn.seldenor.lpublic.R.string.public_depart) + getApplication<BaseApplication>().getString(
                        cn.seldenor.lpublic.R.string.public_comma) + getApplication<BaseApplication>().getString(
                        cn.seldenor.lpublic.R.string.public_away_from_you) + contact[i].reckonDistance + getApplication<BaseApplication>().getString(
                        cn.seldenor.lpublic.R.string.public_kilo)
                } else {
                    // Without a destination, the sentence names only the origin and the departure
                    // word; otherwise it names origin and destination.
                    if (contact[i].destinationAddress.isNullOrEmpty()) {
                        getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_system_recommend) + temp1 + getApplication<BaseApplication>().getString(
                            cn.seldenor.lpublic.R.string.public_order) + getApplication<BaseApplication>().getString(
                            cn.seldenor.lpublic.R.string.public_comma) + getApplication<BaseApplication>().getString(
                            cn.seldenor.lpublic.R.string.public_from) + contact[i].originAddress + getApplication<BaseApplication>().getString(
                            cn.seldenor.lpublic.R.string.public_depart) + getApplication<BaseApplication>().getString(
                            cn.seldenor.lpublic.R.string.public_comma) + getApplication<BaseApplication>().getString(
                            cn.seldenor.lpublic.R.string.public_away_from_you) + contact[i].reckonDistance + getApplication<BaseApplication>().getString(
                            cn.seldenor.lpublic.R.string.public_kilo)
                    } else {
                        getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_system_recommend) + temp1 + getApplication<BaseApplication>().getString(
                            cn.seldenor.lpublic.R.string.public_order) + getApplication<BaseApplication>().getString(
                            cn.seldenor.lpublic.R.string.public_comma) + getApplication<BaseApplication>().getString(
                            cn.seldenor.lpublic.R.string.public_from) + contact[i].originAddress + getApplication<BaseApplication>().getString(
                            cn.seldenor.lpublic.R.string.public_comma) + getApplication<BaseApplication>().getString(
                            cn.seldenor.lpublic.R.string.public_to) + contact[i].destinationAddress + getApplication<BaseApplication>().getString(
                            cn.seldenor.lpublic.R.string.public_away_from_you) + contact[i].reckonDistance + getApplication<BaseApplication>().getString(
                            cn.seldenor.lpublic.R.string.public_kilo)
                    }
                }

                // 放入队列
                ttsQueue.add(temp2)
            }
        }

        // 空闲时播报新消息，否则移除队列中已不在列表里的旧消息
        if (!ttsController?.isPlaying!! && ttsController?.queue?.size == 0) {
            // When idle, each new message is queued with an 8000 ms delay setting. When busy,
            // queued messages missing from this batch are removed, so announcements for orders
            // that left the list are dropped.
            ttsController?.delayMillis = 8000
            for (msg in ttsQueue) {
                ttsController!!.speak(msg)
            }
        } else {
            val queue = ttsController?.queue
            // 获取队列大小
            val queueSize = queue?.size
            if (queueSize!! > 0) {
                for (i in 0 until queueSize) {
                    val iterator = queue!!.iterator()
                    while (iterator.hasNext()) {
                        if (!ttsQueue.contains(iterator.next())) {
                            iterator.remove()
                        }
                    }
                }
            }
        }
    }

    // 点击平台订单，根据业务状态进入对应详情
    fun openOrderDetail(orderId: Int, pool: Boolean) {
        // Both the local poll loop and the list service's timed refresh are stopped before
        // navigation, even when no location lets a screen open.
        cancelRobRefresh()
        stopRefreshBroadcast()
        // Status 130 opens the detail screen through the order router service; any other status
        // opens the local detail activity. Both need a current location.
        if (bizStatus == 130) {
            val service: OrderRouterService = AppJoint2.service(OrderRouterService::class.java)
                ?: throw RuntimeException("Service " + OrderRouterService::class.java.name + " cannot resolved!!!")
            val location = currentLocation
            if (location != null) {
                service.startOrderDetail(getApplication<BaseApplication>(), orderId, 0, pool, location)
            }
        } else {
            val location = currentLocation
            if (location != null) {
                val intent = Intent(getApplication<BaseApplication>(), HalouOrderDetailedNewActivity::class.java)
                    .putExtra("orderId", orderId).putExtra("location", location)
                // Needed because the activity is started from the application context rather than
                // from an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                getApplication<BaseApplication>().startActivity(intent)
            }
        }
    }

    fun startRefreshBroadcast() {
        // Asks the order-list service's receiver to refresh with period 10 and the current
        // serviceType.
        val intent = Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.Action")
        intent.putExtra("cn.seldenor.driver.timer_period", 10L)
        intent.putExtra("cn.seldenor.driver.serviceType", serviceType)
        getApplication<BaseApplication>().sendBroadcast(intent)
    }

    fun stopRefreshBroadcast() {
        // Asks the same receiver to stop its timed refresh.
        val intent = Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.stop.Action")
        getApplication<BaseApplication>().sendBroadcast(intent)
    }
}
