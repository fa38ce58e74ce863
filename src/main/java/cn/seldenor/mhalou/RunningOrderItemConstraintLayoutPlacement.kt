/*
 * Places the children using positions computed by the measurer during the preceding performMeasure
 * call. It therefore has to run after measurement, with the same measurer and the same measurables
 * list.
 */
package cn.seldenor.mhalou

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class RunningOrderItemConstraintLayoutPlacement(private val measurer: Measurer, private val measurables: List<Measurable>):
    Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope){
         with(measurer) { scope.performLayout(measurables) }
    }

}
