/*
 * Reacts to the result of a special submit request by updating SpeciallyMainViewModel. On code 0
 * it launches a follow-up coroutine, switches the list state, broadcasts the order status and
 * reselects the row at index. On code 1 it stores the message and posts event 4103. Any other code
 * is ignored.
 */
package cn.seldenor.mspecially.viewmodel

import android.content.Intent

import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.SpecialSubmit

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class SpecialSubmitObserver(
    private val model: SpeciallyMainViewModel,
    private val index: Int,
    private val orderId: String,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<SpecialSubmit>>(flow) {

    override fun onSuccess(t: Results<SpecialSubmit>) {
        when (t.code) {
            0 -> {
                model.viewModelScope.launch(block = SpecialSubmitOnSuccessBlock(index, model))
                model.listMode = 1
                model.selectedIndex = index
                model.serviceCode = 90
                val intent = Intent("userstatus.action")
                intent.putExtra("BizStatus", 2)
                intent.putExtra("OrderId", orderId) //  订单号
                // Accumulate submitted order ids as a comma-separated list
                if (model.selectedTab.isEmpty()) {
                    // When selectedTab is empty, only this order id is sent and selectedTab stays
                    // empty, so the next success also sends a single id.
                    intent.putExtra("ordersId", orderId)
                } else {
                    // For example, selectedTab "A" and orderId "B" become "A,B", and that string
                    // is the one broadcast.
                    model.selectedTab = "${model.selectedTab},$orderId"
                    intent.putExtra("ordersId", model.selectedTab)
                }
                model.application.sendBroadcast(intent)
                model.items.clear()
                model.handleOrderClick(index, false)
            }
            1 -> {
                // A null msg is stored as an empty string, so channel is never set to null here.
                model.channel = t.msg ?: ""
                model.eventCodes.post(4103)
            }
        }
    }

}
