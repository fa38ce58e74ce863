/*
 * Handles the server's reply to grabbing one MQTT order, keyed on the result code. For code 0, it
 * sends a status broadcast and then, in the model's coroutine scope, saves accept metadata,
 * publishes a pool change, unsubscribes the order topic, reports acceptance, clears the pool and
 * reloads the running order. For code 1, it shows the message, drops the order and resets the
 * order state. The flow is handed to BaseObserver.
 */
package cn.seldenor.taxi.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.isTaxiSimplifyEnabled
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.SpecialSubmit
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.preferences.saveOrderAcceptMetaData
import cn.seldenor.order.model.LiteralOrderStatusHolder
import cn.seldenor.order.pool.data.MqttOrder
import cn.seldenor.order.pool.data.OrderPoolChange
import cn.seldenor.order.pool.data.OrderType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SpecialSubmitObserver(private val order: MqttOrder, private val model: TaxiCallCarMainModel, flow: MutableSharedFlow<Int>) : BaseObserver<Results<SpecialSubmit>>(flow) {
    override fun onSuccess(t: Results<SpecialSubmit>) {
        // Codes other than 0 and 1 fall through with no action.
        when (t.code) {
            0 -> {
                //code = 0是抢单成功
                model.getApplication<Application>()
                        .sendBroadcast(
                                Intent("userstatus.action")
                                        .putExtra("BizStatus", 2)
                                        .apply {
                                            // The same orderSn is sent under two extra keys, so
                                            // receivers reading either key get the order.
                                            putExtra(
                                                    "OrderId",
                                                    order.orderSn
                                            )
                                            putExtra(
                                                    "ordersId",
                                                    order.orderSn
                                            )
                                        }
                        )
                //更新ui 并且更新状态
                model.viewModelScope.launch {
                    // currentLocation must be non-null when the coroutine runs, or the !! throws
                    // here and the later steps are skipped.
                    saveOrderAcceptMetaData(
                            order.orderId,
                            model.currentLocation!!
                    )
                    //刷新订单池
                    OrderPoolChange.publishOrderPoolChange(
                            order.orderId
                    )
                    // Copying topic into a local value lets the null check smart-cast it.
                    val topic = order.topic
                    if (topic != null) {
                        MqttClientInstance.unSubscribe(topic, "1234567890")
                    }
                    // This runs after the topic is unsubscribed, so acceptance is reported only
                    // once MQTT offers for this order have stopped.
                    LiteralOrderStatusHolder.sendAcceptOrder(
                            order.orderId,
                            model.currentLocation!!
                    )
                    //取消显示当前订单
                    model.orderPool.removeOrder(order.orderId)
                    //取消全部邀约
                    model.orderPool.orders.value = emptyList()
                    // This runs last, after the pool has been emptied, so the running order loads
                    // with no offers left on screen.
                    model.loadOrderRunning()
                }
                // This runs as soon as launch returns and does not wait for the coroutine above.
                // The event is skipped in simplify mode and for dianzhaoType orders.
                if (!isTaxiSimplifyEnabled(model.getApplication())) {
                    if (order.orderType != OrderType.dianzhaoType) {
                        //播放接单成功语音！
                        model.getEventCodes().post(4098)
                    }
                }
            }
            // Unlike code 0, this branch keeps the other offers in the pool and does not reload a
            // running order.
            1 -> {
                //code=1，表示邀约成功但是抢单失败
                model.statusText = t.msg ?: ""
                //取消显示当前订单
                model.orderPool.removeOrder(order.orderId)
                //取消订阅
                order.topic?.let {
                    MqttClientInstance.unSubscribe(it, "1234567890")
                }
                // Clearing orderStateFlow drops any state held for the lost order.
                model.orderStateFlow.value = null
                model.getEventCodes().post(4103)
            }
        }
    }
}
