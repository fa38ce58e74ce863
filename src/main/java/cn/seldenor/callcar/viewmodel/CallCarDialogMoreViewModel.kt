/*
 * Backs a call-car dialog by turning throttled button taps into event codes, looking up a driver
 * by mobile number, and sending a stroke-status update for an order. Both network methods first
 * read the last stored user on viewModelScope, stop without a request when there is none, and
 * otherwise send that user's token type and access token. Results go out through eventCodes:
 * OP_ENABLE_BUTTON after a driver is found, and OP_SHARE_DISMISS after a successful status update.
 * Server code 1 becomes a toast in both methods.
 */
package cn.seldenor.callcar.viewmodel

import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import cn.seldenor.callcar.constant.OP_DISMISS
import cn.seldenor.callcar.constant.OP_ENABLE_BUTTON
import cn.seldenor.callcar.constant.OP_SHARE_DISMISS
import cn.seldenor.callcar.constant.OP_SUBMIT
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.callcar.CallCarDiverInfo
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.viewmodel.OrderBaseViewModel

import kotlinx.coroutines.launch

class CallCarDialogMoreViewModel : OrderBaseViewModel() {
    /**
     * Display text for the found driver, or the server message when the lookup succeeds without
     * data.
     */
    var driverInfo = ObservableField<String>()
    /**
     * Stays 0 until a lookup returns driver data.
     */
    var driverId = 0


    /**
     * A tag emits an event only when the parent throttle check passes: 1 emits OP_SUBMIT, 2 emits
     * OP_DISMISS, and any other tag emits nothing. After that the returned value comes from a
     * second call to the parent check, while a rejected tap returns false.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (super.throttleClick(tag)) {
            when (tag) {
                1->{
                    eventCodes.tryEmit(OP_SUBMIT)
                }
                2->{
                    eventCodes.tryEmit(OP_DISMISS)
                }
            }
            return super.throttleClick(tag)
        }
        return false
    }

    fun getSearchDriver(mobile: String) {
        viewModelScope.launch {
            val last = application.database.userDao().queryLastUser()
            if (last == null) {
                return@launch//登录码不存在则不han后续操作
            }
            model.getCallCarDriverInfo(
                last.tokenType,
                last.accessToken,
                mobile
            ).subscribe(object : BaseObserver<Results<CallCarDiverInfo>>(eventCodes, false) {
                override fun onSuccess(t: Results<CallCarDiverInfo>) {
                    when (t.code) {
                        0 -> {
                            val data = t.data
                            data?.apply {
                                // Mobile and name are joined with no separator, so mobile "123"
                                // and name "A" show as "123A".
                                driverInfo.set("${data.mobile}${data.driverName}")
                                eventCodes.tryEmit(OP_ENABLE_BUTTON)
                                // This field is separate from the driverId parameter that
                                // handleOrder receives.
                                driverId = data.duid.toInt()
                            } ?: run {
                                driverInfo.set(t.msg)
                            }
                        }
                        // Shows the server message as a toast, falling back to the shared
                        // request-exception string when the message is null or empty; any code
                        // other than 0 or 1 is ignored.
                        1 -> {
                            if (t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.showToast(
                                    application,
                                    application.getString(R.string.public_server_request_exception)
                                )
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
     * 更新订单的行程状态
     */
    fun handleOrder(mOrderId: Int, mStrokeStatus: Int, driverId: Int) {
        viewModelScope.launch {
            val last = application.database.userDao().queryLastUser()
            if (last == null) {
                return@launch//登录码不存在则不han后续操作
            }
            // Passes the driverId parameter, which shadows the field of the same name, together
            // with the order id and the new stroke status.
            model.updateStrokeStatus(
                last.tokenType,
                last.accessToken,
                driverId,
                mOrderId,
                mStrokeStatus
            ).subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                override fun onSuccess(t: Results<Any>) {
                    when (t.code) {
                        0 -> {
                            // Success only emits OP_SHARE_DISMISS; the response data is not read.
                            eventCodes.tryEmit(OP_SHARE_DISMISS)
                        }
                        1 -> {
                            if (t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.showToast(
                                    application,
                                    application.getString(R.string.public_server_request_exception)
                                )
                            } else {
                                ToastSingleUtil.showToast(application, t.msg ?: "")
                            }
                        }
                    }
                }

                // Runs the parent error handling first, then prints the stack trace and logs.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    Log.e("xx", "onError: $Unit")
                    e.printStackTrace()
                }
            })

        }

    }

}
