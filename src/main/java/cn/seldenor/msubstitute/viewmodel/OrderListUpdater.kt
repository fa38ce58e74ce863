/*
 * Rebuilds orderItems from the converted result list. Only the first existing PushPromptBgBean
 * survives, and any later ones are dropped.
 */
package cn.seldenor.msubstitute.viewmodel

import cn.seldenor.order.pool.data.UniversalOrder

internal class OrderListUpdater(private val model: SubstituteMainViewModel) {

    suspend operator fun invoke(result: List<UniversalOrder>) {
        // 保留 PushPromptBgBean 置顶，其余按新列表追加
        val items = model.orderItems
        val pushPrompt = items.firstOrNull { it is SubstituteMainViewModel.PushPromptBgBean }
        items.clear()
        items.addAll(listOfNotNull(pushPrompt) + with(model) { result.convertOrders() })
    }
}
