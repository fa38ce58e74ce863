/*
 * Constraint block that centres an element vertically on centerRef and ends it 5 dp before
 * trailingRef's start. Its horizontal position comes only from that end link, because no start
 * link is made.
 */
package cn.seldenor.mhalou

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBetweenItems(
    private val centerRef: ConstrainedLayoutReference,
    private val trailingRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainBetweenItems(constrainAs)
    }

    @Suppress("UNUSED_VALUE")
    private fun constrainBetweenItems(constrainAs: ConstrainScope) {
        constrainAs.centerVerticallyTo(centerRef)
        constrainAs.end.linkTo(trailingRef.start, margin = 5.dp)
    }
}
