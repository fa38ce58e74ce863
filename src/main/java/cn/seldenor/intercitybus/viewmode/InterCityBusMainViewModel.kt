/*
 * Backs a driver's inter-city bus schedule screen: it fetches the schedule for a date and turns it
 * into a bindable list of typed items. Each load first looks up the last stored user, calls the
 * order model with that user's token pair, and on code 0 rebuilds beanList as a task-count header
 * followed by one item per record, or by an empty placeholder. Item clicks call back into the
 * enclosing ViewModel, either copying the chosen order into its fields or starting a request. The
 * view learns of each outcome through numeric codes emitted on eventCodes, so the fields must be
 * written before the code is emitted.
 */
package cn.seldenor.intercitybus.viewmode

import android.location.Location
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.intercitybus.BR
import cn.seldenor.intercitybus.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.intercity.DriverSchedulingInfoListBean
import cn.seldenor.lpublic.data.entry.data.intercity.TabTimeEnity
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.calendar.CalendarUtils
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import cn.seldenor.lpublic.R as PublicR
import cn.seldenor.order.R as OrderR

/**
 * Inner item classes read application, claimSwitch and eventCodes from this instance, so items
 * belong to the ViewModel that built them.
 */
class InterCityBusMainViewModel : OrderBaseViewModel() {

    var tabTimeList: ArrayList<TabTimeEnity>? = null
    var taskCount: Int = 0
    /**
     * Read once at construction and parsed from its string form, so a stored 1 or "1" gives 1,
     * while a missing or non-numeric value such as "abc" gives 0.
     */
    val claimSwitch: Int = SharePreferenceUtils.getValue(application, "claimSwitch", 0)
        .toString()
        .toIntOrNull() ?: 0
    var lastRefreshTime: Long = 0
    val pageStatus: ObservableInt = ObservableInt()
    val beanList = ObservableArrayList<IBean>()
    /**
     * Same instance as beanList, not a copy, so changes made through either name show in both.
     */
    val orderList get() = beanList
    val locationFlow: StateFlow<Location?> = asLocationStateFlow()

    var currentLocation: Location? = null

    /**
     * 当前要操作的订单id
     */
    private var orderId = 0

    /**
     * 剩余座位
     */
    var remainingSeat = 0

    /**
     * 售出的座位号
     */
    var soldSeatList: JsonElement? = null

    /**
     * Public view of the private orderId; a tag 2 click on an order item writes it.
     */
    var selectedOrderId: Int
        get() = orderId
        set(value) {
            orderId = value
        }
    /**
     * 出发地
     */
    var origin: String = ""

    /**
     * 目的地
     */
    var destination: String = ""

    /**
     * 目的地城市 adCode
     */
    var destinationAdCode: String = ""

    /**
     * 目的地城市
     */
    var destinationCity: String = ""

    /**
     * 当前保存的出发地城市名称
     */
    var originFenceCityName: String = ""

    /**
     * 出发地 adCode
     */
    var originAdCode: String = ""

    /**
     * Reads whatever the location flow holds at the moment of access and may be null.
     */
    val currentLocationFlowValue: Location? get() = locationFlow.value

    /**
     * The only public way to load the list; getBusList then starts its own coroutine for the
     * query.
     */
    fun requestBusList(date: String) {
        viewModelScope.launch { getBusList(date) }
    }


    override fun throttleClick(tag: Int): Boolean {
        // The 24580 event for tag 1 is emitted only when the parent throttle check accepts the
        // click.
        val accepted = super.throttleClick(tag)
        // Other tags, and rejected tag 1 clicks, get no extra event.
        if (accepted && tag == 1) eventCodes.tryEmit(24580)
        return accepted
    }

