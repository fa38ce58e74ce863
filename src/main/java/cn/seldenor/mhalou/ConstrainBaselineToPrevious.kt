/*
 * Constraint block that aligns an element on previousRef's text baseline and starts it 4 dp after
 * previousRef's end, so the two read as one line of text.
 */
package cn.seldenor.mhalou

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBaselineToPrevious(private val previousRef: ConstrainedLayoutReference)
    : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainBaselineToPrevious(constrainAs)
    }

    @Suppress("UNUSED_VALUE")
    private fun constrainBaselineToPrevious(constrainAs: ConstrainScope) {
        constrainAs.baseline.linkTo(previousRef.baseline)
        constrainAs.start.linkTo(previousRef.end, margin = 4.dp)
    }
}
