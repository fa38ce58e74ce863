package cn.seldenor.mspecially.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine launched after a successful grab: runs the accept steps of
 * [SpeciallyMainViewModelSpecialSubmitOnSuccess] for the order.
 */
internal class SpecialSubmitOnSuccessBlock(
    private val orderId: Int,
    private val model: SpeciallyMainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SpeciallyMainViewModelSpecialSubmitOnSuccess(orderId, model).onSuccess()
    }
}
