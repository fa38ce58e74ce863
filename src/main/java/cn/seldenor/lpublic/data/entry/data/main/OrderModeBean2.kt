/*
 * Holds one order-mode record that Gson fills from JSON. It is a plain data class with no
 * behaviour of its own, so its equality, hashing and copy all come from these constructor
 * properties.
 */
package cn.seldenor.lpublic.data.entry.data.main

import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties bind to JSON keys of the same name. Annotated ones, such as car_level,
 * map to differently named properties. Only usingCarLevel is nullable.
 */
data class OrderModeBean2(
        val realTimeOrderFlag: Int,
        val orderType: Int,
        val appointmentDistance: Int,
        val stationOrderFlag: Int,
        val meiTuanOrderFlag: Int,
        val baiDuOrderFlag: Int,
        @SerializedName("end_time")
        val endTime: Int,
        val appointmentOrderFlag: Int,
        val type: String,
        val carpoolingDistance: Int,
        @SerializedName("start_time")
        val startTime: Int,
        @SerializedName("car_level")
        val availableCarLevelMark: Int,
        @SerializedName("fence_tag")
        val fenceTag: String,
        @SerializedName("use_car_level")
        val usingCarLevel: String?,
        @SerializedName("update_number")
        val updateChance: Int,
        val airportOrderFlag: Int,
        val carpoolingOrderFlag: Int
)
