/*
 * Bundles ConstraintLayout references for a title, an infos block and a vertical anchor so they
 * pass together.
 */
package cn.seldenor.order.compose.components

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * As a data class, two instances are equal when all three references are equal.
 */
data class OrderItemConstraints(
    val title: ConstrainedLayoutReference,
    val infos: ConstrainedLayoutReference,
    val extraBarrier: ConstraintLayoutBaseScope.VerticalAnchor
)
