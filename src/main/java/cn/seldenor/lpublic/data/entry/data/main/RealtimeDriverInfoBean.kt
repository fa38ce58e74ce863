/*
 * Holds one driver location report parsed by Gson, with coordinates as doubles and the loc_time
 * value kept as an unparsed string.
 */
package cn.seldenor.lpublic.data.entry.data.main

import com.google.gson.annotations.SerializedName

data class RealtimeDriverInfoBean(
        val address: String,
        val direction: String,
        val driverMobile: String,
        val driverName: String,
        @SerializedName("entity_name")
        val entityName: String,
        val latitude: Double,
        val licencePlate: String,
        @SerializedName("loc_time")
        val locTime: String,
        val longitude: Double,
        val status: Int
)
