/*
 * Supplies the measure step for the order card's constraint layout. It reads the remeasure
 * requester state before measuring and the observer state afterwards, hands the actual measurement
 * to the shared Measurer, and returns a layout of the computed size. That layout places its
 * children through a placement block built on the same measurer and measurables.
 */
package cn.seldenor.mhalou

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class RunningOrderItemConstraintLayoutMeasurePolicy(
        private val remeasureRequesterState: MutableState<Boolean>,
        private val measurer: Measurer,
        private val constraintSet: ConstraintSetForInlineDsl,
        private val revision: Int,
        private val remeasureObserverState: MutableState<Boolean>): MeasurePolicy{
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The value is only read here, which registers the state with the measure pass, so
        // toggling it elsewhere causes the layout to be measured again.
        remeasureRequesterState.value
        val size = measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                revision,
        )
        // Reading this state after measuring also ties the measure pass to any later change in the
        // observer state.
        remeasureObserverState.value
        return this.layout(
                size.width,
                size.height,
                placementBlock = RunningOrderItemConstraintLayoutPlacement(measurer,measurables)
        )
    }
}
