/*
 * Sends the order's passenger phone through messageFlow, and sends nothing when the phone is null.
 */
package com.bellano.module_person.ui.order

import cn.seldenor.lpublic.components.WxCallCarOrder

/** [PersonalOrderVModel.toCallPassenger] 发消息协程的闭包。 */
internal suspend fun PersonalOrderVModel.emitPassengerPhone(order: WxCallCarOrder) {
    order.phone?.let { messageFlow.emit(it) }
}
