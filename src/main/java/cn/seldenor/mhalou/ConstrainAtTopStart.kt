/*
 * Constraint block that places an element 20 dp below aboveRef, flush with the parent's start. It
 * sets only the top and start, so the end and bottom stay unconstrained here.
 */
package cn.seldenor.mhalou

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainAtTopStart(private val aboveRef: ConstrainedLayoutReference)
    : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAtTopStart(constrainAs)
    }

    @Suppress("UNUSED_VALUE")
    private fun constrainAtTopStart(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(aboveRef.bottom, margin = 20.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
