/*
 * Runs an order hall list. A 10-second Rx interval on the main thread calls refresh, which resets
 * to the first page and asks the model for either cross-border orders (order type 20) or nearby
 * special orders, using the last stored user's token and the current location. Each response
 * becomes rows appended to the observable items list: data-binding OrderBean rows, or Compose rows
 * for order type 5. A placeholder row stands in when a result is empty. page, hasMore and
 * footerText are shared by refresh, loadMore and the response handlers, and specialSubmit takes an
 * order, debounced to one request per 1000 ms, and reports outcomes as integer codes on
 * eventCodes.
 */
package cn.seldenor.order.viewmodel

import android.location.Location
import androidx.compose.runtime.remember
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.config.isTaxiSimplifyEnabled
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cross.CrossBorderNearOrderBean
import cn.seldenor.lpublic.data.entry.data.cross.CrossBorderNearOrderHttpBean
import cn.seldenor.lpublic.data.entry.data.cross.Label
import cn.seldenor.lpublic.data.entry.data.specially.NearOrderBean
import cn.seldenor.lpublic.data.entry.data.specially.SpecialSubmit
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.preferences.saveOrderAcceptMetaData
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.ServiceKt
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.BR
import cn.seldenor.order.R
import cn.seldenor.order.compose.components.ComposeIBean
import cn.seldenor.order.model.IOrderMainModel
import cn.seldenor.order.model.LiteralOrderStatusHolder
import cn.seldenor.order.pool.GlobalOrderPool
import cn.seldenor.order.pool.data.MqttOrder
import cn.seldenor.order.pool.data.OrderItemContent
import cn.seldenor.order.pool.data.UniversalOrder
import cn.seldenor.order.pool.data.toMqttOrder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableInterval
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import cn.seldenor.lpublic.R as PublicR

/**
 * @Description 专车、顺风车、跨境列表
 */
@Suppress("LeakingThis")
abstract class OrderPoolViewModel : OrderBaseViewModel() {

    /**
     * 子类提供的列表数据
     */
    abstract val orderItems: ObservableArrayList<IBean>

    /**
     * RxJava轮询订阅容器
     */
    val disposables = CompositeDisposable()

