/*
 * Runs the order-taking main screen as a ViewModel. Orders arrive from an MQTT-backed order pool,
 * are decoded into UniversalOrder, wrapped as ComposeIBean rows and written into the observable
 * items list that the UI binds to. Taps on rows or buttons flow through throttleClick, onClickView
 * and handleOrderClick. These either emit event codes, submit an order through the order model
 * after a location check and a one-second rate limit, or open the detail screen after stopping
 * background list refresh by broadcast. Shared state includes items, the app-wide TTS controller,
 * the location StateFlow and the polling timer, which onCleared disposes.
 */
package cn.seldenor.mspecially.viewmodel

import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.NearOrderBean
import cn.seldenor.lpublic.data.entry.data.specially.SpecialSubmit
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.lpublic.router.OrderRouterService
import cn.seldenor.lpublic.router.locationStateFlow
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ServiceKt
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.mspecially.BR
import cn.seldenor.mspecially.SpeciallyOrderDetailedNewActivity
import cn.seldenor.order.compose.components.ComposeIBean
import cn.seldenor.order.pool.GlobalOrderPool
import cn.seldenor.order.pool.data.UniversalOrder
import cn.seldenor.order.pool.source.MqttRawOrderSource
import cn.seldenor.order.pool.source.OrderPool
import cn.seldenor.order.pool.source.asOrderPool
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import com.appjoint2.core.AppJoint2
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Extends OrderBaseViewModel, which supplies getOrderModel, getEventFlow, eventCodes and the click
 * throttles. The nested bean classes are inner so they can read serviceType, getApplication and
 * viewModelScope of this instance.
 */
class SpeciallyMainViewModel() : OrderBaseViewModel() {

    // 语音播报
    var ttsController: TTSController? = null

    var listMode = 0
    var pendingCount = 0
    // 单据集合
    val items = ObservableArrayList<IBean>()
    var lastText: String? = null
    var orderSn: String? = null
    var recommendCount = 0
    var selectedIndex: Int? = null
    var loading: Boolean = false
    var baseCount = 0
    var selectedOrderId = 0
    var payType: Int = 0
    // Rxjava延时执行体
    var timerDisposable: Disposable? = null
    // 上次提交订单时间，用于限流
    private var lastSubmitTime: Long = 0L

    // Mqtt数据流订单池
    val orderPool: OrderPool = MqttRawOrderSource().asOrderPool(viewModelScope).also {
        // Registers the pool with GlobalOrderPool while this ViewModel is still being constructed.
        // The init block below starts collecting only after this.
        GlobalOrderPool.setCurrentPool(it)
    }

    // 订单数据流
    private val orderFlow: Flow<List<UniversalOrder>> = orderPool.orders
        .map { orders -> orders.map { data -> data.decode<UniversalOrder>() } }

    /**
     * Collection runs in viewModelScope, so it stops when the ViewModel is cleared. collectLatest
     * would cancel work on an older list when a newer one arrives, although the body here does not
     * suspend.
     */
    init {
        // 构建统一订单流
        viewModelScope.launch {
            orderFlow.collectLatest { orders ->
                val newBeans = orders.toComposeBeans()
                // An empty emission removes the previous order beans and keeps any prompt. A
                // non-empty list replaces items, and that also overwrites a prompt set by addPushPrompt.
                if (newBeans.isNotEmpty()) {
                    // Clearing first and then adding fires two change notifications, so a bound
                    // list briefly sees an empty items before the new rows arrive.
                    items.clear()
                    items.addAll(newBeans)
                } else {
                    // Only ComposeIBean rows are dropped, so OrderBean and ImageBgBean rows stay
                    // in place as well as the prompt.
                    items.removeAll { it is ComposeIBean }
                }
            }
        }
    }

    /** 类型 */
    var serviceType: Int = SharePreferenceUtils.getValue(getApplication<BaseApplication>(), getServiceTypeKey(), 2).toString().toIntOrNull() ?: 0
    var pageMode: Int = 1
    var startAddress: String = ""
    var endAddress: String = ""
    var cityCode: Int? = 0
    var timestamp: Long? = 0L
    var priceOption: Int? = 0
    var ruleCode: Int? = 0
    var recommendTag: String = ""
    /**
     * Reads the shared locationStateFlow, whose value is null until a position is known. Every
     * location check in this class goes through it.
     */
    val locationFlow: StateFlow<Location?> = locationStateFlow

