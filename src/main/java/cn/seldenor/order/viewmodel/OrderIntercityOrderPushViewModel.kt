/*
 * Loads one intercity order for the most recently stored user and exposes it as observable text
 * for data binding. startLoadingOrder binds the shared text-to-speech controller and then launches
 * loadOrderInfo. loadOrderInfo requests the order with the user's token and passes a successful
 * result to showOrderInfo. showOrderInfo fills the fields, speaks speechText and emits event code
 * 4101 on eventCodes, while request errors appear as toasts.
 */
package cn.seldenor.order.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.SERVICE_TYPE
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.R as OrderR

import kotlinx.coroutines.launch

class OrderIntercityOrderPushViewModel : OrderBaseViewModel() {
    var state = 0
    var user: UserBean? = null
    val titleField = ObservableField<String>()
    val routeField = ObservableField<String>()
    val userNameField = ObservableField<String>()
    val ticketField = ObservableField<String>()
    val originField = ObservableField<String>()
    val destinationField = ObservableField<String>()
    val remarkField = ObservableField<String>()
    /**
     * Reads the stored service type with a default of 2 and parses its text form, so a stored 3
     * stays 3 while a non-integer such as "abc" becomes 0.
     */
    var pushMode = (
            SharePreferenceUtils.getValue(
                application,
                SERVICE_TYPE,
                2
            ).toString().toIntOrNull() ?: 0
            )
    var ttsController: TTSController? = null
    var shiftId = 0
    var speechText = ""
    private fun showOrderInfo(data: OrderInfo) {
        titleField.set(application.getString(R.string.public_city_bus) + " | " + TimeUtil.formatChineseMonthDay(data.outTime) + " | " + TimeUtil.formatHourMinute(data.outTime))
        routeField.set(data.routeOrigin + " → " + data.routeDestination)
        userNameField.set(data.userName.toString())
        // Charter orders show the charter label with charterType, and all other orders show the
        // adult and child counts, for example 2 and 1.
        if (data.isCharter == 1) {
            ticketField.set("${application.getString(OrderR.string.order_chartered_bus)}${data.charterType}${application.getString(OrderR.string.order_zuo)}")
        } else {
            ticketField.set("${application.getString(OrderR.string.order_adult_ticket)}${data.adult}        ${application.getString(OrderR.string.order_child_ticket)}${data.children}  ")
        }
        originField.set(data.origin?.address)
        // An address that is null or empty is replaced by a fixed destination string, while the
        // origin address is set as it is and may be null.
        if (StringUtils.isEmpty(data.destination?.address))
            destinationField.set(application.getString(OrderR.string.order_endaddress))
        else
            destinationField.set(data.destination?.address)
        if (data.remark.isNullOrEmpty())
            remarkField.set("")
        else
            remarkField.set(application.getString(OrderR.string.order_remark) + " " + data.remark)
        // Speaks whatever speechText holds at this point, which is empty unless a caller set it,
        // and nothing is spoken when no controller is bound.
        ttsController?.speak(speechText)
        eventCodes.tryEmit(4101)
    }

    /**
     * 预处理
     */
    fun startLoadingOrder(orderId: Int) {
        // View models share one TTSController held by the application, and the first caller
        // creates it with the application context and stores it there.
        if (BaseApplication.instance.ttsController == null) {
            ttsController = TTSController().also {
                it.context = application
            }
            BaseApplication.instance.ttsController = ttsController
        } else {
            ttsController = BaseApplication.instance.ttsController
        }
        viewModelScope.launch {
            loadOrderInfo(orderId)
        }
    }

    /**
     * 推送订单信息
     */
    private suspend fun loadOrderInfo(orderId: Int) {
        user = application.database.userDao().queryLastUser()
        // With no stored user there is no token, so the order is not requested and no field
        // changes.
        if (user == null) return
        model.getOrderInfo(
            user!!.tokenType,
            user!!.accessToken,
            orderId
        ).subscribe(object : BaseObserver<Results<OrderInfo>>(eventCodes) {
            override fun onSuccess(response: Results<OrderInfo>) {
                // Code 0 with null data and any code other than 0 or 1 change nothing, and code 1
                // shows the server message, or a generic request-error string when that message is
                // null or empty.
                when (response.code) {
                    0 -> {
                        if (response.data == null) {
                            return
                        }
                        showOrderInfo(response.data!!)
                    }

                    1 -> if (response.msg.isNullOrEmpty())
                        ToastSingleUtil.showToast(
                            application,
                            application.getString(R.string.public_server_request_exception)
                        )
                    else ToastSingleUtil.showToast(application, response.msg ?: "")
                }
            }
        })
    }

    /**
     * Returns false when the base throttle rejects the click; otherwise id 1 emits event 4096 and
     * the result of a second base check is returned.
     */
    override fun throttleClick(id: Int): Boolean {
        if (!super.throttleClick(id)) {
            return false
        }
        when (id) {
            1 -> eventCodes.tryEmit(4096)
        }
        return super.throttleClick(id)
    }
}
