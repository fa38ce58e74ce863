/*
 * A suspend callable object that only delegates to model.loadOrderRunning.
 */
package cn.seldenor.mspecially.viewmodel

private class SpeciallyMainViewModelInitOrderRunningLambda(private val model: SpeciallyMainViewModel) {

    operator suspend fun invoke() {
        model.loadOrderRunning()
    }

}
