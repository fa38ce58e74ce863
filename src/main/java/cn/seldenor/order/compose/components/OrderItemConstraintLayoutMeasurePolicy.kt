/*
 * Runs ConstraintLayout measurement and placement through the shared Measurer, using the
 * inline-DSL constraint set.
 */
package cn.seldenor.order.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class OrderItemConstraintLayoutMeasurePolicy(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val contentTracker: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // This is read only to subscribe: toggling the state, as
        // OrderItemConstraintLayoutRemeasure does, makes Compose run this measure again.
        remeasureRequesterState.value
        with(measurer) {
            // The size comes from solving the constraints for these measurables, and performLayout
            // then places them at the solved positions.
            val size = performMeasure(
                constraints,
                this@measure.layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
            // This read likewise tracks the state that the content writes on every composition.
            contentTracker.value
            return layout(size.width, size.height) { performLayout(measurables) }
        }
    }

}
