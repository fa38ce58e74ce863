/*
 * Handles the order-submission response for `IntercityDriverReplaceViewModel`. On code 0 with
 * non-null data, it toasts success and emits 8193 on the view model's `eventCodes`. On code 1, it
 * toasts the server message, or a generic request error when the message is empty. Code 0 with
 * null data, and any other code, does nothing.
 */
package cn.seldenor.intercitybus.viewmode

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.intercity.PublishOrderHttpBean
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow

class SubmitOrderObserver(
    val model: IntercityDriverReplaceViewModel,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<PublishOrderHttpBean>>(flow) {
    override fun onSuccess(data: Results<PublishOrderHttpBean>) {
        when (data.code) {
            //返回成功
            0 -> {
                if (data.data != null) {
                    ToastSingleUtil.show(model.application,model.application.getString(cn.seldenor.intercitybus.R.string.intercity_issue_successfully2))//发单成功
                    // The event goes to `model.eventCodes`, not to the constructor's `flow`, which
                    // is only handed to `BaseObserver`.
                    model.eventCodes.tryEmit(8193)
                }
            }
            //返回错误
            1 -> {
                if (!data.msg.isNullOrEmpty()) {
                    ToastSingleUtil.show(model.application, data.msg ?: "")
                } else {
                    ToastSingleUtil.show(model.application, model.application.getString(R.string.public_server_request_exception))
                }
            }
        }
    }

}
