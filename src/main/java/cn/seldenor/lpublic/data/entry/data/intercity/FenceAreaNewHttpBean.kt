/*
 * Like the older fence result but adds city name, city code and lists of point groups; every field
 * has a default, so any may be omitted.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class FenceAreaNewHttpBean(
    val fenceFlag: Int? = 0,
    val fenceId: Int = 0,
    val fenceIds: ArrayList<List<FenceIdPointBean>>? = null,
    val cityName: String? = "",
    val cityCode: String? = "",
    var recommends: List<RecommendListBean>? = null
)
