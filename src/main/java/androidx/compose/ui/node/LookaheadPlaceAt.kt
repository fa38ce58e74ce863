/*
 * Places the outer coordinator's lookahead delegate at a stored position, inside the placement
 * scope of the wrapping coordinator if one exists, or the owner's scope otherwise.
 */
package androidx.compose.ui.node

import androidx.compose.ui.unit.IntOffset

// Places the outer coordinator's lookahead delegate for LookaheadPassDelegate's placeAt
private class LookaheadPlaceAt(
    private val outer: LayoutNodeLayoutDelegate,
    private val owner: Owner,
    private val position: IntOffset
) : () -> Unit {
    override operator fun invoke() {
        // The outermost lookahead root uses the wrapper's own scope; nested nodes use the scope of
        // the wrapper's lookahead delegate.
        val scope = if (outer.layoutNode.isOutMostLookaheadRoot) {
            outer.outerCoordinator.wrappedBy?.placementScope
        } else {
            outer.outerCoordinator.wrappedBy?.lookaheadDelegate?.placementScope
        } ?: owner.placementScope
        with(scope) {
            val coordinator = outer.outerCoordinator.lookaheadDelegate!!
            coordinator.place(position)
        }
    }
}
