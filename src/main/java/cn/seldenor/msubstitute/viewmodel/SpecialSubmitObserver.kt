/*
 * Handles the result of a grab submission for one order. On code 0 it records the accepted order,
 * notifies other components by broadcast and an event code, and drops the order from the pool. On
 * code 1 it stores the server message and posts a failure event. Other codes are ignored.
 */
package cn.seldenor.msubstitute.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.SpecialSubmit
import cn.seldenor.lpublic.preferences.saveOrderAcceptMetaData
import cn.seldenor.order.model.LiteralOrderStatusHolder
import cn.seldenor.order.pool.data.OrderPoolChange
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 提交抢单请求
 */
class SpecialSubmitObserver(private val viewModel: SubstituteMainViewModel, private val orderId: Int,
                            private val orderSn: String, private val type: Int,
                            emitter: MutableSharedFlow<Int>)
    : BaseObserver<Results<SpecialSubmit>>(emitter) {
    override fun onSuccess(t: Results<SpecialSubmit>) {
        when (t.code) {
            0 -> {
                // These steps run in a coroutine and may finish after the broadcast and event
                // below. Steps that need the location are skipped while it is null.
                viewModel.viewModelScope.launch {
                    // The location is read once, so the meta-data save and the accept notice both
                    // use the same value.
                    val location = viewModel.location
                    if (location != null) saveOrderAcceptMetaData(orderId, location)
                    OrderPoolChange.publishOrderPoolChange(orderId)
                    if (location != null) LiteralOrderStatusHolder.sendAcceptOrder(orderId, location)
                    // Removal from the local pool comes after the pool-change publication.
                    viewModel.orderPool.removeOrder(orderId)
                }
                viewModel.selectedStatus = orderId
                // The broadcast carries business status 2, and the order serial number goes under
                // both the OrderId and ordersId keys.
                val intent = Intent("userstatus.action")
                intent.putExtra("BizStatus", 2)
                intent.putExtra("OrderId", orderSn)
                intent.putExtra("ordersId", orderSn)
                viewModel.application.sendBroadcast(intent)
                viewModel.orderItems.clear()
                // The event code tells listeners which kind of submission succeeded. An order
                // added by MqttOrderModel (type 0) posts 4098, and type 1 posts 4101.
                viewModel.eventCodes.post(if (type == 1) 4101 else 4098)
            }
            1 -> {
                // The message is stored before event 4103 is posted, so a listener that reads
                // pendingTag on that event sees it. A null message becomes an empty string.
                viewModel.pendingTag = t.msg?: ""
                viewModel.eventCodes.post(4103)
            }
        }
    }
}
