/*
 * Binds the main view model's order pool to the fragment and its context.
 */
package cn.seldenor.taxi.fragment

internal class OrderPoolBinder(
    private val fragment: WxCallCarMainFragment,
) {
    suspend fun bindPool() {
        // requireContext throws if the fragment is not attached.
        fragment.mainModel.bindOrderPool(fragment.requireContext(), fragment)
    }
}
