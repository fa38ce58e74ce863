/*
 * Fetches the signed-in user's order count and billing total for the main page and exposes them as
 * bindable strings. Loading starts once, from init, when the view model is created; the coroutine
 * reads the last stored user and calls getToDay. A code 0 reply writes both fields, a code 1 reply
 * shows a toast, and failures only print the stack trace.
 */
package cn.seldenor.rentcar.ui.fragment.main

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.rentcar.RentCarOrderCounts
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.viewmodel.OrderBaseViewModel

import kotlinx.coroutines.launch

class MainFragmentViewModel : OrderBaseViewModel() {
    /**
     * Both fields show "0" until a successful reply replaces them; a failed or empty reply leaves
     * the previous text.
     */
    val orderCount = ObservableField("0")
    val todayBilling = ObservableField("0")
    /** The name the main layout's binding reads for orderCount. */
    val orderNum: ObservableField<String> get() = orderCount

    init {
        // Runs once per view model instance, so the figures are not refreshed unless a new
        // instance is created.
        loadOrderCounts()
    }

    /**
     * 加载订单数量
     */
    private fun loadOrderCounts() {
        viewModelScope.launch {
            // Without a stored user no request is made and both fields stay at "0".
            val user = application.database().userDao().queryLastUser() ?: return@launch
            model.getToDay(user.tokenType, user.accessToken, user.uid)
                .subscribe(object : BaseObserver<Results<RentCarOrderCounts>>() {
                    override fun onSuccess(t: Results<RentCarOrderCounts>) {
                        when (t.code) {
                            1 -> {
                                // A null or empty message falls back to the generic server-error
                                // string, so a code 1 reply always shows some text.
                                t.msg.orEmpty().let { message ->
                                    if (message.isEmpty()) {
                                        ToastSingleUtil.showToast(
                                            application,
                                            application.getString(R.string.public_server_request_exception)
                                        )
                                    } else {
                                        ToastSingleUtil.showToast(application, message)
                                    }
                                }
                            }
                            0 -> {
                                // Null data leaves both fields unchanged; values are shown with
                                // toString as returned.
                                t.data?.let {
                                    orderCount.set(it.orderNum.toString())
                                    todayBilling.set(it.todayBilling.toString())
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Unlike the order list, a failure here shows no toast and keeps the
                        // current figures.
                        e.printStackTrace()
                    }
                })
        }
    }
}
