package cn.seldenor.order.viewmodel

import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.R
import kotlinx.coroutines.launch

class OrderUpdateAddressViewModel : OrderBaseViewModel() {

    /**
     * Must be set before either click is handled; the default 0 is sent unchanged.
     */
    var orderId: Int = 0
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var price: Double = 0.0
    var address: String = ""

    fun agreeAddressUpdate() {
        viewModelScope.launch {
            // 从数据库获取用户信息
            val userDao = application.database.userDao()
            // With no stored user the coroutine ends silently: no request and no toast.
            val user = userDao.queryLastUser() ?: return@launch
            // The authorization value is the token type and access token joined by one space, e.g.
            // "Bearer abc".
            orderModel.getOrderDetail("${user.tokenType} ${user.accessToken}", orderId)
                .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                    override fun onSuccess(t: Results<Any>) {
                        // Codes other than 0 and 1 are ignored without any feedback.
                        when (t.code) {
                            0 -> {
                                ToastSingleUtil.showToast(application,
                                    application.getString(R.string.order_text_order_a_change_of_destination_has_been_agreed))
                                // Notify that the destination change was agreed
                                eventCodes.tryEmit(8224)
                            }
                            // An empty or null server message falls back to the generic
                            // request-error string.
                            1 -> if (t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.showToast(application,
                                    application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                            } else {
                                ToastSingleUtil.showToast(application, t.msg ?: "")
                            }
                        }
                    }
                })

        }
    }

    fun refuseAddressUpdate() {
        viewModelScope.launch {
            // 从数据库获取用户信息
            val userDao = application.database.userDao()
            // Same silent exit as agreeing when no user is stored.
            val user = userDao.queryLastUser() ?: return@launch
            orderModel.getOrderStatus("${user.tokenType} ${user.accessToken}", orderId)
                .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                    override fun onSuccess(t: Results<Any>) {
                        when (t.code) {
                            0 -> {
                                ToastSingleUtil.showToast(application,
                                    application.getString(R.string.order_text_order_Changing_the_destination_has_been_rejected))
                                // Notify that the destination change was rejected
                                eventCodes.tryEmit(8225)
                            }
                            1 -> if (t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.showToast(application,
                                    application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                            } else {
                                ToastSingleUtil.showToast(application, t.msg ?: "")
                            }
                        }
                    }
                })

        }
    }

    // Tag 1 refuses the destination change, tag 2 agrees to it
    override fun throttleClick(view: Int): Boolean {
        // Clicks that the base throttle rejects start no request.
        if (!super.throttleClick(view)) return false
        // Any tag other than 1 or 2 starts no request.
        when (view) {
            1 -> {
                refuseAddressUpdate()
            }
            2 -> {
                agreeAddressUpdate()
            }
        }
        return super.throttleClick(view)
    }
}
