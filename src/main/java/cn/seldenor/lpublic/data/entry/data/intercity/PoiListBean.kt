/*
 * Holds one place (name, address, city, coordinates) plus a search flag, all defaulted.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

data class PoiListBean(
    var search:Boolean = false,
    var address:String = "",
    var city:String = "",
    var lat:Double = 0.0,
    var lon:Double =0.0,
    var name:String = ""
)
