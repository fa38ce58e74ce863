/*
 * Keeps the driver's cross-border trip state and turns the server's underway orders into bindable
 * rows in orderItems. crossBorderRob is the main entry: on a code-0 reply it clears underwayList
 * and orderItems, calls initOrderRunning, refills underwayList, posts an event code and rebuilds
 * the rows from the first group only. initOrderRunning waits for a location before
 * loadOrderRunning asks for the running order and passes an underway flag of 0 or 1 to the main
 * service. Each row can start or stop a waiting timer through transitFeeTimer, which updates that
 * row only after the server accepts. Every request first reads the last stored user for its token
 * and sends nothing when there is none.
 */
package cn.seldenor.crossborder.viewmodel

import android.location.Location
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.crossborder.BR
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cross.CrossBorderMainUnderway
import cn.seldenor.lpublic.data.entry.data.cross.CrossBorderMainUnderwayList
import cn.seldenor.lpublic.data.entry.data.cross.Label
import cn.seldenor.lpublic.data.entry.data.cross.MainUnderwayOrder
import cn.seldenor.lpublic.data.entry.data.specially.OrderRunning
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import cn.seldenor.order.viewmodel.OrderPoolViewModel
import com.appjoint2.core.AppJoint2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class CrossBorderMainViewModel : OrderBaseViewModel() {
    /**
     * 行程中/等待计时页面数据集合
     */
    val orderItems = ObservableArrayList<IBean>()

    /**
     * Location stream shared with the rest of the app; the value is null until a fix arrives.
     */
    val locationFlow: StateFlow<Location?> = asLocationStateFlow()

    /**
     * Snapshot read on each access; initOrderRunning uses it to choose between loading at once and
     * polling.
     */
    val location: Location?
        get() = locationFlow.value

    /**
     * The location poll from initOrderRunning; it is disposed when a location appears, when
     * initOrderRunning runs again, or in onCleared.
     */
    var orderPollDisposable: Disposable? = null

    /**
     * Groups from the last successful crossBorderRob; only the first group's orderList becomes
     * rows.
     */
    var underwayList = ArrayList<CrossBorderMainUnderway>()
    /**
     * Index in orderItems of the row whose timerState transitFeeTimer last changed; it stays
     * unchanged when no row matches.
     */
    var selectedIndex = 0 //选中等待计时对象

    var errorMessage : String? = null


    /**
     * 服务类型，读取失败时为 0
     */
    var type = SharePreferenceUtils
        .getValue(getApplication(), getServiceTypeKey(), 2)
        .toString().toIntOrNull() ?: 0

    /**
     * With a location already present, the load starts at once; otherwise a poll waits for one,
     * and any earlier poll is disposed first so that two never run.
     */
    fun initOrderRunning() {
        if (location == null) {
            // 定位尚未就绪时轮询，拿到定位后停止轮询并加载
            orderPollDisposable?.dispose()
            // The first tick comes after 1 second, then every 5 seconds (1 s, 6 s, 11 s, …) on the
            // main thread; ticks return early while the location is still null.
            orderPollDisposable = Observable.interval(1, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe { _ ->
                        if (location == null) {
                            return@subscribe
                        }
                        // The poll is disposed before launching, so one poll starts at most one
                        // load.
                        if (orderPollDisposable?.isDisposed == false) {
                            orderPollDisposable?.dispose()
                            orderPollDisposable = null
                        }
                        viewModelScope.launch { loadOrderRunning() }
                    }
        } else {
            viewModelScope.launch { loadOrderRunning() }
        }
    }


    /**
     * 行程中
     */
    private suspend fun loadOrderRunning() {
        // With no stored user the function returns before any request, and the underway flag is
        // left as it was.
        val userBean = getApplication().database.userDao().queryLastUser() ?: return
        // type comes from preferences and is 0 when the stored value is not an integer.
        getOrderModel().getOrderRunning(userBean.tokenType, userBean.accessToken, type)
            .subscribe(object : BaseObserver<Results<OrderRunning>>() {
                override fun onSuccess(t: Results<OrderRunning>) {
                    when (t.code) {
                        0 -> {
                            // Missing data or fields count as 0, which sends them down the "not
                            // set" branches below.
                            val exist = t.data?.exist ?: 0
                            val intervalOrderId = t.data?.appointmentOrderId?:0
                            val orderId = t.data?.orderId ?: 0
                            val appointmentStrokeStatus = t.data?.appointmentStrokeStatus ?:0
                            // exist 1 with a non-zero orderId reports 1, and exist 1 with orderId
                            // 0 reports 0. Otherwise a non-zero appointmentOrderId reports 0 below
                            // status 110 and 1 from 110 upward. With neither, nothing is reported.
                            // Example: exist 0, appointmentOrderId 57, status 110 gives 1.
                            if (exist == 1) {
                                if (orderId != 0) {
                                    // An unresolved router service throws a RuntimeException. A
                                    // null main service skips the call silently.
                                    val routerService = AppJoint2.service(AppRouterService::class.java)
                                        ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                                    routerService.getMainService()?.setUnderwayStatus(exist)
                                } else {
                                    val routerService = AppJoint2.service(AppRouterService::class.java)
                                        ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                                    routerService.getMainService()?.setUnderwayStatus(0)
                                }
                            } else {
                                if (intervalOrderId != 0) {
                                    //判断是否在行程中
                                    if (appointmentStrokeStatus< 110){
                                        val routerService = AppJoint2.service(AppRouterService::class.java)
                                            ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                                        routerService.getMainService()?.setUnderwayStatus(0)

                                    }else{
                                        val routerService = AppJoint2.service(AppRouterService::class.java)
                                            ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                                        routerService.getMainService()?.setUnderwayStatus(1)
                                    }
                                }
                            }
                        }
                        // Code 1 shows the server message. Any other code is ignored.
                        1 -> ToastSingleUtil.showToast(getApplication(), t.msg ?: "")
                    }
                }
            })
    }

    /**
     * Rows are built in a temporary list, then swapped in with one clear and one addAll, so bound
     * lists see two changes instead of one per order. An empty data list just clears the rows.
     */
    fun updateOrderList(data: List<MainUnderwayOrder>) {
        val items = ArrayList<IBean>()
        for (i in data.indices) {
            // The last order gets type 2 and the others 1: three orders give 1, 1, 2, and a single
            // order gives 2. A missing appointmentTime becomes "0", which is not empty, so that
            // row's timeVisibility is 1. origin and destination are JSON strings from which the
            // "address" key is read, with "" when absent.
            val bean: OrderBean =
                OrderBean(
                    if (i == data.size - 1) 2 else 1,
                    data[i].labels,
                    data[i].orderId,
                    data[i].userName ?: "",
                    data[i].appointmentTime ?: "0",
                    JsonUtils.getStringValue(
                        data[i].origin ?: "", "address"
                    ) ?: "",
                    JsonUtils.getStringValue(
                        data[i].destination ?: "", "address"
                    ) ?: "",
                    data[i].orderSn ?: "",
                    data[i].charterFlag,
                    data[i].seatNum,
                    data[i].strokeStatus,
                    data[i].timerState
                )
            items.add(bean)
        }
        orderItems.clear()
        orderItems.addAll(items)
    }

    /**
     * 跨境行程中
     */
    fun crossBorderRob() {
        viewModelScope.launch {
            val userBean = getApplication().database.userDao().queryLastUser() ?: return@launch
            getOrderModel().getCrossBorderUnderway(userBean.tokenType, userBean.accessToken)
                    .subscribe(object :
                            BaseObserver<Results<CrossBorderMainUnderwayList>>() {
                        override fun onSuccess(t: Results<CrossBorderMainUnderwayList>) {
                            when (t.code) {
                                0 -> {
                                    // Both lists are cleared on every code-0 reply, so a reply
                                    // with null data or a null list leaves no rows.
                                    underwayList.clear()
                                    orderItems.clear()
                                    if (t.data != null && t.data?.list != null) {
                                        // The running-order check is refreshed together with each
                                        // non-null cross-border list.
                                        initOrderRunning()
                                        underwayList.addAll(t.data?.list!!)
                                        // 通知刷新跨境列表
                                        eventCodes.postEvent(24672)
                                        // An empty list leaves orderItems cleared.
                                        underwayList.firstOrNull()?.let { updateOrderList(it.orderList) }
                                    }
                                }
                                1 -> ToastSingleUtil.showToast(getApplication(), t.msg ?: "")
                            }
                        }
                    })
        }
    }


    /**
     * 跨境订单等待计时
     */
    fun transitFeeTimer(orderId: Int, startOrEnd: Int) {
        // startOrEnd is 1 to start timing and 0 to end it, as sent by OrderBean.onClickView.
        viewModelScope.launch {
            val userBean = getApplication().database.userDao().queryLastUser() ?: return@launch
            getOrderModel().markOrderStartOrEnd(userBean.tokenType, userBean.accessToken, orderId, startOrEnd)
                    .subscribe(object : BaseObserver<Results<Any>>() {
                        override fun onSuccess(t: Results<Any>) {
                            when (t.code) {
                                0 -> {
                                    // Only the first row with a matching orderId changes. The
                                    // event is posted even when no row matches.
                                    for (i in orderItems.indices) {
                                        // The cast holds because updateOrderList only puts
                                        // OrderBean into orderItems.
                                        val bean = orderItems[i] as OrderBean
                                        //就是订单id等于传递过来的id，修改计时状态
                                        if (bean.orderId == orderId) {
                                            selectedIndex = i
                                            // timerState is a plain var, so this change notifies
                                            // no binding observer by itself.
                                            bean.timerState = startOrEnd
                                            break
                                        }
                                    }
                                    // 通知刷新计时状态
                                    eventCodes.postEvent(8224)
                                }
                                1 -> {
                                    ToastSingleUtil.showToast(getApplication(), t.msg ?: "")
                                }
                            }
                        }
                    })
        }
    }

    /**
     * When the base class rejects the tag, nothing is posted and false is returned. Tags 1 and 2
     * map to separate event codes, and the result is whatever the base class returns.
     */
    override fun onViewClick(tag: Int): Boolean {
        if (!super.onViewClick(tag)) return false
        when (tag) {
            1 -> eventCodes.postEvent(4099)
            2 -> eventCodes.postEvent(4103)
        }
        return super.onViewClick(tag)
    }

    /**
     * Disposing here stops a pending poll tick from launching a load after the view model is gone.
     */
    override fun onCleared() {
        orderPollDisposable?.dispose()
        orderPollDisposable = null
        super.onCleared()
    }



    /**
     * 跨境行程中单个类型
     */
    inner class OrderBean(val type: Int, //2 代表列表中的最后一个
                                  val labels: List<Label>?, val orderId: Int, userName: String, timerTime: String,
                                  start: String, end: String, mOrderSn: String, charterFlag: Int, seatNum: Int,
                                  strokeStatus: Int, timerState: Int)
        : IBean() {
        var appointmentTime: String
        val endAddress: String
        val charterFlag: Int
        val seatNum // 人数
                : Int
        val strokeStatus //当前进行状态
                : Int
        /**
         * 0 means not timing and any other value means timing; it changes only after
         * transitFeeTimer succeeds.
         */
        var timerState: Int
        /**
         * 1 only when strokeStatus is exactly 110, and 0 for every other status.
         */
        val transitFlag: Int
            get() = if (strokeStatus == 110) 1 else 0

        val userNameField: ObservableField<String> = ObservableField(userName)
        val startAddressField: ObservableField<String> = ObservableField(start)
        val end: ObservableField<CharSequence> = ObservableField()
        /**
         * Built once at construction: prefix resource, then seatNum, then suffix resource. A
         * seatNum of 3 puts "3" between the two strings, and a later change in seatNum would not
         * update it.
         */
        val seatInfoField: ObservableField<String> = ObservableField(
            getApplication().getString(cn.seldenor.lpublic.R.string.public_car_sharing) + seatNum +
                    getApplication().getString(cn.seldenor.lpublic.R.string.public_people)
        )
        val orderSn: ObservableField<String> = ObservableField(mOrderSn)

        // The names the item layout binds.
        val appointmentTime2: String get() = appointmentTime
        val timeVisi: Int get() = timeVisibility
        val userName: ObservableField<String> get() = userNameField
        val startPoint: ObservableField<String> get() = startAddressField
        val mSeatNumText: ObservableField<String> get() = seatInfoField

        /**
         * 界面显示标签
         */
        val mOrderLabelList: ObservableArrayList<IBean>


        /**
         * 1 when labels is non-null and non-empty, otherwise 0.
         */
        val labelVisi: Int
            get() = if (labels != null && !labels.isEmpty()) {
                1
            } else {
                0
            }

        /**
         * 根据预约时间来显示预约标签
         * @return
         */
        val timeVisibility: Int
            get() = if (!StringUtils.isEmpty(appointmentTime)) {
                // 1 when appointmentTime is non-empty, so the default "0" from updateOrderList
                // also counts as set.
                1
            } else {
                0
            }

        /**
         * 结束衡量终点地址颜色用
         * @return
         */
        val endColor: Int
            get() = if (StringUtils.isEmpty(endAddress)) cn.seldenor.lpublic.R.color.public_gray_bac0 else cn.seldenor.lpublic.R.color.public_black_6

        /**
         * 结束衡量字段
         * @return
         */
        val endText: String
            get() = if (StringUtils.isEmpty(endAddress)) getApplication().getString(cn.seldenor.order.R.string.order_endaddress) else endAddress

        /**
         * 设置计时状态文字
         */
        val timerText: String
            get() = if (timerState == 0) getApplication().getString(cn.seldenor.order.R.string.order_wait_iming) else getApplication().getString(cn.seldenor.order.R.string.order_end_timing)

        /**
         * Row layout and binding variable used when a list binding inflates this bean.
         */
        override fun getLayout(): Int = cn.seldenor.crossborder.R.layout.cross_border_fragment_main_item_order

        override fun getVariableId(): Int = BR.orderVmTaxationForm

        /**
         * Tag 1 toggles the timer: timerState 0 requests 1, and any other value requests 0. When
         * the base class rejects the tag, nothing is sent.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) return false
            when (tag) {
                1 -> if (timerState == 0) {
                    //跨境计时开启
                    transitFeeTimer(orderId, 1)
                } else {
                    //跨境计时结束
                    transitFeeTimer(orderId, 0)
                }
            }
            return super.onClickView(tag)
        }

        /**
         * Copies the constructor values into the fields. The labels list is kept as given, and
         * mOrderLabelList is filled from it.
         */
        init {
            appointmentTime = timerTime
            this.endAddress = end
            this.charterFlag = charterFlag
            this.seatNum = seatNum
            this.strokeStatus = strokeStatus
            this.timerState = timerState
            mOrderLabelList = ObservableArrayList<IBean>()
            val mOrderLabelListTems = ArrayList<IBean>()
            // Null labels give no label rows. Each label's content becomes one
            // OrderLabelBean, added in a single addAll.
            for (label in labels.orEmpty()) {
                // Each label's content becomes one OrderLabelBean; null labels give no label rows.
                val bean = OrderPoolViewModel.OrderLabelBean(label.content)
                mOrderLabelListTems.add(bean)
            }
            // All label rows are added in a single addAll.
            mOrderLabelList.addAll(mOrderLabelListTems)
        }
    }
}
