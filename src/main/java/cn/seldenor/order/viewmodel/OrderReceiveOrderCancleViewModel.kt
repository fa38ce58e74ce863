/*
 * Backs the order-detail screen for the waiting-for-pickup and trip-cancelled states: it looks up
 * the last stored user, queries the server for either a regular or a cross-border order, and
 * publishes the pickup and drop-off addresses through observable fields. initOrderInfo picks the
 * query from configValue, which is read once from shared preferences when the object is built,
 * while loadCarPoolTotal separately checks for on-the-way orders. Results reach the screen as
 * numeric codes on eventCodes and through shared fields such as carType, orderId and
 * carPoolAvailable, all written inside observer callbacks.
 */
package cn.seldenor.order.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.CrossBorderOrderInfo
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
import cn.seldenor.lpublic.data.entry.data.specially.CarPoolTotal
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.R as OrderR
import kotlinx.coroutines.launch

/**
 * 订单详情(待接单，行程取消)
 */
class OrderReceiveOrderCancleViewModel : OrderBaseViewModel() {

    /**
     * Overwritten by crossBorderOrderInfo with the requested number, and by carPoolTotal with the
     * first id returned by the carpool check.
     */
    var orderId: Int = 0
    var ttsController: TTSController? = null
    val originAddress = ObservableField<String>()
    val destinationAddress = ObservableField<String>() // 目的地
    /**
     * These getters return the same ObservableField instances, so setting originAddress or
     * destinationAddress updates them too.
     */
    val passengerStartPointInfo get() = originAddress
    val passengerEndPointInfo get() = destinationAddress
    /**
     * Stays 1 until an order query succeeds; cross-border orders set 10 when charterFlag is 0,
     * else 1.
     */
    var carType: Int = 1
    var user: UserBean? = null
    var strokeStatus: Int = 0
    var carPoolAvailable: Boolean = false
    /**
     * The stored value is read through toString, so anything that doesn't parse as an integer
     * becomes 0.
     */
    var stsFlag = SharePreferenceUtils.getValue(
        application,
        "stsFlag", 0
    ).toString().toIntOrNull() ?: 0
    /**
     * The default when unset is 2, but an unparseable stored value falls back to 0; a value of 20
     * selects the cross-border query in initOrderInfo.
     */
    var configValue = SharePreferenceUtils.getValue(
        application,
        serviceTypeKey,
        2
    ).toString().toIntOrNull() ?: 0

