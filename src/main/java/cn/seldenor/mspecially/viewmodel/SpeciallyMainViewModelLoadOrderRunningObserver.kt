/*
 * Applies the running-order response to the model and announces the resulting business status to
 * the app. On code 0 it copies OrderRunning fields into the model, with fallbacks for null data,
 * and then sends a "userstatus.action" broadcast. Next it either posts UI event 4097, or updates
 * the underway status, posts 12289 and creates a listener. Finally it may add a push prompt. The
 * assignments must come first because the broadcast and the branch read priceOption, ruleCode and
 * recommendTag back from the model.
 */
package cn.seldenor.mspecially.viewmodel

import android.content.Intent

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.orderTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.OrderRunning
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.appjoint2.core.AppJoint2

class SpeciallyMainViewModelLoadOrderRunningObserver(private val model: SpeciallyMainViewModel) : BaseObserver<Results<OrderRunning>>() {

    override fun onSuccess(t: Results<OrderRunning>) {
        when (t.code) {
            0 -> {
                // The order count is reset on every successful response, before any branch runs.
                model.orderCount.set(0)
                val orderRunning = t.data
                // With null data these fall back to pageMode 1, listMode 0, zero for the numbers
                // and empty strings for the text fields.
                model.pageMode = orderRunning?.carType ?: 1
                model.listMode = orderRunning?.exist ?: 0
                model.pendingCount = orderRunning?.appointmentOrderId?: 0
                model.timestamp = orderRunning?.date?: 0L
                model.startAddress = orderRunning?.origin ?: ""
                model.endAddress = orderRunning?.destination ?: ""
                model.cityCode = orderRunning?.appointmentStrokeStatus ?: 0
                // A PushPromptBgBean goes to the top of items only when pendingCount is non-zero
                // and baseCount is 1.
                if (model.pendingCount != 0 && model.baseCount == 1) {
                    model.items.add(0,model.PushPromptBgBean())
                }
                model.lastText = orderRunning?.originAddress ?: ""
                model.orderSn = orderRunning?.destinationAddress ?: ""
                model.priceOption = orderRunning?.orderId ?: 0
                model.ruleCode = orderRunning?.strokeStatus ?: 0
                // recommendTag keeps its earlier value when orderSn is null.
                orderRunning?.orderSn?.let { model.recommendTag = it }
                // 广播当前业务状态
                val intent = Intent("userstatus.action")
                // orderId 0 sends BizStatus 3 with both ids "0". Otherwise strokeStatus below 110
                // sends 2 and 110 or above sends 1, so strokeStatus 100 gives 2. ordersId comes
                // from selectedTab, which this method does not set, so it carries whatever was
                // stored there earlier.
                if (model.priceOption == 0) {
                    intent.putExtra("BizStatus", 3)
                    intent.putExtra("OrderId", "0")
                    intent.putExtra("ordersId", "0")
                } else {
                    if (model.ruleCode!! < 110) {
                        intent.putExtra("BizStatus", 2)
                        intent.putExtra("OrderId", model.recommendTag)
                        intent.putExtra("ordersId", model.selectedTab)
                    } else {
                        intent.putExtra("BizStatus", 1)
                        intent.putExtra("OrderId", model.recommendTag)
                        intent.putExtra("ordersId", model.selectedTab)
                    }
                }
                model.application.sendBroadcast(intent)
                if (model.priceOption != 0 || model.pendingCount != 0) {
                    model.uiEvent.post(4097)
                } else {
                    val routerService = AppJoint2.service(AppRouterService::class.java)
                        ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
                    // The underway status takes listMode, which is the exist value from the
                    // response.
                    routerService.getMainService()?.setUnderwayStatus(model.listMode)
                    model.uiEvent.post(12289)
                    val listenerService = AppJoint2.service(AppRouterService::class.java)
                        ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
                    listenerService.getMainService()?.createListener(
                        model.pageMode,
                        isCarPool = false
                    )
                }
                // orderTypeKey defaults to 2, so only a stored 1 adds the push prompt. This check
                // is separate from the insert above, so both can run on one response.
                val orderType=SharePreferenceUtils.getValue(model.application,orderTypeKey,2)
                if(orderType ==1){
                    model.addPushPrompt()
                }
            }
            1 -> ToastSingleUtil.show(model.application, t.msg ?: "")
        }
    }

}