    /**
     * Re-reads the flow's current value on each access rather than caching a fix.
     */
    val location: Location? get() = getCurrentLocation()

    var serviceCode: Int = 0

    /**
     * Exposes the base class event codes; the events emitted by throttleClick and the submit
     * observer are delivered through them.
     */
    val uiEvent get() = eventCodes

    fun getCurrentLocation(): Location? = locationFlow.value

    /**
     * Takes baseCount once at construction, when it is still 0. Later changes to baseCount do not
     * update this ObservableInt.
     */
    val listVisibility = ObservableInt(this.baseCount)
    val orderCount = ObservableInt(0)
    val hintText = ObservableField<CharSequence>()
    var selectedTab: String = ""

    // 待播报的订单语音
    private var pushTexts = LinkedList<String>()

    /**
     * Receives this before the properties declared below it are initialized, so its constructor
     * must not read channel, shownOrderIds or the submit interval.
     */
    val mqttOrderModel = SpeciallyMainViewModelMqttOrderModel(this)

    // 最小订单提交时间间隔限制
    private val MIN_SUBMIT_INTERVAL = 1000

    var channel: String = ""

    /**
     * Ids are only added here. An order is therefore announced once per ViewModel instance, even
     * if it leaves the list and comes back.
     */
    private val shownOrderIds = arrayListOf<Int>()

    fun List<UniversalOrder>.toComposeBeans(): List<ComposeIBean> = map { order -> order.mqttOrderIBean() }

    /**
     * The index from mapIndexed is ignored, so the result matches a plain map over the records.
     */
    fun List<NearOrderBean.Record>.toNearOrderBeans(): List<IBean> =
        mapIndexed { _, record -> record.mqttOrderIBean() }

    /**
     * The content object is created inside the ComposeIBean lambda, so it is built whenever
     * ComposeIBean invokes that lambda, not when the row is created.
     */
    private fun NearOrderBean.Record.mqttOrderIBean(): ComposeIBean = ComposeIBean {
        SpeciallyMainViewModelMqttOrderContent(this, this@SpeciallyMainViewModel).provideOwnerContent()
    }

    /**
     * Converts a pool order to a row in the same way, using the order-item content class instead
     * of the MQTT-record one.
     */
    private fun UniversalOrder.mqttOrderIBean(): ComposeIBean = ComposeIBean {
        SpeciallyMainViewModelOrderItemContent(this, this@SpeciallyMainViewModel).showOrderContent()
    }

