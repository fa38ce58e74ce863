/*
 * Applies a Results<OrderRunning> response to the view model and then broadcasts the user's
 * status. On code 0 it copies the response fields into model state, turning nulls into 0 or an
 * empty string. It may then pin a PushPromptBgBean at the top of orderItems, choose a BizStatus,
 * send the "userstatus.action" intent, post event 4097 and call cancelOrderRefresh.
 */
package cn.seldenor.msubstitute.viewmodel

import android.content.Intent

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.OrderRunning
import cn.seldenor.lpublic.util.ToastSingleUtil

class LoadOrderRunningObserver(
    private val model: SubstituteMainViewModel
) : BaseObserver<Results<OrderRunning>>() {

    override fun onSuccess(t: Results<OrderRunning>) {
        when (t.code) {
            0 -> {
                model.specialCount = t.data?.exist ?: 0
                model.pageIndex = t.data?.appointmentOrderId ?: 0
                model.lastSeenOrderId = t.data?.date ?: 0L
                model.currentAddress = t.data?.origin ?: ""
                model.destinationKey = t.data?.destination ?: ""
                model.pendingOrderCount = t.data?.appointmentStrokeStatus ?: 0

                // The prompt item is added only when pageIndex is non-zero and scanStep is 1, and
                // each such response inserts it again at index 0.
                if (model.pageIndex != 0 && model.scanStep == 1) {
                    model.orderItems.add(0, model.PushPromptBgBean())
                }

                model.noticeText = t.data?.originAddress ?: ""
                model.noticeTag = t.data?.destinationAddress ?: ""
                model.recommendCount = t.data?.orderId ?: 0
                model.sharkCount = t.data?.strokeStatus ?: 0

                // When the response has no orderSn, the previous orderSn is kept.
                if (t.data?.orderSn != null) {
                    model.orderSn = t.data?.orderSn ?: ""
                }

                val intent = Intent("userstatus.action")
                // A recommendCount of 0 gives BizStatus 3 with ids "0". Otherwise a sharkCount
                // below 110 (for example 100) gives 2, and 110 or more gives 1.
                if (model.recommendCount != 0) {
                    if (model.sharkCount!! < 110) {
                        intent.putExtra("BizStatus", 2)
                        intent.putExtra("OrderId", model.orderSn)
                        intent.putExtra("ordersId", model.orderSn)
                    } else {
                        intent.putExtra("BizStatus", 1)
                        intent.putExtra("OrderId", model.orderSn)
                        intent.putExtra("ordersId", model.orderSn)
                    }
                } else {
                    intent.putExtra("BizStatus", 3)
                    intent.putExtra("OrderId", "0")
                    intent.putExtra("ordersId", "0")
                }
                model.application.sendBroadcast(intent)
                model.eventCodes.post(4097)
                model.cancelOrderRefresh()
            }
            // Any other code is ignored.
            1 -> ToastSingleUtil.showToast(model.application, t.msg ?: "")
        }
    }
}
