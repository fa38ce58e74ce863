/*
 * Holds one ride-sharing order as parsed by Gson. Several fields accept either of two JSON key
 * names, so payloads from different sources fill the same object.
 */
package cn.seldenor.lpublic.data.entry.data.ridesharing

import com.google.gson.annotations.SerializedName

/**
 * Example: JSON that carries "orderId" and "pasPayPrice" still fills id and price. The status
 * fields and addresses are var, so they can change after parsing.
 */
data class RideSharingOrderListBean(@SerializedName(value = "id", alternate = ["orderId"]) val id: String, val orderSn: String,
                                    var strokeStatus: Int,
                                    var orderStatus: Int,
                                    var serviceStatus: Int,
                                    @SerializedName(value = "startTime", alternate = ["earliestDepartureTime"]) val startTime: Long,
                                    @SerializedName(value = "originName", alternate = ["originAddress"]) var originName: String,
                                    @SerializedName(value = "destinationName", alternate = ["destinationAddress"]) var destinationName: String,
                                    val seatNum: Int,
                                    @SerializedName(value = "price", alternate = ["pasPayPrice"]) val price: Double)
