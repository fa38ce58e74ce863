/*
 * Carries a fence flag, a fence id defaulting to zero, and a recommends list that must always be
 * supplied.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class FenceAreaHttpBean(
    val fenceFlag: Int? = 0,
    var fenceId: Int = 0,
    var recommends: List<RecommendListBean>
)
