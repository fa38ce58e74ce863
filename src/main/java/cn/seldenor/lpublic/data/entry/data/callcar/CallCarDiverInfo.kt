/*
 * Holds a driver name, duid and mobile number as mutable strings.
 */
package cn.seldenor.lpublic.data.entry.data.callcar

data class CallCarDiverInfo (
    var driverName:String,
    var duid:String,
    var mobile:String
)
