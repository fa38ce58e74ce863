/*
 * Handles the result of the running-order query. On code 0 it copies the OrderRunning fields into
 * the model, with fallbacks when data is null. It then either clears the main service's underway
 * state or emits event 4097. On code 1 it shows the message as a toast, and other codes are
 * ignored.
 */
package cn.seldenor.taxi.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.OrderRunning
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.appjoint2.core.AppJoint2

/**
 * 获取订单信息观察者
 */
class OrderRunningObserver(private val model: TaxiCallCarMainModel) : BaseObserver<Results<OrderRunning>>() {

    override fun onSuccess(t: Results<OrderRunning>) {
        when (t.code) {
            0 -> {
                t.data.run {
                    // Null data leaves dispatchMode at 1 and every other field at 0 or empty,
                    // which leads into the clearing branch below.
                    model.dispatchMode = this?.carType ?: 1
                    model.pendingState = this?.exist ?: 0
                    model.orderPhase = this?.appointmentOrderId ?: 0
                    model.lastTimestamp = this?.date ?: 0
                }
                t.data.run {
                    model.activeOrderId = this?.orderId ?: 0
                    model.lastTimestamp = this?.date ?: 0
                    model.currentToken = this?.origin ?: ""
                    model.displayText = this?.destination ?: ""
                    model.lastOrderStatus = this?.appointmentStrokeStatus ?: 0
                    model.lastTimestamp = this?.date ?: 0
                }

                // Clearing passes pendingState to setUnderwayStatus and reports dispatchMode as
                // not running; each service lookup throws if AppRouterService cannot be resolved.
                if (model.pendingState == 0 || model.orderPhase == 0) { // 清理状态
                    val main = (AppJoint2.service(AppRouterService::class.java)
                        ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")).getMainService()
                    main?.setUnderwayStatus(model.pendingState)
                    (AppJoint2.service(AppRouterService::class.java)
                        ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")).getMainService()?.updateRunningInfo(model.dispatchMode, false)
                } else {
                    if (model.orderMode != 50) {
                        model.eventCodes.tryEmit(4097)
                    }
                }
            }
            1 -> ToastSingleUtil.showToast(model.application, t.msg ?: "")
        }
    }
}
