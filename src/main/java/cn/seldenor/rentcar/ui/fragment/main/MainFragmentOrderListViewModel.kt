/*
 * Loads a paged list of rental orders for the signed-in user and turns each record into a bindable
 * row object. loadBusList reads the last stored user, calls getOrderPool with the current page and
 * pageSize, and, on code 0, fills orderList; page 1 replaces the list while other pages append to
 * it. Each RentCarOrderBean builds its display strings once, from the record, when it is created.
 * A click with tag 1 on a row stores that row's orderId in selectedOrderId before emitting an
 * event, so the page handling the event can read which order was picked.
 */
package cn.seldenor.rentcar.ui.fragment.main

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.rentcar.OrderPoolBean
import cn.seldenor.lpublic.data.entry.data.rentcar.ReturnCarAddressJson
import cn.seldenor.lpublic.data.entry.data.rentcar.TakeCarAddressJson
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.rentcar.BR
import cn.seldenor.rentcar.model.RentCarBaseViewModel

import kotlinx.coroutines.launch

class MainFragmentOrderListViewModel : RentCarBaseViewModel() {

    /**
     * Rows bound to the list view; cleared when page 1 succeeds or a request fails, appended to
     * for later pages.
     */
    val orderList = ObservableArrayList<IBean>()

    /**
     * Both values are sent to getOrderPool as they stand; loadBusList itself never changes page,
     * so callers set it before loading.
     */
    var page = 1
    /**
     * Besides being the request size, this value is passed to every row as its type.
     */
    var pageSize = 1
    /**
     * Written by a row click just before the event is emitted, so it holds the last order tapped.
     */
    var selectedOrderId = ""

    /**
     * 加载 订单列表
     */
    fun loadBusList() {
        viewModelScope.launch {
            // With no stored user nothing is requested and orderList keeps its current contents.
            val user = application.database().userDao().queryLastUser() ?: return@launch
            model.getOrderPool(user.tokenType, user.accessToken, page, user.uid, pageSize)
                .subscribe(object : BaseObserver<Results<BaseListEntity<OrderPoolBean>>>(eventCodes) {
                    override fun onSuccess(t: Results<BaseListEntity<OrderPoolBean>>) {
                        when {
                            // Code 1 shows the server message as a toast, or an empty string when
                            // msg is null; codes other than 0 and 1 are ignored.
                            t.code == 1 -> {
                                ToastSingleUtil.showToast(application, t.msg.orEmpty())
                            }
                            t.code == 0 -> {
                                // A success without data or records leaves the list untouched,
                                // even on page 1.
                                if (t.data == null || t.data?.records == null){
                                    return
                                }
                                // Clearing only for page 1 makes a first-page load replace the
                                // list, while page 2 and later add below the rows already shown.
                                if (page == 1) {
                                    orderList.clear()
                                }
                                // Records are wrapped in the order the server returned them, so
                                // row order follows the response.
                                t.data?.records?.forEach {
                                    orderList.add(
                                        RentCarOrderBean(
                                            pageSize,
                                            it.orderStatus,
                                            it.boxNum,
                                            it.carName,
                                            it.cc,
                                            it.createdAt,
                                            it.endTime,
                                            it.orderId,
                                            it.orderSn,
                                            it.payFirstPrice,
                                            it.returnCarAddressJson,
                                            it.seats,
                                            it.stall,
                                            it.startTime,
                                            it.takeCarAddressJson,
                                            it.takeCarWay,
                                            it.userName
                                        )
                                    )
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastSingleUtil.showErrorToast(BaseApplication.getInstance(),application.getString(R.string.public_network_anomalies))
                        // Any failure empties the list after the error toast, whatever page was
                        // requested.
                        orderList.clear()
                    }
                })
        }
    }

    /**
     * Declared inner so each row can reach the outer application, selectedOrderId and eventCodes.
     */
    inner class RentCarOrderBean(
        val type: Int,
        var orderStatus: Int,
        val boxNum: String,
        val carName:String,
        val cc: String,
        val createdAt: String,
        val endTime: Long,
        val orderId: String,
        orderSn: String,
        val payFirstPrice: Double,
        val returnCarAddressJson: ReturnCarAddressJson,
        val seats: String,
        val stall: String,
        val startTime: Long,
        val takeCarAddressJson: TakeCarAddressJson,
        val takeCarWay: Int,
        val userName: String
    ) : IBean() {
        // 编号
        val orderNumberText = ObservableField("${application.getString(cn.seldenor.rentcar.R.string.rentcar_order_number)}：$orderSn")

        // 车辆信息
        val carInfoText = ObservableField("${carName} ${stall} ${cc} | ${boxNum} | ${seats}")

        // 订单时间
        val orderTimeText = ObservableField("${application.getString(cn.seldenor.rentcar.R.string.rentcar_order_time)}：$createdAt")

        // 取车时间
        val startTimeText = ObservableField(TimeUtil.formatDateMinuteMillis(startTime))

        // 还车时间
        val endTimeText = ObservableField(TimeUtil.formatDateMinuteMillis(endTime))

        // Names the order row layout's binding reads for the values above.
        val orderSn: ObservableField<String> get() = orderNumberText
        /**
         * These getters return the same fields built at construction, so the layout sees values
         * fixed when the row was made.
         */
        val vehicleInformation: ObservableField<String> get() = carInfoText
        val orderTime: ObservableField<String> get() = orderTimeText
        val orderStartTime: ObservableField<String> get() = startTimeText
        val orderEndTime: ObservableField<String> get() = endTimeText
        /**
         * Unlike the others, this getter calls getPriceText on every read and returns a new field
         * each time.
         */
        val price: ObservableField<CharSequence> get() = getPriceText()
        val takeCarAddress: TakeCarAddressJson get() = takeCarAddressJson
        val returnCarAddress: ReturnCarAddressJson get() = returnCarAddressJson

        // 取车方式
        fun getTakeCarWayText() = when (takeCarWay) {
            // Maps 0 and 1 to their labels; every other value, including negatives, falls to the
            // third label.
            0 -> application.getString(cn.seldenor.rentcar.R.string.rentcar_take_the_car_to_the_shop)
            1 -> application.getString(cn.seldenor.rentcar.R.string.rentcar_pick_it_up_at_the_door)
            else -> application.getString(cn.seldenor.rentcar.R.string.rentcar_configure_the_driver)
        }

        // 预付金额
        fun getPriceText() = ObservableField<CharSequence>().also {
            // If format3 yields "12.50", text is "￥12.50" and the regex strips from the first dot,
            // so "￥12" is passed as the part to style inside the full text.
            val text = "￥${BigDecimalUtil.format3(payFirstPrice,2)}"
            it.set(
                SpannableUtil.buildColorSizeSpan(
                    application,
                    R.color.public_gray_022,24,
                    text,text.replaceFirst("\\..*".toRegex(),""),
                )
            )
        }

        /**
         * The list adapter uses this layout together with the variable id below to bind the row.
         */
        override fun getLayout(): Int {
            return cn.seldenor.rentcar.R.layout.rentcar_item_order_list
        }

        override fun getVariableId(): Int {
            return BR.orderItemBean
        }

        /**
         * A false result from the parent handler stops here, before any tag is handled.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) {
                return false
            }
            when (tag) {
                1 -> {
                    // Set before emitting so whoever handles the event already finds the chosen
                    // order id.
                    selectedOrderId = orderId
                    // 通知页面处理所选订单
                    eventCodes.tryEmit(4354)
                }
            }
            return super.onClickView(tag)
        }
    }
}
