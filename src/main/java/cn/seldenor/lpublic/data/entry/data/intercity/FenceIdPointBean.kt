/*
 * One latitude and longitude pair, each defaulting to 0.0 when not supplied.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class FenceIdPointBean(
    val lat: Double = 0.0,
    val lon: Double = 0.0
)
