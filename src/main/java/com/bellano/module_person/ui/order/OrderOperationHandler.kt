/*
 * Turns each operation event for one order into calls on the order view model, launching follow-up
 * work in the collector's scope against the dialog's operation view model.
 */
package com.bellano.module_person.ui.order

import cn.seldenor.lpublic.components.TaxiOrderOperation
import cn.seldenor.lpublic.components.TaxiOrderOperation.Operation.CANCEL_ORDER
import cn.seldenor.lpublic.components.TaxiOrderOperation.Operation.DRIVER_ARRIVE
import cn.seldenor.lpublic.components.TaxiOrderOperation.Operation.GOT_PASSENGER
import cn.seldenor.lpublic.components.WxCallCarOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 订单操作处理器，收到 [TaxiOrderOperation.Operation] 后派发到对应业务（取消 / 司机到达 / 乘客已上车）
 */
internal class OrderOperationHandler(
    private val fragment: PersonalOrderFragment,
    private val order: WxCallCarOrder,
    private val scope: CoroutineScope,
    private val model: Lazy<PersonalOrderFragment.OrderOperationViewModel>,
) : suspend (TaxiOrderOperation.Operation) -> Unit {

    override suspend fun invoke(operation: TaxiOrderOperation.Operation) {
        when (operation) {
            // The order and passenger phone are set on the order view model before the fragment is
            // told of boarding, and the refresh is launched so the handler returns without waiting
            // for it.
            GOT_PASSENGER -> {
                fragment.orderViewModelOf().bindOrder(order)
                fragment.orderViewModelOf().setPassengerPhone(order.phone)
                fragment.onPassengerBoarded()
                scope.launch { refreshBoardedOrder(model) }
            }
            // Results of cancelling and of driver arrival come back through callbacks that hold
            // the same scope and model.
            CANCEL_ORDER -> fragment.orderViewModelOf().cancelOrder(order, CancelOrderCallback(scope, model))
            DRIVER_ARRIVE -> fragment.orderViewModelOf().notifyDriverArrive(order, DriverArriveCallback(scope, model))
        }
    }
}
