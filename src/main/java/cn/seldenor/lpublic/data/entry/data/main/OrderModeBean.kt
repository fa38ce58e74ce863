/*
 * Mutable order-mode settings; most fields start at zero, null or empty.
 */
package cn.seldenor.lpublic.data.entry.data.main

import com.google.gson.annotations.SerializedName

class OrderModeBean {

    var type = 0
    var start_time = 0
    var end_time = 0
    var fence_tag: String? = null
    var update_number = 0

    var car_level:Int? = 1

    var use_car_level:String = ""

    /**
     * Gson reads this from either the "orderType" or "order_type" key, and if neither is present
     * the field stays 0.
     */
    @SerializedName(value = "orderType", alternate = ["order_type"])
    var orderType = 0
}
