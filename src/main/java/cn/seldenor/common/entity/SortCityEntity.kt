/*
 * One row of the sorted city list, either a header or a city, with its sort key.
 */
package cn.seldenor.common.entity

data class SortCityEntity(
    val key: Int,
    val type: Int,
    val letter: String,
    val name: String
)
