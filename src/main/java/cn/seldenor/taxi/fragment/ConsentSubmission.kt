package cn.seldenor.taxi.fragment

internal class ConsentSubmission(private val fragment: TaxiCallCarMainFragment) {
    suspend fun run() {
        // 当前有订单时才提交
        val order = fragment.model.orderStateFlow.value
        if (order != null) {
            // Submits the snapshot read above, even if the flow changes later.
            fragment.model.submitSpecialOrder(order)
        }
    }
}
