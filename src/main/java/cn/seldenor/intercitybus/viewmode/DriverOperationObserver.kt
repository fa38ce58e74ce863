/*
 * Reports a driver operation's result: code 0 emits 24583, while any other code emits 24599 only
 * when operationCode is 90. Transport failures go to the base handler and then have their stack
 * trace printed.
 */
package cn.seldenor.intercitybus.viewmode

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import kotlinx.coroutines.flow.MutableSharedFlow

class DriverOperationObserver (
    private val viewModel: InterCityOrderDetailsViewModel, // 引入ViewModel
    private val operationCode: Int,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<Any>>(flow) {
    override fun onSuccess(t: Results<Any>) {
        if (t.code == 0) {
            viewModel.eventCodes.sendEvent(24583)

        } else {
            // 按操作类型区分失败通知
            when (operationCode) {
                90 -> {
                    viewModel.eventCodes.sendEvent(24599)
                }
            }
        }
    }
    override fun onError(e: Throwable) {
        super.onError(e)
        e.printStackTrace()
    }

}
