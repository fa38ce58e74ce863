/*
 * Suspending callable that simply runs the view model's specialRob call.
 */
package cn.seldenor.msubstitute.viewmodel

internal class InitSpecialRobAction(private val model: SubstituteMainViewModel) {

    suspend operator fun invoke() {
        model.specialRob()
    }
}
