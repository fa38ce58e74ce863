package cn.seldenor.taxi.fragment

internal class ConsentSubmission(private val fragment: TaxiCallCarMainFragment) {
    suspend fun run() {
        // 当前有订单时才提交
        val order = fragment.viewModel.orderStateFlow.value
        if (order != null) {
            // Submits the snapshot read above, even if the flow changes later.
            fragment.viewModel.submitSpecialOrder(order)
        }
    }
}

/** Records the driver's consent to the prompt: submits the current order. */
internal suspend fun recordConsent(fragment: TaxiCallCarMainFragment) = ConsentSubmission(fragment).run()