    override fun throttleClick(tag: Int): Boolean {
        // Tag 1 emits 4096 only when the base throttle lets the click through; other tags emit
        // nothing here.
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> eventCodes.tryEmit(4096)
        }
        return super.throttleClick(tag)
    }

    /**
     * 查询订单详情
     */
    private suspend fun loadOrderInfo(serviceType: Int) {
        // Stores the lookup in the field, so a missing user leaves the field null before
        // returning.
        user = application.getDatabase().userDao().queryLastUser()
        user ?: return
        model.getOrderByServiceType(
            user!!.tokenType,
            user!!.accessToken,
            serviceType,
            configValue
        ).subscribe(object : BaseObserver<Results<OrderInfo>>(eventCodes) {
            override fun onSuccess(t: Results<OrderInfo>) {
                if (t.code == 0) {//0 成功
                    if (t.data == null) return
                    carType = t.data!!.carType
                    originAddress.set(t.data!!.origin?.address)
                    // An empty or missing destination shows the order_endaddress string instead,
                    // which the cross-border path does not do.
                    if (StringUtils.isEmpty(t.data!!.destination?.address)) {
                        destinationAddress.set(application.getString(OrderR.string.order_endaddress))
                    } else {
                        destinationAddress.set(t.data!!.destination?.address)
                    }
                } else {
                    // Any non-zero code, not only 1, is reported as event 258 rather than as a
                    // toast.
                    eventCodes.tryEmit(258)
                }
            }
        })
    }

    /**
     * 顺路检查
     */
    private suspend fun carPoolTotal() {
        // Reads the user into a local, leaving the user field unchanged.
        val user =
            application.getDatabase().userDao().queryLastUser() ?: return
        model.getCarPoolTotal(user.tokenType, user.accessToken)
            .subscribe(object : BaseObserver<Results<CarPoolTotal>>() {
                override fun onSuccess(t: Results<CarPoolTotal>) {
                    when (t.code) {
                        0 -> {
                            if (t.data == null) return
                            // Example: totalNum 2 with orderIds [37, 41] sets orderId to 37 and
                            // emits 4098, while totalNum 0 emits 4097; a positive total needs a
                            // non-empty orderIds, since index 0 is read.
                            if (t.data!!.totalNum > 0) {
                                carPoolAvailable = true
                                // A null strokeStatus is stored as 0.
                                strokeStatus = if (t.data!!.strokeStatus == null) 0 else t.data!!.strokeStatus!!
                                orderId = (t.data!!.orderIds[0] as Number).toInt()
                                eventCodes.tryEmit(4098)
                            } else {
                                carPoolAvailable = false
                                eventCodes.tryEmit(4097)
                            }
                        }
                        // Code 1 shows the server message, or a generic error when that message is
                        // null or empty; codes other than 0 and 1 are ignored.
                        1 -> {//1 请求返回错误码
                            if (t.msg != null && t.msg!!.isNotEmpty()) { //1 请求返回错误码
                                ToastSingleUtil.show(
                                    application,
                                    t.msg!!
                                )
                            } else {// 服务器数据异常
                                ToastSingleUtil.show(
                                    application,
                                    application.getString(R.string.public_server_request_exception)
                                )
                            }
                        }
                    }
                }
            })
    }

    /**
     * 查询跨境订单详情
     */
    private suspend fun crossBorderOrderInfo(orderNo: Int) {
        // Set before the user lookup, so orderId changes even when no user is stored.
        orderId = orderNo
        val user = application.getDatabase().userDao().queryLastUser() ?: return
        model.getCrossBorderOrderInfo(
            user.tokenType, user.accessToken, orderNo
        ).subscribe(object : BaseObserver<Results<CrossBorderOrderInfo>>(eventCodes) {
            override fun onSuccess(t: Results<CrossBorderOrderInfo>) {
                when (t.code) {
                    0 -> {
                        if (t.data == null) return
                        carType = if (t.data!!.charterFlag == 0) {
                            10
                        } else {
                            1
                        }
                        // Origin and destination are read as JSON by the key "address", with no
                        // fallback text.
                        originAddress.set(JsonUtils.getStringValue(t.data!!.origin, "address"))
                        destinationAddress.set(
                            JsonUtils.getStringValue(
                                t.data!!.destination,
                                "address"
                            )
                        )
                    }
                    1 -> {//1 请求返回错误码
                        if (t.msg != null && t.msg!!.isNotEmpty()) { //1 请求返回错误码
                            ToastSingleUtil.show(
                                application,
                                t.msg!!
                            )
                        } else {// 服务器数据异常
                            ToastSingleUtil.show(
                                application,
                                application.getString(R.string.public_server_request_exception)
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * 查询订单详情
     * @param orderNo 订单编号
     */
    fun initOrderInfo(orderNo: Int) {
        viewModelScope.launch {
            if (configValue == 20) {
                crossBorderOrderInfo(orderNo)
            } else {
                // Passes orderNo as the serviceType argument of loadOrderInfo.
                loadOrderInfo(orderNo)
            }
        }
    }

    /**
     * Runs the carpool check in viewModelScope; the outcome arrives as event 4097 or 4098, or as a
     * toast, plus the fields it sets.
     */
    fun loadCarPoolTotal() {
        viewModelScope.launch {
            carPoolTotal()
        }
    }
}
