/*
 * No-argument callback that calls showCustomerCallDialog on the held activity; it involves no
 * order.
 */
package cn.seldenor.mhalou

internal class RunActivityAction(private val activity: HalouRunningOrdersActivity) : () -> Unit {
    override fun invoke() {
        runActivityAction()
    }

    @Suppress("UNUSED_VALUE")
    private fun runActivityAction() {
        activity.showCustomerCallDialog()
    }
}
