/*
 * Mutable holder for a named place: area, address, fence id, coordinates and two flags, all with
 * zero, empty or false defaults.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

data class RecommendListBean(
        var search: Boolean = false,
        var areaName: String = "",
        var address: String = "",
        var fenceId: Int = 0,
        var lat: Double = 0.0,
        var lon: Double = 0.0,
        var name: String = "",
        var isLocalPoiAddress: Boolean = false
)
