/*
 * Suspending callable that simply runs the view model's loadOrderRunning.
 */
package cn.seldenor.msubstitute.viewmodel

internal class InitOrderRunningAction(private val model: SubstituteMainViewModel) {

    suspend operator fun invoke() {
        model.loadOrderRunning()
    }
}
