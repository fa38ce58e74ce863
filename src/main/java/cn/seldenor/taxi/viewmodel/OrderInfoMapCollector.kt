/*
 * Wraps a downstream collector and turns each order status code into a map display state before
 * passing it on.
 */
package cn.seldenor.taxi.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class OrderInfoMapCollector(
    private val delegate: FlowCollector<Int>,
    private val model: TaxiOrderDetailViewModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // 等待本地订单详情信息初始化完成，根据订单状态映射Map的显示：
        // 100 -> 1
        // 110~129 -> 2
        // 其他 -> 0
        model.orderInfoFlow.filterNotNull().first()
        // Because until excludes 130, status 129 yields 2 while 130 yields 0.
        val nextState = when (value) {
            100 -> 1
            in 110 until 130 -> 2

            else -> 0
        }
        delegate.emit(nextState)
    }

}