    /**
     *  启动列表轮询刷新，每10秒拉取一次最新数据
     */
    fun initSpecialRob() {
        // Clearing first drops any earlier interval, so calling this again restarts polling
        // instead of running two pollers; after onCleared has disposed the container, RxJava
        // disposes anything added to it at once.
        disposables.clear()
        // The first tick fires immediately (initial delay 0), then every 10 seconds, delivered on
        // the Android main thread.
        val interval = ObservableInterval(0, 10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        // While paused is true, ticks are dropped rather than queued, so resuming waits for the
        // next 10-second tick instead of refreshing at once.
        val subscribe = interval.filter{!paused}.subscribe {
            // refresh is not a suspend function; launching in viewModelScope only ties the call to
            // the view model's lifetime.
            viewModelScope.launch {
                refresh()
            }
        }
        subscribe.addTo(disposables)
    }

    /**
     * 订单类型
     */
    var orderType = SharePreferenceUtils.getValue(application, serviceTypeKey, 2).toString().toInt()

    /**
     * 轮询大厅是否正在暂停
     */
    var paused = false

    /**
     * 分页起始页的常量，定义为 1。
     */
    private val firstPage = 1

    /**
     * 当前加载的页码，初始值为 firstPage，
     */
    var page = firstPage

    /**
     * 是否正在加载数据，供 UI 绑定控制 loading 状态。
     */
    val loading = ObservableBoolean(true)

    /**
     * 当前订单列表数据，使用 ObservableArrayList 支持数据变化通知。
     */
    val items = ObservableArrayList<IBean>()

    /**
     * 列表底部提示文本，绑定显示“加载中”或“没有更多数据”等。
     */
    val footerText = ObservableField<String>()

    /**
     * 是否还有下一页数据可加载。
     */
    var hasMore = false

    /**
     * 当前定位状态流
     */
    var locationState: StateFlow<Location?> = asLocationStateFlow(viewModelScope)

    /**
     * 获取当前定位信息的安全 getter。
     */
    val currentLocation: Location? by locationState::value

    /**
     * 以非空类型暴露的定位状态流
     */
    @Suppress("UNCHECKED_CAST")
    val locationFlow: StateFlow<Location>
        get() = locationState as StateFlow<Location>

    /**
     * 上次提交时间毫秒值
     */
    private var lastSubmitTime = 0L

    /**
     * 提交订单的防抖间隔毫秒数，默认为 1000ms（1秒）
     */
    private val submitIntervalMs = 1000

    /**
     * 顶部“全部订单”筛选按钮文本
     */
    var filterText = ObservableField<String>(application.getString(R.string.order_pool_allorder))

    /**
     * 顶部“智能排序”筛选按钮文本
     */
    var sortText = ObservableField<String>(application.getString(R.string.order_pool_intelligent_sorting))

    /**
     * 接单失败时服务端返回的提示信息
     */
    var keyword = ""

    /**
     * 距离级别
     */
    var range = 3

    /**
     * 排序方式
     */
    var sortMode = 1

    /**
     * 接单成功后暂存的订单ID
     */
    var pendingOrderId: Int? = null

    /**
     * Compose 订单条目使用的订单操作模型
     */
    val mqttOrderModel = object : IOrderMainModel<MqttOrder> {
        // Called from the Compose order item; order.orderType.value is passed on, so a type of 50
        // ends in 4104 rather than 4099 after a successful submit.
        override fun addOrder(order: MqttOrder) {
            viewModelScope.launch {
                if (isTaxiSimplifyEnabled(application)) {
                    viewModelScope.launch {
                        runCatching {
                            val token = getToken() ?: return@launch
                            val res = ServiceKt.fetchMonthCardInfo(token, orderType)
                            val data = res?.data ?: return@launch

                            // Simplify mode only submits when the month card status is 2. Any
                            // other status emits 4104 instead. A missing token or data returns
                            // silently. Any exception from the fetch, the status read or the
                            // submit, but not the screen closing meanwhile, is shown as a request
                            // error toast.
                            if (data["status"].asInt != 2) {
                                eventCodes.tryEmit(4104)
                                return@launch
                            }
                            specialSubmit(order.orderId, order.orderType.value)
                        }.onFailure {
                            if (it !is CancellationException) ToastSingleUtil.show(application, application.getString(PublicR.string.public_server_request_exception))
                        }
                    }
                }else{
                    // Without simplify mode the order is submitted straight away, with no month
                    // card check.
                    specialSubmit(order.orderId, order.orderType.value)
                }
            }
        }

        override fun removeOrder(order: MqttOrder) {
        }

        // Compose items read the same location stream that the list requests use, exposed under
        // the non-null type.
        override val locationFlow: StateFlow<Location>
            get() = this@OrderPoolViewModel.locationFlow
    }

    /**
     * Only when the base throttle lets the click through does tag 1 emit 4097 and tag 2 emit 4098.
     * Other tags emit nothing, and the value returned is a second call to the base throttle.
     */
    override fun throttleClick(tag: Int): Boolean {
        return if (super.throttleClick(tag)) {
            when (tag) {
                1 -> {
                    eventCodes.tryEmit(4097)

                }
                2 -> {
                    eventCodes.tryEmit(4098)
                }
            }
            super.throttleClick(tag)
        } else {
            false
        }
    }


    /**
     * Disposing is final for the container, so polling cannot be restarted on this instance
     * afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Uses clear rather than dispose, so the container stays usable and initSpecialRob can start
     * polling again later.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     *  刷新（下拉刷新）
     */
    fun refresh() {
        // Resetting to the first page and emptying items first means the response appends to an
        // empty list; loading is set false here, while loadMore sets it true.
        page = firstPage
        items.clear()
        loading.set(false)
        loadRob()
    }

    /**
     * 加载更多（上拉加载）
     */
    fun loadMore() {
        // hasMore is set true by any non-empty response and false by an empty one, so an empty
        // page stops paging until the next refresh.
        if (hasMore) {
            // The page is advanced before the request; if the request fails, onError steps it
            // back. For example, a failed page 3 leaves page at 2, so the next loadMore asks for
            // page 3 again.
            page++
            loading.set(true)
            loadRob()
        }
    }

    /**
     * 加载数据：类型为 2 或 5 时不请求，类型为 20 时请求跨境单，否则请求专车单
     */
    fun loadRob() {
        // Types 2 and 5 make no request at all. Type 20 takes the cross-border path and every
        // other type the nearby special-order path; for example, type 1 calls specialRob, which
        // sends orderType 1.
        if (orderType != 2 && orderType != 5) {
            viewModelScope.launch {
                if (orderType == 20) {
                    crossBorderRob()
                } else {
                    specialRob()
                }
            }
        }
    }


    /**
     * 追加下一页估价单数据到列表。
     */
    private fun addNearOrders(data: List<NearOrderBean.Record>) {
        // A placeholder row left by an earlier empty result sits at index 0 and is removed so that
        // real rows don't follow it.
        if (items.isNotEmpty() && items[0] is NullListBean) {
            items.removeAt(0)
        }
        items.addAll(data.map { record ->
            OrderBean(
                isCrossBorderOrder = false,
                labelList = null,
                bottomMarginPixel = application.resources.getDimensionPixelSize(R.dimen.order_order_item2),
                orderId = record.orderId,
                userNameStr = record.userName.orEmpty(),
                timeValue = record.startTime.orEmpty(),
                start = record.originAddress.orEmpty(),
                end = record.destinationAddress.orEmpty(),
                distanceValue = record.reckonDistance ?: 0.0,
                priceValue = record.reckonPrice ?: 0.0,
                nicknameStr = record.nickName.orEmpty(),
                isappoinment = record.isAppointment,
                carType = record.carType,
                seatNum = record.seatNum,
                isOnePrice = record.isOnePrice,
                charterFlag = record.charterFlag
            )
            // For order type 5 each record becomes a Compose row built from an MqttOrder. Any
            // other type gets a data-binding OrderBean with the item bottom margin and null-safe
            // defaults: empty strings, and 0.0 for distance and price.
            if (orderType == 5) {
                record.toComposeBean()
            } else {
                OrderBean(
                    isCrossBorderOrder = false,
                    labelList = null,
                    bottomMarginPixel = application.resources.getDimensionPixelSize(R.dimen.order_order_item2),
                    orderId = record.orderId,
                    userNameStr = record.userName.orEmpty(),
                    timeValue = record.startTime.orEmpty(),
                    start = record.originAddress.orEmpty(),
                    end = record.destinationAddress.orEmpty(),
                    distanceValue = record.reckonDistance ?: 0.0,
                    priceValue = record.reckonPrice ?: 0.0,
                    nicknameStr = record.nickName.orEmpty(),
                    isappoinment = record.isAppointment,
                    carType = record.carType,
                    seatNum = record.seatNum,
                    isOnePrice = record.isOnePrice,
                    charterFlag = record.charterFlag
                )
            }
        })
    }

    /**
     * 追加下一页跨境单数据到列表，并加上列间距。
     */
    private fun addCrossBorderOrders(data: List<CrossBorderNearOrderBean>) {
        // Rows are collected first and added with one addAll, so list observers get a single
        // insert notification for the whole page.
        val beans = mutableListOf<IBean>()
        if (items.isNotEmpty() && items[0] is NullListBean) {
            items.removeAt(0)
        }
        // Cross-border rows are fixed as appointment orders with car type 1 and one-price, and
        // they take the nickname from userName; the index from forEachIndexed is not used.
        data.forEachIndexed { _, bean ->
            beans.add(
                OrderBean(
                    isCrossBorderOrder = true,
                    labelList = bean.labels,
                    bottomMarginPixel = application.resources.getDimensionPixelSize(R.dimen.order_order_item2),
                    orderId = bean.orderId,
                    userNameStr = bean.userName.orEmpty(),
                    timeValue = bean.appointmentTime.orEmpty(),
                    start = bean.originAddress.orEmpty(),
                    end = bean.destinationAddress.orEmpty(),
                    distanceValue = bean.distance ?: 0.0,
                    priceValue = bean.reckonPrice,
                    nicknameStr = bean.userName.orEmpty(),
                    isappoinment = 1,
                    carType = 1,
                    seatNum = bean.seatNum,
                    isOnePrice = 1,
                    charterFlag = bean.charterFlag
                )
            )
        }
        items.addAll(beans)
    }

    /**
     * 把估价单包装为列表使用的 Compose 条目。
     */
    fun NearOrderBean.Record.toComposeBean(): ComposeIBean {
        // The returned item is a composable lambda; remember keeps the MqttOrder converted once
        // for that item's place in the composition, so recomposing does not convert the record
        // again.
        return ComposeIBean {
            val  order = remember {
                toMqttOrder()
            }

            OrderItemContent(order, mqttOrderModel)
        }
    }

    /**
     * 把 UniversalOrder 包装为列表使用的 Compose 条目。
     */
    fun UniversalOrder.mqttOrderIBean(): ComposeIBean {
        return ComposeIBean {
            // Keyed on the receiver, so the conversion is redone only when the item is composed
            // with a UniversalOrder that is not equal to the previous one.
            val order = remember(this@mqttOrderIBean) {
                toMqttOrder()
            }
            OrderItemContent(order, mqttOrderModel)
        }
    }

    /**
     * 拉取新的运单列表
     */
    private suspend fun specialRob() {
        // Requests need the last stored user's token and the current location. If either is
        // missing, the call returns with no request and the list stays as refresh left it, which
        // is empty.
        val user = application.database.userDao().queryLastUser() ?: return

        val currentLocation = currentLocation ?: return

        // Page, order type, distance range and sort mode are read at call time, so a change to
        // range or sortMode takes effect on the next refresh or poll tick.
        model.getNearOrders(
            user.tokenType,
            user.accessToken,
            currentLocation.latitude,
            currentLocation.longitude,
            page,
            orderType,
            range,
            sortMode
        ).subscribe(object : BaseObserver<Results<NearOrderBean>>() {
            override fun onSuccess(t: Results<NearOrderBean>) {
                when (t.code) {
                    0 -> {
                        val list = t.data?.records
                        // A missing or empty page turns paging off and clears the footer. On page
                        // 1 the list is emptied first, and the placeholder row is then added
                        // whichever page it is.
                        if (t.data == null || list == null || list.isEmpty()) {
                            footerText.set("")
                            hasMore = false
                            if (page == 1) {
                                items.clear()
                            }
                            items.add(NullListBean())
                            return
                        }
                        addNearOrders(list)
                        hasMore = true
                        // Footer rule with 10 as the threshold: a total below 10 gives no footer.
                        // Otherwise a response size of exactly 10 shows the loading text and any
                        // other size shows the all-loaded text; for example, total 25 with size 10
                        // gives loading, and total 25 with size 5 gives all loaded.
                        if (t.data?.total ?: 0 < 10) {
                            footerText.set("")
                        } else {
                            if (t.data?.size ?: 0 == 10) {
                                footerText.set(application.getString(PublicR.string.public_pool_loading))
                            } else {
                                footerText.set(application.getString(PublicR.string.public_it_is_all_over))
                            }
                        }
                    }

                    else -> {
                        // Non-zero codes leave the list unchanged and show the server message, or
                        // a generic request-error text when the message is null or empty.
                        if (!t.msg.isNullOrEmpty()) {
                            ToastSingleUtil.show(application, t.msg ?: "")
                        } else {
                            ToastSingleUtil.show(application, application.getString(PublicR.string.public_server_request_exception))
                        }
                    }
                }

            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A failure steps the page back unless it is the first page, so loadMore retries
                // the same page. The list is then replaced by a single placeholder row, which
                // drops rows already loaded from earlier pages.
                page = if (page == firstPage) {
                    firstPage
                } else {
                    page - 1
                }
                items.clear()
                items.add(NullListBean())
            }
        })
    }

    /**
     * 请求附近跨境单列表数据。
     */
    private suspend fun crossBorderRob() {
        // This request sends only the location, page and sortMode; range and orderType are not
        // part of it.
        val user = application.database.userDao().queryLastUser() ?: return
        val currentLocation = currentLocation ?: return
        model.getCrossBorderNearOrders(
            user.tokenType, user.accessToken,
            currentLocation.latitude, currentLocation.longitude,
            page, sortMode
        ).subscribe(object : BaseObserver<Results<CrossBorderNearOrderHttpBean>>() {
            override fun onSuccess(t: Results<CrossBorderNearOrderHttpBean>) {
                when (t.code) {
                    0 -> {
                        val list = t.data?.records
                        // Unlike specialRob, the placeholder is added only on page 1, so an empty
                        // later page keeps the loaded rows and only stops paging.
                        if (t.data == null || list == null || list.isEmpty()) {
                            footerText.set("")
                            hasMore = false
                            if (page == 1) {
                                items.clear()
                                items.add(NullListBean())
                            }
                            return
                        }
                        addCrossBorderOrders(list)
                        hasMore = true
                        if (t.data?.total ?: 0 < 10) {
                            footerText.set("")
                        } else {
                            if (t.data?.size ?: 0 == 10) {
                                footerText.set(application.getString(PublicR.string.public_pool_loading))
                            } else {
                                footerText.set(application.getString(PublicR.string.public_it_is_all_over))
                            }
                        }
                    }

                    else -> {
                        if (!t.msg.isNullOrEmpty()) {
                            ToastSingleUtil.show(application, t.msg ?: "")
                        } else {
                            ToastSingleUtil.show(application, application.getString(PublicR.string.public_server_request_exception))
                        }
                    }
                }

            }

            // Same rollback as specialRob: the page goes back by one unless it is the first page,
            // and the list is replaced by one placeholder row.
            override fun onError(e: Throwable) {
                super.onError(e)
                page = if (page == firstPage) {
                    firstPage
                } else {
                    page - 1
                }
                items.clear()
                items.add(NullListBean())
            }
        })
    }

    /**
     * 列表订单接口
     * @param orderId  - Int – 当前要操作（提交）的订单 ID。
     * @param orderType  - Int – 订单类型，为 50 时接单成功后直接通知 4104。
     */
    private suspend fun specialSubmit(orderId: Int, orderType: Int = 0) {
        // Both guards return before the debounce check, so a call with no user or no location
        // neither submits nor starts the 1000 ms window.
        val user = application.database.userDao().queryLastUser() ?: return
        val currentLocation = currentLocation ?: return

        // 防抖，防止短时间内重复提交
        if (System.currentTimeMillis() - lastSubmitTime < submitIntervalMs) {
            // For example, with lastSubmitTime at 5000 ms, a call at 5600 ms returns here (600 <
            // 1000), while a call at 6000 ms goes through.
            return
        }
        // The window starts when the request is sent, not when it finishes, and a rejected call
        // does not move it.
        lastSubmitTime = System.currentTimeMillis()

        val uid = user.uid
        // The request sends the view model's orderType field; the orderType parameter only decides
        // which event code follows a success.
        model.submitSpecialOrder(
            uid,
            user.tokenType,
            user.accessToken,
            currentLocation.latitude,
            currentLocation.longitude,
            orderId,
            this@OrderPoolViewModel.orderType,
        ).subscribe(object : BaseObserver<Results<SpecialSubmit>>(eventCodes) {
            // eventCodes is also handed to BaseObserver; this method handles only result codes 0
            // and 1.
            override fun onSuccess(t: Results<SpecialSubmit>) {
                when (t.code) {
                    0 -> {
                        // 从订单池移除该订单，并保存接单信息
                        viewModelScope.launch {
                            // runCatching swallows any failure in these steps, including a null
                            // location at the !! reads, so the event code below is emitted whether
                            // or not removal and saving succeed.
                            runCatching {
                                GlobalOrderPool.instance.remove(orderId)
                                saveOrderAcceptMetaData(orderId, this@OrderPoolViewModel.currentLocation!!)
                                LiteralOrderStatusHolder.sendAcceptOrder(orderId, this@OrderPoolViewModel.currentLocation!!)
                            }
                        }

                        // After a success, a parameter of 50 or simplify mode emits 4104;
                        // otherwise the order id is kept in pendingOrderId and 4099 is emitted.
                        if(orderType != 50 && !isTaxiSimplifyEnabled(application)){
                            pendingOrderId = orderId
                            eventCodes.tryEmit(4099)
                        }else{
                            eventCodes.tryEmit(4104)
                        }
                    }

                    1 -> {
                        // Result code 1 stores the server message in keyword, or an empty string
                        // if it is null, before emitting 4103 so the receiver can read it.
                        keyword = t.msg ?:""
                        eventCodes.tryEmit(4103)
                    }
                }
            }
        })

    }

    /**
     * 订单池下拉选项条目。
     */
    inner class OrderPool(val type: Int, private val option: Int) : IBean() {

        /**
         * 当前子项标题文案。
         */
        val title: String
            get() = when (type) {
                // Type 1 uses the all-orders texts and type 2 the sorting texts; any other type
                // yields empty strings for title, subtitle and hint.
                1 -> application.getString(R.string.order_pool_allorder)
                2 -> application.getString(R.string.order_pool_intelligent_sorting)
                else -> ""
            }

        /**
         * 当前子项副标题文案。
         */
        val subtitle: String
            get() = when (type) {
                1 -> application.getString(R.string.order_pool_booking_order)
                2 -> application.getString(R.string.order_pool_latest_time)
                else -> ""
            }

        /**
         * 当前子项提示文案。
         */
        val hint: String
            get() = when (type) {
                1 -> application.getString(R.string.order_pool_realtime_order)
                2 -> application.getString(R.string.order_pool_my_closest)
                else -> ""
            }

        /**
         * 是否为第一个选项。
         */
        val isOptionA: Boolean
            get() = if (type == 1) option == 3 else option == 1

        /**
         * 是否为第二个选项。
         */
        val isOptionB: Boolean
            get() = if (type == 1) option == 2 else option == 3

        /**
         * 是否为第三个选项。
         */
        val isOptionC: Boolean
            get() = if (type == 1) option == 1 else option == 2

        override fun getLayout(): Int = R.layout.order_popwindow_order_pool

        override fun getVariableId(): Int = BR.orderPool

        /**
         * Tags 1 to 3 are the three choices: type 1 emits 12289, 12291 or 12293, and any other
         * type emits 12290, 12292 or 12294. The selected flags map option per type: for type 1,
         * option 3 marks A, 2 marks B and 1 marks C; otherwise 1 marks A, 3 marks B and 2 marks C.
         */
        override fun onClickView(tag: Int): Boolean {
            if (super.onClickView(tag)) {
                when (tag) {
                    1 -> {
                        if (type == 1) {
                            eventCodes.tryEmit(12289)
                        } else {
                            eventCodes.tryEmit(12290)
                        }
                    }

                    2 -> {
                        if (type == 1) {
                            eventCodes.tryEmit(12291)
                        } else {
                            eventCodes.tryEmit(12292)
                        }
                    }

                    3 -> {
                        if (type == 1) {
                            eventCodes.tryEmit(12293)
                        } else {
                            eventCodes.tryEmit(12294)
                        }
                    }
                }
                return super.onClickView(tag)
            }
            return false
        }
    }

    /**
     * 订单列表项数据模型，支持跨境标记与多标签。
     */
    inner class OrderBean(
        val isCrossBorderOrder: Boolean,
        val labelList: List<Label>?,
        bottomMarginPixel: Int,
        val orderId: Int,
        userNameStr: String,
        val timeValue: String,
        start: String,
        val end: String,
        distanceValue: Double,
        priceValue: Double,
        nicknameStr: String,
        private val isappoinment: Int,
        var carType: Int,
        val seatNum: Int,
        isOnePrice: Int,
        val charterFlag: Int
    ) : IBean() {

        /**
         * 联系人昵称，用于列表显示。
         */
        val userName = ObservableField(userNameStr)

        /**
         * 乘客或发单人昵称，用于列表显示。
         */
        val nikename = ObservableField(nicknameStr)

        /**
         * 条目底部间距（像素）。
         */
        val bottomMargin = ObservableInt(bottomMarginPixel)

        /**
         * 订单起点地址。
         */
        val start = ObservableField(start)

        /**
         * 订单终点地址。
         */
        val endAddress = ObservableField(end)

        /**
         * 距离公里数及带样式文本。
         */
        val distance = ObservableField<CharSequence>()

        /**
         * 时间文案，附带座位数或车型等级。
         */
        val timeInfo = ObservableField<CharSequence>()

        /**
         * 订单标签列表 ViewModel。
         */
        val mOrderLabelList = ObservableArrayList<IBean>()

        /**
         *  金额展示
         */
        val money = ObservableField<CharSequence>()

        // The names the order pool item layout binds.
        val startAddress get() = start
        /**
         * These getters return the same observable fields under the names the layout uses, so a
         * set through either name reaches the view.
         */
        val priceText get() = money
        val distanceText get() = distance
        val timeText get() = timeInfo
        val userName2 get() = nikename
        val appointmentText get() = appointment

        /**
         * Labels are filled only for cross-border orders; a null label list leaves mOrderLabelList
         * empty.
         */
        init {
            val v = ArrayList<IBean>()
            if (isCrossBorderOrder && labelList != null) {
                labelList.forEach { label ->
                    v.add(OrderLabelBean(label.content))
                }
                mOrderLabelList.addAll(v)
            }

            // 一口价、大概
            val txt =
                (if (isOnePrice == 0) {
                    // The prefix is the approximate text when isOnePrice is 0 and the one-price
                    // text for any other value.
                    application.getString(R.string.order_about)
                } else {
                    application.getString(PublicR.string.public_one_price)
                }) + BigDecimalUtil.format3(priceValue, 2)
                    .split(".")[0] + "."+BigDecimalUtil.format3(priceValue, 2).split(".")[1] + application.getString(R.string.order_yuan)
            // The integer part, the dot and the decimals of the formatted price are passed as the
            // parts to style. For example, a formatted "36.50" gives prefix + "36.50" + unit, with
            // parts "36", "." and "50". The split needs the formatted value to contain a dot.
            money.set(SpannableUtil.applyHighlightStyles(application, PublicR.color.public_app_color,
                R.dimen.order_order_price, R.dimen.order_order_guide_info, txt,
                BigDecimalUtil.format3(priceValue, 2).split(".")[0],
                ".",
                BigDecimalUtil.format3(priceValue, 2).split(".")[1]
            ))
            // Only order type 2 adds a bracketed suffix: car type 10 shows the seat count in the
            // app color, and other car types show the level text in gray. Other order types show
            // the time alone.
            timeInfo.set(
                if (orderType == 2) {
                    if (this.carType == 10) {
                        SpannableUtil.colorParts(
                            application, PublicR.color.public_app_color,
                            this.time + " (" + this.seatNum + application.getString(R.string.order_zuo) + ")",
                            "(" + this.seatNum + application.getString(R.string.order_zuo) + ")"
                        )
                    } else {
                        // textILevel maps unknown car types to the level-one text.
                        val mText = textILevel
                        SpannableUtil.colorParts(
                            application, PublicR.color.public_gray_babc,
                            "$time ($mText)", "($mText)"
                        )
                    }
                } else {
                    time
                }
            )
            // The number is colored by matching its toString form; for example, 3.5 gives the
            // prefix + "3.5" + kilometre text with "3.5" colored.
            distance.set(
                SpannableUtil.colorParts(
                    application, PublicR.color.public_app_color,
                    application.getString(R.string.order_distance_you) + distanceValue + application.getString(R.string.order_kilo),
                    distanceValue.toString()
                )
            )
        }

        /**
         * 视图布局资源。
         */
        override fun getLayout(): Int = R.layout.order_fragment_main_item_order_pool

        /**
         * 绑定的 ViewModel 变量 id。
         */
        override fun getVariableId(): Int = BR.orderBean

        /**
         * 预约/实时文案。
         */
        val appointment: String
            get() = if (isappoinment == 1) {
                // isappoinment 1 means an appointment; any other value, including 0, reads as
                // real-time.
                application.getString(PublicR.string.public_appointment)
            } else {
                application.getString(PublicR.string.public_real_time)
            }

        /**
         * 车型等级文案。
         */
        val textILevel: String
            get() = when (carType) {
                1 -> application.getString(PublicR.string.public_car_level_one)
                2 -> application.getString(PublicR.string.public_car_level_two)
                3 -> application.getString(PublicR.string.public_car_level_three)
                4 -> application.getString(PublicR.string.public_car_level_four)
                5 -> application.getString(PublicR.string.public_car_level_five)
                10 -> application.getString(PublicR.string.public_car_level_ten)
                else -> application.getString(PublicR.string.public_car_level_one)
            }

        /**
         * 时间文案，支持预约/实时。
         */
        val time: String
            get() = if (isappoinment == 1) {
                // timeValue must be a numeric string, since it is parsed with toLong; an empty
                // value shows the "now" text in both branches. Appointments get a day label, and
                // other orders get a time relative to now.
                if (timeValue.isNotEmpty()) TimeUtil.formatDayLabel(timeValue.toLong()) else application.getString(R.string.order_now)
            } else {
                if (timeValue.isNotEmpty()) TimeUtil.formatRelativeNow(timeValue.toLong()) else application.getString(R.string.order_now)
            }

        /**
         * 包车或车型标识是否可见。
         */
        val poolVisi: Int
            get() = if ((orderType == 2) && charterFlag == 1 || carType == 10) 1 else 0

        /**
         * 包车或车型标识文案。
         */
        val poolText: String
            get() = if ((orderType == 2) && charterFlag == 1) {
                // For order type 2 with charterFlag 1 the charter text wins; otherwise car type 10
                // shows the level-ten text. poolVisi follows the same cases, and because && binds
                // before ||, car type 10 shows the badge for any order type: order type 20 with
                // car type 10 gives poolVisi 1.
                application.getString(PublicR.string.public_order_chartered_bus)
            } else {
                if (carType == 10) {
                    application.getString(PublicR.string.public_car_level_ten)
                } else {
                    ""
                }
            }

        /**
         * 跨境单且非包车时为 1，否则为 0。
         */
        val sharedFlag: Int
            get() {
                // Only cross-border orders with charterFlag 0 are flagged; non-cross-border rows
                // and any other charterFlag give 0.
                return if (isCrossBorderOrder && charterFlag == 0) 1 else 0
            }

        /**
         * 座位数展示文案。
         */
        val textSeatNum: String
            get() = if (charterFlag == 0) {
                // Only charterFlag 0 shows the car-sharing text, seat count and people text; any
                // other flag gives an empty string. The strings come from the application context
                // singleton.
                BaseApplication.instance.context.getString(PublicR.string.public_car_sharing) + seatNum + BaseApplication.instance.context.getString(
                    PublicR.string.public_people
                )
            } else ""

        /**
         * 订单类型图标是否展示。
         */
        val orderTypeVisi: Int
            get() {
                // The order type icon is hidden only for order type 5.
                return if (orderType == 5) 0 else 1
            }

        /**
         * 点击条目提交接单。
         */
        override fun onClickView(tag: Int): Boolean {
            // Any click the base check allows submits this order, whatever the tag. The default
            // order type of 0 is passed, so a success emits 4099 unless simplify mode is on, and
            // the debounce in specialSubmit limits repeated taps.
            if (super.onClickView(tag)) {
                viewModelScope.launch {
                    specialSubmit(orderId)
                }
                return super.onClickView(tag)
            }
            return false
        }

        /**
         * 终点字段颜色，空值时使用占位色。
         */
        val endColor: Int
            get() = if (StringUtils.isEmpty(end)) PublicR.color.public_gray_bac0 else PublicR.color.public_black_6

        /**
         * 终点文案，空值时展示占位提示。
         */
        val endText: String
            get() = if (StringUtils.isEmpty(end)) application.getString(R.string.order_endaddress) else end

        /**
         * 标签区域是否可见。
         */
        val labelVisi: Int
            get() = if (isCrossBorderOrder && (labelList?.isNotEmpty() == true)) 1 else 0
    }

    /**
     * 数据为空时使用的占位条目。
     */
    inner class NullListBean : IBean() {

        override fun getLayout(): Int = R.layout.order_empty_list_layout

        override fun getVariableId(): Int = 0
    }

    /**
     * 跨境订单标签数据模型。
     */
    class OrderLabelBean(
        /**
         * 标签文案。
         */
        val content: String
    ) : IBean() {

        override fun getLayout(): Int = R.layout.order_item_order_pool_label

        override fun getVariableId(): Int = BR.OrderPoolLabelItemBean
    }
}
