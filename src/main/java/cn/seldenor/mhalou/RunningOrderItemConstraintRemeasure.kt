/*
 * Each call flips the requester boolean, so every call produces a real state change that any
 * reader will see. It also marks the constraint set dirty so the next measure pass rebuilds it.
 */
package cn.seldenor.mhalou

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RunningOrderItemConstraintRemeasure( private val remeasureRequesterState: MutableState<Boolean>, private val constraintSet: ConstraintSetForInlineDsl) :
    Function0<Unit> {
    override fun invoke(){
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
