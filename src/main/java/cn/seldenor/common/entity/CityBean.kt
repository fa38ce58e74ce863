/*
 * Holds one city's name and the names of its areas, parsed from JSON.
 */
package cn.seldenor.common.entity

data class CityBean(
    var name: String = "",
    var area: List<String>
)
