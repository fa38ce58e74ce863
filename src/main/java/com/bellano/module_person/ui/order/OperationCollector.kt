/*
 * Sends each operation the view model emits to an OrderOperationHandler, handing it this
 * coroutine's scope so follow-up work launches as its children.
 */
package com.bellano.module_person.ui.order

import cn.seldenor.lpublic.components.WxCallCarOrder
import kotlinx.coroutines.CoroutineScope

internal class OperationCollector(
    private val model: Lazy<PersonalOrderFragment.OrderOperationViewModel>,
    private val fragment: PersonalOrderFragment,
    private val order: WxCallCarOrder,
) {
    suspend fun invoke(scope: CoroutineScope) {
        model.value.operationFlow().collect(OrderOperationHandler(fragment, order, scope, model))
    }
}