    // 为新订单生成播报文本，语音空闲时直接播报，否则只保留仍在本次列表中的待播文本
    private fun speakNearOrders(mListData: List<NearOrderBean.Record>) {
        // pushTexts holds only the texts built in this call, for orders seen for the first time.
        pushTexts.clear()
        for (i in mListData.indices) {
            if (!shownOrderIds.contains(mListData[i].orderId)) {
                shownOrderIds.add(mListData[i].orderId)
                // An isAppointment value of 0 picks the real-time label; any other value picks the
                // appointment label.
                val orderKind: String = if (mListData[i].isAppointment == 0) {
                    getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_real_time)
                } else {
                    getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_appointment)
                }
                // Friend-shake records (isFriendshake == 1) use the shake-order phrase and say
                // nothing of the destination. Other records mention the destination only when one
                // is present, and otherwise use the depart wording after the origin.
                val text = if (mListData[i].isFriendshake != 1) {
                    if (!mListData[i].destinationAddress.isNullOrEmpty()) {
                        getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_system_recommend) + orderKind +
                            getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_order) +
                            getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_comma) +
                            getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_from) +
                            mListData[i].originAddress +
                            getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_comma) +
                            getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_to) +
                            mListData[i].destinationAddress +
                            getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_away_from_you) +
                            mListData[i].reckonDistance +
                            getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_kilo)
                    } else {
                        getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_system_recommend) + orderKind +
                            getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_order) +
                            getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_comma) +
                            getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_from) +
                            mListData[i].originAddress +
                            getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_depart) +
                            getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_comma) +
                            getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_away_from_you) +
                            mListData[i].reckonDistance +
                            getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_kilo)
                    }
                } else {
                    getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_system_recommend) +
                        getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_shark_order) +
                        getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_comma) +
                        getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_from) +
                        mListData[i].originAddress +
                        getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_depart) +
                        getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_comma) +
                        getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_away_from_you) +
                        mListData[i].reckonDistance +
                        getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_kilo)
                }
                pushTexts.add(text)
            }
        }
        // Expects initTtsController to have run first, because both the speaking flag and the
        // queue are unwrapped with !!.
        val speaking = ttsController?.isSpeaking()
        if (!speaking!!) {
            val queue = ttsController?.getSpeechQueue()
            // Only when the engine is idle and its queue is empty are the new texts spoken
            // directly, in list order, with the speak interval set to 8000 first.
            if (queue != null && queue.size == 0) {
                ttsController?.setSpeakInterval(8000)
                for (text in pushTexts) {
                    ttsController!!.speak(text)
                }
                return
            }
        }
        // Otherwise the new texts are not queued. Queued items whose text is not among this call's
        // new texts are removed. For example, a queue holding A and B, with this call producing
        // only C, ends up empty.
        val queue = ttsController?.getSpeechQueue()
        val queueSize = queue?.size
        if (queueSize!! > 0) {
            for (i in 0 until queueSize) {
                val iterator = queue!!.iterator()
                while (iterator.hasNext()) {
                    if (!pushTexts.contains(iterator.next())) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    /**
     * Data-binding row for one order. The constructor arguments are turned into ObservableFields
     * and preformatted spans once, in init, so later changes to serviceType do not restyle an
     * existing row.
     */
    inner class OrderBean(
        val type: Int, val orderId: Int, userNameStr: String, timeValue: String, start: String, val end: String,
        distanceValue: Double, priceValue: Double, nicknameStr: String, mOrderSn: String, private val isappoinment: Int,
        val carType: Int, val seatNum: Int, isOnePrice: Int, val charterFlag: Int
    ) : IBean() {

        override fun getLayout(): Int = cn.seldenor.mspecially.R.layout.specially_fragment_main_item_order

        override fun getVariableId(): Int = BR.orderBean

        /**
         * Must be empty or a numeric string, because getTime passes it to toLong. An empty value
         * shows the order_now text.
         */
        var timeValueText: String = timeValue
        val userName = ObservableField(userNameStr)
        val nickname = ObservableField(nicknameStr)
        val startPoint = ObservableField(start)
        val distance = ObservableField<CharSequence>()
        val timeText = ObservableField<CharSequence>()
        val orderSn = ObservableField(mOrderSn)
        val appointment: Int get() = isappoinment
        val price = ObservableField<CharSequence>()

        init {
            //行程价格
            val application = getApplication<BaseApplication>()
            // An isOnePrice of 0 prefixes the estimate wording; any other value prefixes the
            // one-price wording.
            val goPrice: String = (if (isOnePrice == 0) {
                getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_about)
            } else {
                getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_one_price)
            }) + BigDecimalUtil.format3(priceValue, 2).split(".")[0] + "." +
                BigDecimalUtil.format3(priceValue, 2).split(".")[1] +
                getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_yuan)
            // The price is split at the decimal point. If format3 yields "12.50", the pieces are
            // "12", "." and "50", and sizeSpan sizes each piece inside goPrice. The split relies
            // on format3 always returning a '.'.
            this.price.set(
                SpannableUtil.sizeSpan(
                    application,
                    cn.seldenor.lpublic.R.color.public_gray_022,
                    cn.seldenor.order.R.dimen.order_order_price, cn.seldenor.order.R.dimen.order_order_guide_info, goPrice,
                    arrayOf(
                        BigDecimalUtil.format3(priceValue, 2).split(".")[0],
                        ".",
                        BigDecimalUtil.format3(priceValue, 2).split(".")[1]
                    )
                )
            )
            // Service type 2 adds a highlighted suffix to the time. For car type 10 it is the seat
            // count, for example " (4" plus the seat unit and ")". For other car types it is the
            // level name in gray. Other service types show the plain time.
            timeText.set(
                if (serviceType == 2) {
                    if (carType == 10) {
                        SpannableUtil.colorSpan(
                            getApplication<BaseApplication>(),
                            cn.seldenor.lpublic.R.color.public_app_color,
                            getTime() + " (" + seatNum + getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_zuo) + ")",
                            "(" + seatNum + getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_zuo) + ")"
                        )
                    } else {
                        SpannableUtil.colorSpan(
                            getApplication<BaseApplication>(),
                            cn.seldenor.lpublic.R.color.public_gray_babc,
                            getTime() + " (" + getTextILevel() + ")",
                            "(" + getTextILevel() + ")"
                        )
                    }
                } else {
                    getTime()
                }
            )
            //多远
            this.distance.set(
                SpannableUtil.colorSpan(
                    getApplication<BaseApplication>(),
                    cn.seldenor.lpublic.R.color.public_gray_1ca,
                    getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_distance_you) + distanceValue + getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_kilo),
                    "" + distanceValue
                )
            )
        }

        /**
         * Returns 1 or 0 as a binding flag, not View visibility constants.
         */
        val timeVisi: Int
            get() = if (!StringUtils.isEmpty(timeValueText)) 1 else 0

        val orderText: String
            get() = if (isappoinment == 1) {
                getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_appointment)
            } else {
                getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_real_time)
            }

        val endText: String
            get() = if (StringUtils.isEmpty(end)) {
                getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_endaddress)
            } else {
                end
            }

        val endColor: Int
            get() = if (StringUtils.isEmpty(end)) cn.seldenor.lpublic.R.color.public_gray_bac0 else cn.seldenor.lpublic.R.color.public_black_6

        /**
         * Appointment orders format the timestamp with date and time, and real-time orders with
         * time only. Both show the order_now text when no timestamp is given.
         */
        fun getTime(): String {
            val time: String
            if (isappoinment == 1) {
                if (!timeValueText.isEmpty()) {
                    time = TimeUtil.formatDateTime(timeValueText.toLong())
                } else {
                    time = getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_now)
                }
            } else {
                if (!timeValueText.isEmpty()) {
                    time = TimeUtil.formatTime(timeValueText.toLong())
                } else {
                    time = getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_now)
                }
            }
            return time
        }

        fun getTextILevel(): String {
            val level: String
            // Unknown car-type codes fall back to the level-one name, the same as code 1.
            when (carType) {
                1 -> level = getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_car_level_one)
                2 -> level = getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_car_level_two)
                3 -> level = getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_car_level_three)
                4 -> level = getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_car_level_four)
                5 -> level = getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_car_level_five)
                10 -> level = getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_car_level_ten)
                else -> level = getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_car_level_one)
            }
            return level
        }

        /**
         * The charter flag takes precedence over car type. Car type 10 gives its level name, and
         * anything else gives an empty string.
         */
        fun getPoolText(): String = if (charterFlag == 1) {
                getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_order_chartered_bus)
            } else {
                when (carType) {
                    10 -> getApplication<BaseApplication>().getString(cn.seldenor.lpublic.R.string.public_car_level_ten)
                    else -> "" }
            }

        /**
         * Returns 1 in the same cases where getPoolText is non-empty: chartered, or car type 10.
         */
        fun getPoolVisi(): Int = if (charterFlag != 1 && carType != 10) 0 else 1

        /**
         * super.onClickView gates the submit and is consulted again for the return value. The
         * submit runs in a coroutine, so this returns before any network result.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) {
                return false
            }
            viewModelScope.launch {
                // A null order number is sent as an empty string.
                specialSubmit(orderId, orderSn.get() ?: "", isappoinment)
            }
            return super.onClickView(tag)
        }
    }

    /**
     * Placeholder row with no data. addPushPrompt inserts it as the only item.
     */
    inner class PushPromptBgBean : IBean() {
        override fun getLayout(): Int = cn.seldenor.mspecially.R.layout.specially_item_push_prompt_bg

        override fun getVariableId(): Int = BR.promptBg
    }

    /**
     * A type of 1 selects the first empty-state icon and text; any other value selects the second
     * pair.
     */
    inner class ImageBgBean(val type: Int) : IBean() {

        override fun getLayout(): Int = cn.seldenor.mspecially.R.layout.specially_item_push_image_bg

        override fun getVariableId(): Int = BR.imageBg

        val iconRes: Int
            get() = if (type == 1) {
                cn.seldenor.lpublic.R.mipmap.icon_null
            } else {
                cn.seldenor.lpublic.R.mipmap.icon_null2
            }

        val textRes: Int
            get() = if (type == 1) {
                cn.seldenor.lpublic.R.string.public_data_null
            } else {
                cn.seldenor.lpublic.R.string.public_glab_data_null
            }
    }

    // 发送服务中断请求
    fun sendStopRefreshBroadcast() {
        // Implicit broadcast through the application context. The receiver matches on this exact
        // action string, so both sides must use the same text.
        val intent = Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.stop.Action")
        getApplication<BaseApplication>().sendBroadcast(intent)
    }

    /** 打印取消前台列表刷新日志 */
    fun logCancelRefresh() {
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName, "取消前台列表刷新---")
        }
    }

    // 发送开启列表刷新广播
    fun sendRefreshBroadcast() {
        // Asks for list refresh to restart, passing a period of 10 and the current serviceType as
        // extras.
        val intent = Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.Action")
        intent.putExtra("cn.seldenor.driver.timer_period", 10L)
        intent.putExtra("cn.seldenor.driver.serviceType", serviceType)
        getApplication<BaseApplication>().sendBroadcast(intent)
    }

    /**
     * Reuses the controller stored on BaseApplication when one exists, so every screen shares one
     * speech queue. Only the first caller creates it and sets its context.
     */
    fun initTtsController() {
        // 语音插件
        if (BaseApplication.instance.getTtsController() == null) {
            ttsController = TTSController()
            ttsController?.setContext(getApplication<BaseApplication>())
            BaseApplication.instance.setTtsController(ttsController)
        } else {
            val tts = BaseApplication.instance.getTtsController()
            ttsController = tts
        }
    }

    // 获取车订车总数并做相关处理
    fun initCarPoolTotal() {
        // Fire-and-forget wrapper that lets non-suspending callers run carPoolTotal in
        // viewModelScope.
        viewModelScope.launch { carPoolTotal() }
    }

    suspend fun carPoolTotal() {
        // Returns silently when no user is stored. The response is handled entirely by
        // SpeciallyMainViewModelCarPoolTotalObserver.
        val user = getApplication<BaseApplication>().getDatabase().userDao().queryLastUser() ?: return
        getOrderModel().getCarPoolTotal(user.tokenType, user.accessToken)
            .subscribe(SpeciallyMainViewModelCarPoolTotalObserver(this))
    }

    suspend fun loadOrderRunning() {
        // Same pattern as carPoolTotal, filtered by the current serviceType, with results handled
        // by the running-order observer.
        val user = getApplication<BaseApplication>().getDatabase().userDao().queryLastUser() ?: return
        getOrderModel().getOrderRunning(user.tokenType, user.accessToken, serviceType)
            .subscribe(SpeciallyMainViewModelLoadOrderRunningObserver(this))
    }

    suspend fun specialSubmit(orderId: Int, mOrderSn: String, isappoinment: Int) {
        // The location check comes before the rate limit, so a tap without a fix does not start
        // the one-second window.
        if (getCurrentLocation() == null) {
            return
        }
        if (System.currentTimeMillis() - lastSubmitTime < MIN_SUBMIT_INTERVAL) {
            return
        }
        // The timestamp is stored before the user lookup, so a tap that finds no user still blocks
        // the next second. For example, taps at 1000 ms and 1800 ms drop the second (800 < 1000),
        // while a tap at 2100 ms goes through.
        lastSubmitTime = System.currentTimeMillis()
        val user = getApplication<BaseApplication>().getDatabase().userDao().queryLastUser() ?: return
        val observable: Observable<Results<SpecialSubmit>> = getOrderModel().submitSpecialOrder(
            user.uid, user.tokenType, user.accessToken,
            getCurrentLocation()!!.latitude, getCurrentLocation()!!.longitude, orderId, serviceType
        )
        val handler = getEventFlow()
        // The order id, order number and event flow go to SpecialSubmitObserver, which handles the
        // response.
        observable.subscribe(SpecialSubmitObserver(this, orderId, mOrderSn, handler))
    }

    // 订单池开始跟踪位置
    fun observeOrders(context: Context, lifecycleOwner: LifecycleOwner) {
        // filterNotNull means the pool only ever receives real fixes. The tracking is tied to the
        // given lifecycle owner.
        orderPool.startLocationTracking(context, lifecycleOwner, locationFlow.filterNotNull())
    }

    // 等待定位后加载进行中的订单
    fun initOrderRunning() {
        // Without a fix, the location is polled on the main thread every 5 seconds, starting after
        // 1 second. The first tick that sees a location stops the timer and loads the running
        // orders. Any earlier timer is disposed first, so repeated calls do not stack pollers.
        if (getCurrentLocation() == null) {
            timerDisposable?.dispose()
            timerDisposable = Observable.interval(1, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
                if (getCurrentLocation() != null) {
                    if (!timerDisposable!!.isDisposed) {
                        timerDisposable?.dispose()
                        timerDisposable = null
                    }
                    viewModelScope.launch { loadOrderRunning() }
                }
            }
        } else {
            viewModelScope.launch { loadOrderRunning() }
        }
    }

    /**
     * Disposes the polling timer so it cannot fire after the ViewModel is gone, then lets the base
     * class clean up.
     */
    override fun onCleared() {
        timerDisposable?.dispose()
        timerDisposable = null
        super.onCleared()
    }

    override fun throttleClick(tag: Int): Boolean {

        if (!super.throttleClick(tag)) {
            return false
        }

        // Tags 1, 2 and 20 only emit event codes for the UI, and tag 3 opens the selected order
        // with routeIsPool set to true. Any other tag does nothing here but still returns the
        // result of the throttle.
        when (tag) {
            1 -> {
                getEventFlow().tryEmit(4099)
            }
            2 -> {
                getEventFlow().tryEmit(4103)
            }
            3 -> {
                handleOrderClick(selectedOrderId, true)
            }
            20 -> {
                getEventFlow().tryEmit(12322)
            }
        }

        return super.throttleClick(tag)
    }

    /**
     * Clears every row, so the prompt is shown alone until the next non-empty order emission
     * replaces it.
     */
    fun addPushPrompt() {
        items.clear()
        items.add(0, PushPromptBgBean())
    }

    /**
     * 获取当前订单模式，为1时显示推送提示
     */
    fun orderMode() {
        // runCatching swallows any failure from the token or the request, so an error just leaves
        // the list unchanged. An orderType of 1 shows the prompt.
        viewModelScope.launch {
            runCatching {
                val token = getToken()
                if (token != null) {
                    val data = ServiceKt.fetchOrderReceivingMode(token, serviceType)?.data
                    if (data != null) {
                        if (data.orderType == 1) {
                            addPushPrompt()
                        }
                    }
                }
            }
        }
    }

    // 判断跳转抢单界面还是详情界面并跳转
    fun handleOrderClick(orderId: Int, routeIsPool: Boolean) {
        // Background refresh is stopped before navigating, so the list is not refreshed while the
        // detail screen is open.
        logCancelRefresh()
        sendStopRefreshBroadcast()
        // A stroke status (serviceCode) of 130 routes through OrderRouterService and clears pending
        // speech first. Any other value opens the detail activity directly. Both paths do nothing
        // without a location.
        if (serviceCode == 130) {
            val message = "------" + ttsController?.getSpeechQueue()?.size
            if (Logutils.isDebug()) {
                Log.e("GLOBL_LOG_PREFIX-->" + SpeciallyMainViewModel::class.simpleName, message)
            }
            // 语音播报停止所有播报
            ttsController?.getSpeechQueue()?.clear()

            // Throws when no OrderRouterService implementation is registered with AppJoint2,
            // before the location check.
            val routerService = AppJoint2.service(OrderRouterService::class.java)
                ?: throw RuntimeException("Service " + OrderRouterService::class.java.name + " cannot resolved!!!")

            val currentLocation = getCurrentLocation()
            currentLocation?.let {
                routerService.toOrderDetail(getApplication<BaseApplication>(), orderId, 0, routeIsPool, it)
            }
        } else {
            // 普通模式，进入详情
            val currentLocation = getCurrentLocation()
            currentLocation?.let {
                val intent = Intent(getApplication<BaseApplication>(), SpeciallyOrderDetailedNewActivity::class.java)
                intent.putExtra("orderId", orderId)
                intent.putExtra("location", it)
                // NEW_TASK is needed because the activity is started from the application context
                // rather than an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                getApplication<BaseApplication>().startActivity(intent)
            }
        }
    }
}
