/*
 * Runs the main order screen for substitute drivers, keeping one data-bound list, orderItems, that
 * two paths overwrite: each emission of the MQTT-backed order pool becomes compose order cards,
 * and updateOrderList turns polled near-order records into OrderBean rows, so whichever writes
 * last is what shows. The polling is started by initSpecialRob, while startOrderRunningTimer waits
 * for a location and then loads the running order once. Taps on order rows go through
 * specialSubmit, which is throttled to one request per second. Newly seen orders are spoken
 * through a TTSController shared via BaseApplication, and pushedOrderIds keeps each order from
 * being announced twice. Every network call needs a stored user, and most also need
 * currentLocation, which is read from locationFlow.
 */
package cn.seldenor.msubstitute.viewmodel

import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.NearOrderBean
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
import cn.seldenor.msubstitute.BR
import cn.seldenor.msubstitute.SubstituteOrderDetailedNewActivity
import cn.seldenor.order.compose.components.ComposeIBean
import cn.seldenor.order.compose.components.OrderCard
import cn.seldenor.order.pool.GlobalOrderPool
import cn.seldenor.order.pool.data.UniversalOrder
import cn.seldenor.order.pool.source.MqttRawOrderSource
import cn.seldenor.order.pool.source.asOrderPool
import cn.seldenor.order.pool.source.OrderPool
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class SubstituteMainViewModel : OrderBaseViewModel() {

    var ttsController: TTSController? = null
    var selectedIndex = 0
    var specialCount = 0
    var noticeText: String? = null
    var noticeTag: String? = null
    var selectedStatus: Int? = null
    var retryCount = 0
    var paused = false
    var scanStep = 0
    /**
     * Holds the polling subscription created by initSpecialRob; cancelOrderRefresh disposes it and
     * sets it back to null.
     */
    private var specialRobTimer: Disposable? = null
    var orderTimerSubscription: Disposable? = null
    /**
     * Wall-clock time of the last submit that passed the throttle in specialSubmit.
     */
    private var lastSubmitMillis = 0L

    val orderItems = ObservableArrayList<IBean>()
    /**
     * The stored value is parsed through its text form, so a non-numeric stored value becomes 0;
     * with nothing stored, the default 2 is used.
     */
    var serviceType: Int =
        SharePreferenceUtils.get(application, serviceTypeKey, 2).toString().toIntOrNull() ?: 0
    var lastSeenOrderId: Long? = 0L
    var currentAddress = ""
    var destinationKey = ""
    var pendingOrderCount: Int? = 0
    var recommendCount: Int? = 0
    var sharkCount: Int? = 0
    var orderSn = ""

    val locationFlow = asLocationStateFlow()

    /**
     * Each read returns the flow's current value, so a null check early in a method does not fix
     * the value that later reads see.
     */
    val currentLocation: Location? by locationFlow::value

    val location: Location? get() = currentLocation

    // 进行中的预约单 id
    var pageIndex = 0

    // 待播报的语音队列
    private val ttsQueue = LinkedList<String>()

    // 订单池
    val orderPool: OrderPool = MqttRawOrderSource().asOrderPool(viewModelScope).also { pool ->
        GlobalOrderPool.bind(pool)
    }

    /**
     * This must stay declared above the init block, because property initializers and init blocks
     * run in source order and the collector reads this flow.
     */
    private val orderFlow: Flow<List<UniversalOrder>> =
        orderPool.orders.map { list -> list.map { it.decode<UniversalOrder>() } }

    init {
        viewModelScope.launch {
            // collectLatest drops unfinished work on an older list when a newer one arrives; each
            // emission clears orderItems and refills it, discarding any OrderBean rows that
            // updateOrderList put there.
            orderFlow.collectLatest { orders ->
                orderItems.clear()
                orderItems.addAll(orders.convertOrders())
            }
        }
    }

    // 处理推送订单卡片上的操作
    val mqttOrderModel = MqttOrderModel(this)

    /**
     * Throttle window in milliseconds for specialSubmit.
     */
    private val submitIntervalMillis = 1000
    var pendingTag = ""
    /**
     * Ids of orders already queued for speech; this private list is only ever added to, so each
     * order id is announced at most once while this view model lives.
     */
    private val pushedOrderIds: ArrayList<Int> = ArrayList()

    /**
     * With no location yet, ticks every 5 s after a 1 s delay until one arrives; with a location,
     * it loads the running order right away.
     */
    fun startOrderRunningTimer() {
        if (currentLocation == null) {
            val observable =
                Observable.interval(1L, 5L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            orderTimerSubscription = observable.subscribe {
                if (currentLocation == null) return@subscribe
                // The 1 s initial delay means orderTimerSubscription is assigned before the first tick
                // runs on the main thread. Ticks without a location are skipped; the first tick
                // with one stops the timer, so loadOrderRunning runs once.
                if (!orderTimerSubscription!!.isDisposed) {
                    orderTimerSubscription?.dispose()
                    orderTimerSubscription = null
                }
                viewModelScope.launch {
                    loadOrderRunning()
                }
            }
        } else {
            viewModelScope.launch {
                loadOrderRunning()
            }
        }
    }

    fun initSpecialRob() {
        // The first tick fires at 0 s, so a query goes out at once and then every 6 s. The filter
        // only skips ticks while paused is true, so clearing paused resumes polling without
        // restarting the timer.
        specialRobTimer = Observable.interval(0L, 6L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .filter { !paused }
            .subscribe {
                viewModelScope.launch {
                    specialRob()
                }
            }
    }

    /**
     * Returns with no request when there is no location, when the call falls within 1000 ms of the
     * last accepted one, or when no user is stored. The result is handled by SpecialSubmitObserver
     * together with the order id, sn, appointment flag and the event flow.
     */
    suspend fun specialSubmit(orderId: Int, mOrderSn: String, isappoinment: Int) {
        currentLocation ?: return  // 定位为空，直接返回

        // 防重复提交：1秒内不重复请求
        val currentTime = System.currentTimeMillis()
        // Example: accepted at t=5000, a tap at 5600 gives 600 < 1000 and is dropped, while a tap
        // at 6100 passes.
        if (currentTime - lastSubmitMillis < submitIntervalMillis) {
            return
        }
        // The timestamp is recorded before the user lookup, so an attempt that then returns for
        // lack of a user still starts a new one-second window.
        lastSubmitMillis = currentTime
        val record = application.database.userDao().queryLastUser() ?: return
        val subscribe = getOrderModel().submitSpecialOrder(
            record.uid, record.tokenType, record.accessToken,
            currentLocation!!.latitude, currentLocation!!.longitude, orderId, serviceType
        )
        subscribe.subscribe(SpecialSubmitObserver(this, orderId, mOrderSn, isappoinment, eventFlow()))
    }

    /**
     * Looks up the stored user before checking the location; SpecialRobObserver receives the
     * near-order response.
     */
    suspend fun specialRob() {
        val record = application.database.userDao().queryLastUser() ?: return
        if (currentLocation == null) return
        getOrderModel().getNearOrders(
            record.tokenType, record.accessToken,
            currentLocation!!.latitude, currentLocation!!.longitude,
            1, serviceType, 3, 3
        ).subscribe(SpecialRobObserver(this))
    }

    fun sendStopRefreshBroadcast() {
        // Uses a literal action string, while sendRefreshBroadcast builds its action from the
        // service class name, so a receiver has to match each text exactly.
        val intent = Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.stop.Action")
        application.sendBroadcast(intent)
    }

    /**
     * Stops only the near-order polling; orderTimerSubscription is left running.
     */
    fun cancelOrderRefresh() {
        if (Logutils.isLog) Log.i(
            "GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName,
            "取消前台列表刷新---"
        )
        if (specialRobTimer != null) {
            if (!specialRobTimer?.isDisposed!!) {
                specialRobTimer?.dispose()
            }
            specialRobTimer = null
        }
    }

    fun sendRefreshBroadcast() {
        val intent = Intent(GlobOrderListService::class.java.name + ".RefreshList.Action")
        // The extra keys and the Long type of the period must match what the receiver reads.
        intent.putExtra("cn.seldenor.driver.timer_period", 10L)
        intent.putExtra("cn.seldenor.driver.serviceType", serviceType)
        application.sendBroadcast(intent)
    }

    /**
     * Does nothing while selectedStatus is null. Before the detail page opens, it clears the
     * shared TTS controller's pending speech so queued announcements stop.
     */
    fun openOrderDetail(orderId: Int) {
        selectedStatus ?: return
        // 清空待播报的语音
        val list = ttsController?.speakQueue()
        list?.clear()

        // 启动订单详情页
        val intent = Intent(application, SubstituteOrderDetailedNewActivity::class.java).apply {
            putExtra("orderId", orderId)
            putExtra("location", currentLocation)
            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        application.startActivity(intent)
    }

    // 初始化语音播报，优先复用全局实例
    fun initTtsController() {
        // All screens speak through the one controller stored on BaseApplication, so speech queued
        // elsewhere also affects the idle checks in updateOrderList; initialize runs only when a
        // new controller is created here.
        val app = BaseApplication.instance()
        ttsController = if (null == app.ttsController) {
            TTSController().apply {
                initialize(application)
                app.ttsController = this
            }
        } else {
            app.ttsController
        }
    }

    fun bindOrderPool(context: Context, lifecycleOwner: LifecycleOwner) {
        // Only non-null locations reach the pool, and tracking is tied to the given lifecycle
        // owner.
        orderPool.startLocationTracking(context, lifecycleOwner, locationFlow.filterNotNull())
    }

    /**
     * Emits nothing and returns false when the base check fails. Tags 1 to 3 each emit one event
     * code, other tags emit nothing, and the base check runs again to give the return value.
     */
    override fun onViewClick(tag: Int): Boolean {
        if (!super.onViewClick(tag)) {
            return false
        }
        when (tag) {
            1 -> eventFlow().tryEmit(4099)
            2 -> eventFlow().tryEmit(4103)
            3 -> eventFlow().tryEmit(4104)
        }
        return super.onViewClick(tag)
    }

    /**
     * Needs only a stored user, not a location; LoadOrderRunningObserver handles the response.
     */
    suspend fun loadOrderRunning() {
        val record1 = application.database.userDao().queryLastUser() ?: return
        getOrderModel().getOrderRunning(
            record1.tokenType, record1.accessToken,
            serviceType
        ).subscribe(LoadOrderRunningObserver(this))
    }

    fun updateOrderList(orderList: List<NearOrderBean.Record>) {
        // Null fields become empty strings or 0.0. With three records, the types come out as 1, 1,
        // 2.
        val itemBeans = orderList.mapIndexed { index, record ->
            OrderBean(
                // 最后一项使用 type 2
                type = if (index == orderList.size - 1) 2 else 1,
                orderId = record.orderId,
                userNameStr = record.userName ?: "",
                timeValue = record.startTime ?: "",
                start = record.originAddress ?: "",
                end = record.destinationAddress ?: "",
                distanceValue = record.reckonDistance?.toDouble() ?: 0.0,
                priceValue = record.reckonPrice?.toDouble() ?: 0.0,
                nicknameStr = record.nickName ?: "",
                mOrderSn = record.orderSn ?: "",
                isappoinment = record.isAppointment
            )
        }

        orderItems.clear()
        orderItems.addAll(itemBeans)

        // TTS 播报
        if (!ttsController?.isSpeaking()!! && ttsController?.speakQueue()?.size == 0) {
            speakNewOrders(orderList)
        }
    }

    /**
     * Rebuilds ttsQueue with one sentence for each order not announced before, and marks it as
     * pushed right away.
     */
    private fun speakNewOrders(mListData: List<NearOrderBean.Record>) {
        ttsQueue.clear()
        // 播报新订单
        for (i in mListData.indices) {
            if (!pushedOrderIds.contains(mListData[i].orderId)) {
                pushedOrderIds.add(mListData[i].orderId)
                // isAppointment 0 is spoken as real-time; any other value is spoken as an
                // appointment.
                val isRealTimeOrder: String =
                    if (mListData[i].isAppointment == 0) application.getString(R.string.public_real_time) else application.getString(
                        R.string.public_appointment
                    )
                // Orders with isFriendshake equal to 1 get the shake-order sentence with origin
                // and distance; other orders name the order type, the origin, the destination when
                // one is present, and the distance.
                if (null != mListData[i].isFriendshake && mListData[i].isFriendshake!! == 1) {
                    ttsQueue.add(
                        application.getString(R.string.public_system_recommend)
                                + application.getString(R.string.public_shark_order)
                                + application.getString(R.string.public_comma)
                                + application.getString(R.string.public_from) + mListData[i].originAddress + application.getString(
                            R.string.public_depart
                        )
                                + application.getString(R.string.public_comma)
                                + application.getString(R.string.public_away_from_you) + mListData[i].reckonDistance + application.getString(
                            R.string.public_kilo
                        )
                    )
                } else {
                    if (StringUtils.isEmpty(mListData[i].destinationAddress)) ttsQueue.add(
                        application.getString(R.string.public_system_recommend)
                                + isRealTimeOrder + application.getString(R.string.public_order) + application.getString(
                            R.string.public_comma
                        )
                                + application.getString(R.string.public_from) + mListData[i].originAddress + application.getString(
                            R.string.public_depart
                        )
                                + application.getString(R.string.public_comma)
                                + application.getString(R.string.public_away_from_you) + mListData[i].reckonDistance + application.getString(
                            R.string.public_kilo
                        )
                    ) else ttsQueue.add(
                        application.getString(R.string.public_system_recommend)
                                + isRealTimeOrder + application.getString(R.string.public_order) + application.getString(
                            R.string.public_comma
                        )
                                + application.getString(R.string.public_from) + mListData[i].originAddress + application.getString(
                            R.string.public_comma
                        )
                                + application.getString(R.string.public_to) + mListData[i].destinationAddress
                                + application.getString(R.string.public_away_from_you) + mListData[i].reckonDistance + application.getString(
                            R.string.public_kilo
                        )
                    )
                }
            }
        }
        // 根据TTS播报状态处理队列
        if (!ttsController?.isSpeaking()!! && ttsController?.speakQueue()?.size == 0) {
            // The controller is idle, so every sentence is queued with an 8000 ms interval between
            // utterances.
            ttsController?.setSpeakInterval(8000)
            for (str in ttsQueue) {
                ttsController!!.speak(str)
            }
            return
        }
        // 正在播报时，移除已不在新队列中的语音
        val linkedList = ttsController?.speakQueue()
        val size = linkedList?.size!!
        if (size > 0) {
            for (i in 0 until size) {
                val it = linkedList!!.iterator()
                while (it.hasNext()) {
                    val next = it.next()
                    if (!ttsQueue.contains(next.toString())) {
                        it.remove()
                    }
                }
            }
        }
    }

    /**
     * Each order becomes a ComposeIBean, and its MqttOrderItemContent is built only when the card
     * is composed.
     */
    fun List<UniversalOrder>.convertOrders(): List<ComposeIBean> = map { it.mqttOrderIBean() }

    private fun UniversalOrder.mqttOrderIBean(): ComposeIBean = ComposeIBean {
        MqttOrderItemContent(this, this@SubstituteMainViewModel).Content()
    }

    /**
     * Empty-state row: type 1 picks one icon and text pair, and any other value picks the other
     * pair.
     */
    inner class ImageBgBean(val type: Int) : IBean() {

        val iconRes: Int
            get() = if (type == 1) R.mipmap.icon_null else R.mipmap.icon_null2

        val emptyTextRes: Int
            get() = if (type == 1) R.string.public_data_null else R.string.public_glab_data_null

        override fun getLayout(): Int = cn.seldenor.msubstitute.R.layout.substitute_item_push_image_bg

        override fun getVariableId(): Int = BR.imageBg
    }

    /**
     * This is an inner class, so it uses the outer view model's application and viewModelScope;
     * its ObservableFields are bound to the row layout as orderBean.
     */
    inner class OrderBean(
        val type: Int,
        val orderId: Int,
        userNameStr: String,
        var timeValue: String,
        start: String,
        val end: String,
        distanceValue: Double,
        priceValue: Double,
        nicknameStr: String,
        mOrderSn: String,
        val isappoinment: Int
    ) : IBean() {
        val userName = ObservableField(userNameStr)
        val nickname = ObservableField(nicknameStr)
        val startPoint = ObservableField(start)
        val distance = ObservableField<CharSequence>()
        val orderSnField = ObservableField(mOrderSn)
        val appointment: Int get() = isappoinment
        val price = ObservableField<CharSequence>()

        init {
            // 价格按整数、小数点、小数三段设置字号
            val priceText = BigDecimalUtil.format3(priceValue, 2)
            val integerPart = priceText.split(".")[0]
            val decimalPart = priceText.split(".")[1]
            price.set(
                SpannableUtil.getPriceSpannable(
                    application,
                    R.color.public_gray_022,
                    cn.seldenor.order.R.dimen.order_order_price,
                    cn.seldenor.order.R.dimen.order_order_guide_info,
                    application.getString(cn.seldenor.order.R.string.order_about) + integerPart + "." + decimalPart
                            + application.getString(cn.seldenor.order.R.string.order_yuan),
                    integerPart, ".", decimalPart
                )
            )
            // Only the distance number is coloured, found through Double.toString, so 3.0 appears
            // as "3.0".
            distance.set(
                SpannableUtil.getColorSpannable(
                    application,
                    R.color.public_gray_1ca,
                    application.getString(cn.seldenor.order.R.string.order_distance_you) + distanceValue
                            + application.getString(cn.seldenor.order.R.string.order_kilo),
                    "$distanceValue"
                )
            )
        }

        val typeText: String
            get() = if (isappoinment == 1) {
                application.getString(R.string.public_appointment)
            } else {
                application.getString(R.string.public_real_time)
            }

        val endColor: Int
            get() = if (StringUtils.isEmpty(end)) R.color.public_gray_bac0 else R.color.public_black_6

        val endText: String
            get() = if (StringUtils.isEmpty(end)) {
                application.getString(cn.seldenor.order.R.string.order_endaddress)
            } else {
                end
            }

        val timeText: String
            get() = if (isappoinment == 1) {
                // A null start time is mapped to an empty string, so the "now" text appears
                // for it.
                // Non-numeric text throws in toLong.
                if (timeValue.length > 0) {
                    TimeUtil.formatAppointmentTime(timeValue.toLong())
                } else {
                    application.getString(cn.seldenor.order.R.string.order_now)
                }
            } else if (timeValue.length > 0) {
                // Real-time orders with a start time go through formatOrderTime, not the
                // appointment formatter.
                TimeUtil.formatOrderTime(timeValue.toLong())
            } else {
                application.getString(cn.seldenor.order.R.string.order_now)
            }

        // 有出发时间时为 1，否则为 0
        val timeFlag: Int
            get() = if (!StringUtils.isEmpty(timeValue)) 1 else 0

        override fun getLayout(): Int = cn.seldenor.msubstitute.R.layout.substitute_fragment_main_item_order

        override fun getVariableId(): Int = BR.orderBean

        /**
         * Returns false when the base check fails; otherwise it launches a submit using an empty
         * sn if the field is null, and rapid taps are limited by the throttle in specialSubmit.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) {
                return false
            }
            viewModelScope.launch {
                specialSubmit(orderId, orderSnField.get() ?: "", isappoinment)
            }
            return super.onClickView(tag)
        }
    }

    /**
     * Prompt row with no data of its own; it binds itself as promptBg.
     */
    inner class PushPromptBgBean : IBean() {
        override fun getLayout(): Int = cn.seldenor.msubstitute.R.layout.substitute_item_push_prompt_bg

        override fun getVariableId(): Int = BR.promptBg
    }
}
