/*
 * Loads today's call-car order counts for the main screen and exposes them as observable strings.
 * getOrderCounts reads the last stored user on viewModelScope and returns without a request when
 * there is none. Otherwise it asks for the counts using that user's token type and access token. A
 * code-0 response with data replaces both counts, and code 1 shows a toast instead.
 */
package cn.seldenor.callcar.viewmodel

import android.location.Location

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.callcar.CallCarOrderCounts
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.viewmodel.OrderBaseViewModel

import kotlinx.coroutines.launch

class CallCarMainViewModel : OrderBaseViewModel() {
    var location: Location? = null
    /**
     * Both counts start as "0" and keep their last value when a response carries no data or fails.
     */
    val todayOrderCount = ObservableField("0")
    val todayTallOrderCount = ObservableField("0")

    fun getOrderCounts() {
        viewModelScope.launch {
            val last = application.database.userDao().queryLastUser()
            if (last == null) {
                return@launch//登录码不存在则不han后续操作
            }

            model.getCallCarOrderCounts(
                last.tokenType,
                last.accessToken
            ).subscribe(object : BaseObserver<Results<CallCarOrderCounts>>() {
                override fun onSuccess(t: Results<CallCarOrderCounts>) {
                    when (t.code) {
                        0 -> {
                            val data = t.data
                            data?.apply {
                                // Counts are stored as text, so a count of 5 becomes "5".
                                todayOrderCount.set(data.todayOrderCounts.toString())
                                todayTallOrderCount.set(data.todayTallOrderCounts.toString())
                            }
                        }
                        // Uses the server message as the toast text, or the shared
                        // request-exception string when that message is null or empty.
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

                // Calls the parent handler before printing the trace, and leaves the counts
                // unchanged.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
        }
    }

}
