/*
 * Immutable pair of an integer contain value and a fenceIdList string.
 */
package cn.seldenor.lpublic.data.entry.data.specially

data class PointInside(
        val contain: Int,
        val fenceIdList: String
)
