/*
 * Supplies a ConstraintLayout constraint block that can be passed anywhere a (ConstrainScope) ->
 * Unit is expected. It places an element to the right of leftRef and below aboveRef, then
 * stretches it to the parent's end and bottom.
 */
package cn.seldenor.mhalou

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ApplyContentConstraints(
    private val leftRef: ConstrainedLayoutReference,
    private val aboveRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyContentConstraints(constrainAs)
    }

    @Suppress("UNUSED_VALUE")
    private fun applyContentConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(leftRef.end, margin = 12.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 12.dp)
        constrainAs.top.linkTo(aboveRef.bottom, margin = 15.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 5.dp)
        // Width fills the space between the start and end links, so the element spans from
        // leftRef's end to the parent's end, less 24 dp of margins.
        constrainAs.width = Dimension.fillToConstraints
    }
}
