/*
 * Constraint block that places an element 10 dp under aboveRef, aligned with the parent's start.
 * It differs from ConstrainAtTopStart only in the gap, which is 10 dp instead of 20 dp.
 */
package cn.seldenor.mhalou

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainAtTopStartSpaced(private val aboveRef: ConstrainedLayoutReference)
    : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAtTopStartSpaced(constrainAs)
    }

    @Suppress("UNUSED_VALUE")
    private fun constrainAtTopStartSpaced(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(aboveRef.bottom, margin = 10.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