    /**
     * 取消任务
     */
    private fun driverCancelTask(id: Int) {
        viewModelScope.launch {
            // With no stored user the coroutine ends quietly: no request, no event and no toast.
            val userBean = application.database.userDao().queryLastUser() ?: return@launch
            orderModel.getOrderDetailById(userBean.tokenType, userBean.accessToken, id)
                .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                    override fun onSuccess(t: Results<Any>) {
                        // Only codes 0 and 1 are handled; any other code is ignored.
                        when (t.code) {
                            0 -> eventCodes.tryEmit(20480)
                            1 -> {
                                // A null or empty server message is replaced by the generic
                                // request-exception string.
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(application, application.getString(PublicR.string.public_server_request_exception))
                                } else {
                                    ToastSingleUtil.showToast(application, t.msg ?: "")
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * 获取订单列表
     */
    private fun getBusList(date: String) {
        viewModelScope.launch {
            // Missing user leaves beanList as it was, with no placeholder added.
            val userBean = application.database.userDao().queryLastUser() ?: return@launch
            orderModel.getDriverSchedulingByDate(userBean.tokenType, userBean.accessToken, date)
                .subscribe(object : BaseObserver<Results<List<DriverSchedulingInfoListBean>>>(eventCodes) {
                    override fun onSuccess(t: Results<List<DriverSchedulingInfoListBean>>) {
                        when (t.code) {
                            0 -> {
                                // Cleared before refilling so each successful load replaces the
                                // list instead of appending to it.
                                beanList.clear()
                                // Null and empty data are treated alike. For example, 3 records
                                // give [TaskMangerBean(3), order, order, order], and 0 records
                                // give [TaskMangerBean(0), NullListBean].
                                if (t.data.isNullOrEmpty()) {
                                    beanList.add(TaskMangerBean(0))
                                    beanList.add(NullListBean())
                                } else {
                                    beanList.add(TaskMangerBean(t.data!!.size))
                                    t.data!!.forEach { record ->
                                        beanList.add(
                                            InterCityOrderBean(
                                                record.id,
                                                record.routeOrigin,
                                                record.originFenceCityCode,
                                                record.originFenceCityName,
                                                record.routeDestination,
                                                record.fenceCityCode,
                                                record.fenceCityName,
                                                record.mileage,
                                                record.carInformation,
                                                record.outTime,
                                                record.soldNum,
                                                record.remainNum,
                                                record.pickUpTime,
                                                record.strokeStatus,
                                                record.isCharter ?: 0,
                                                record.soldSeatList
                                            )
                                        )
                                    }
                                }

                            }
                            // Code 1 only shows a toast and keeps the previous list on screen.
                            1 -> {
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(application, application.getString(PublicR.string.public_server_request_exception))
                                } else {
                                    ToastSingleUtil.showToast(application, t.msg ?: "")
                                }
                            }
                        }
                    }

                    // After the base observer handles the error, the list is reset to the same
                    // header-plus-placeholder shape as an empty result.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastSingleUtil.showMessage(BaseApplication.instance, application.getString(PublicR.string.public_network_anomalies))
                        beanList.clear()
                        beanList.add(TaskMangerBean(0))
                        beanList.add(NullListBean())
                    }
                })
        }
    }

    /**
     * 订单列表数据
     */
    inner class InterCityOrderBean(
            /**
             * 订单ID
             */
            var orderId: Int,
            /**
             * 出发地
             */
            var origin: String,
            /**
             * 出发城市adcode
             */
            var routeOriginAdCode: String,
            /**
             * 出发城市
             */
            var originFenceCityName: String,
            /**
             * 目的地
             */
            var destination: String,
            /**
             * 目的地城市adcode
             */
            var routeDestinationAdCode: String,
            /**
             * 目的地城市
             */
            var routeDestinationCity: String,
            /**
             * 总里程
             */
            distance: Int,
            /**
             * 车辆信息
             */
            carPlate: String,
            /**
             * 出发时间
             */
            outTime: Long,
            /**
             * 售出座位数
             */
            var sellSeat: Int,
            /**
             * 剩余接送数
             */
            var remainingSeat: Int,
            /**
             * 接客时间
             */
            var pickUpTime: Long,
            /**
             * 行程状态
             */
            var strokeStatus: Int,
            /**
             * 是否包车
             */
            var isCharter: Int,
            /**
             * 已售座位列表
             */
            val soldSeatList: JsonElement?
    ) : IBean() {

        /**
         * Layout and binding variable tell the list adapter how to inflate and bind this item.
         */
        override fun getLayout(): Int {
            return R.layout.intercity_order_item
        }

        override fun getVariableId(): Int {
            return BR.intercityMainFragmentVmOrderItemBean
        }

        /**
         * 出发时间
         */
        val departTimeText = ObservableField<String>(CalendarUtils.formatTime(outTime, "HH:mm"))

        /**
         * 起点名称
         */
        val originText = ObservableField(origin)

        /**
         * 终点名称
         */
        val destinationText = ObservableField(destination)

        /**
         * 车牌号
         */
        val carPlateText = ObservableField(carPlate.substring(0, 2) + "•" + carPlate.substring(2, carPlate.length))

        /**
         * 剩余接送数
         */
        val remainingSeatText = ObservableField<String>(application.getString(R.string.intercity_more_than) + "：" + remainingSeat)

        /**
         * 已售座位数据
         */
        val sellSeatText = ObservableField<String>(application.getString(R.string.intercity_sale) + "：" + sellSeat)


        /**
         * 预估里程
         */
        val distanceText = ObservableField<String>("${application.getString(OrderR.string.order_about)} $distance ${application.getString(OrderR.string.order_kilo)}")

        /**
         * 行程状态
         */
        fun buildStatusText(): ObservableField<CharSequence> {
            // Each call builds a new field, so later changes to strokeStatus or pickUpTime show
            // only after it is called again.
            val statusText = ObservableField<CharSequence>()
            // For status 80 the sentence contains the pickup time as HH:mm, and that time text is
            // colored with the app color. Any other status shows the fixed 行程中 text.
            if (strokeStatus == 80) {
                statusText.set(SpannableUtil.colorParts(application, PublicR.color.public_app_color, application.getString(R.string.intercity_please) + CalendarUtils.formatTime(pickUpTime, "HH:mm") + application.getString(R.string.intercity_depart_and_pick_up_passengers), "" + CalendarUtils.formatTime(pickUpTime, "HH:mm")))
            } else {
                statusText.set("行程中")
            }
            return statusText
        }

        /**
         * The base click check runs first; when it rejects the click, nothing below runs.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) {
                return false
            }
            when (tag) {
                //取消当前订单
                1 -> {
                    // Passes this item's own order id, not the ViewModel's private orderId.
                    driverCancelTask(orderId)
                }
                //记录当前订单信息
                2 -> {
                    // Inside the inner class, orderId resolves to the item's own property, which
                    // is why the ViewModel side is set through selectedOrderId.
                    selectedOrderId = orderId
                    // The this@ qualifier is needed wherever the item has a property of the same
                    // name; without it the item would assign its own field to itself.
                    this@InterCityBusMainViewModel.origin = origin
                    originAdCode = routeOriginAdCode
                    this@InterCityBusMainViewModel.destination = destination
                    destinationAdCode = routeDestinationAdCode
                    destinationCity = routeDestinationCity
                    this@InterCityBusMainViewModel.originFenceCityName = originFenceCityName
                    this@InterCityBusMainViewModel.remainingSeat = remainingSeat
                    this@InterCityBusMainViewModel.soldSeatList = soldSeatList
                    // Emitted only after every field above is written, so a collector reacting to
                    // 24576 reads this order's values.
                    eventCodes.tryEmit(24576)
                }
            }
            // Any tag accepted by the base check returns true, including tags other than 1 and 2.
            return true
        }

    }

    /**
     * 顶部任务数量提示
     */
    inner class TaskMangerBean(var orderNum: Int) : IBean() {
        /**
         * Header item shown first in every list that getBusList builds.
         */
        override fun getLayout(): Int {
            return R.layout.intercity_top_task_hint_layout
        }

        /**
         * Bound through the taskBean variable, which exposes ic, claimSwitchState and
         * buildHintText to the layout.
         */
        override fun getVariableId(): Int {
            return BR.taskBean
        }

        /**
         * 顶部任务图标
         */
        val ic = ObservableInt(R.mipmap.home_prompt)

        /**
         * claimSwitch 开关状态
         */
        val claimSwitchState = ObservableInt(claimSwitch)

        /**
         * 任务数量提示
         */
        fun buildHintText(): ObservableField<String> {
            // Also switches ic as a side effect, so the icon matches the text only after this
            // runs. For example, 0 gives the no-task icon and text, and 5 gives home_prompt and a
            // sentence with 5 between the two resource strings.
            val txt = ObservableField<String>()
            if (orderNum == 0) {
                ic.set(R.mipmap.icon_task_no)
                txt.set(application.getString(R.string.intercity_no_task))
            } else {
                ic.set(R.mipmap.home_prompt)
                txt.set("${application.getString(R.string.intercity_no_have)}$orderNum${application.getString(R.string.intercity_no_have_remark)}")
            }
            return txt
        }

        /**
         * Tag 1 emits 24614 only after the first base check accepts the click.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) {
                return false
            }
            if (tag == 1) {
                eventCodes.tryEmit(24614)
            }
            // The value returned comes from a second base call rather than from the first check.
            return super.onClickView(tag)
        }
    }

    /**
     * 空订单列表
     */
    inner class NullListBean : IBean() {
        /**
         * Placeholder row used when a date has no orders or the load fails.
         */
        override fun getLayout(): Int {
            return R.layout.intercity_empty_list_layout
        }

        /**
         * Returns 0 and holds no observable fields of its own.
         */
        override fun getVariableId(): Int {
            return 0
        }
    }

}
