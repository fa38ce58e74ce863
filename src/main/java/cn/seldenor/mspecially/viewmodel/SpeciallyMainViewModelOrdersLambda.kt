/*
 * Only the first PushPromptBgBean survives the replacement, and any others are dropped. The orders
 * are converted by toComposeBeans within the model's scope.
 */
package cn.seldenor.mspecially.viewmodel

import cn.seldenor.order.pool.data.UniversalOrder

/** 收到订单数据后替换列表（保留首个推送提示条目） */
private class SpeciallyMainViewModelOrdersLambda(private val model: SpeciallyMainViewModel) {

    suspend operator fun invoke(doneList: List<UniversalOrder>) {
        val firstData = model.items.firstOrNull { it is SpeciallyMainViewModel.PushPromptBgBean }
        // The prompt is captured before clear, since clear would remove it.
        model.items.clear()
        model.items.addAll(listOfNotNull(firstData) + with(model) { doneList.toComposeBeans() })
    }
}
