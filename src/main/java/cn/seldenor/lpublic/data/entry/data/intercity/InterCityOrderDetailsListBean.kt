/*
 * Holds one intercity order's details as an immutable record: passenger counts, pickup and
 * drop-off addresses with coordinates kept as strings, integer status and payment flags, and the
 * paid price.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

import com.google.gson.JsonElement

/**
 * soldSeatList stays a nullable raw Gson JsonElement, so its structure is left to whoever reads
 * it.
 */
data class InterCityOrderDetailsListBean(
    val adult: Int,
    val children: Int,
    val id: Int,
    val mobile: String,
    val nickname: String,
    val offAddress: String,
    val offFenceId: Int,
    val offLat: String,
    val offLon: String,
    val orderStatus: Int,
    val outAddress: String,
    val outFenceId: Long,
    val outLat: String,
    val outLon: String,
    val outTime: Long,
    val remark: String,
    val shiftId: Int,
    val strokeId: Int,
    val strokeStatus: Int,
    val isNew:Int,
    val isPay: Int,
    val orderType: Int,
    /**
     * 实付
     */
    val payPrice: Double,
    val charterType: Int?,
    val isCharter: Int,
    val payLeftTime: Int,
    val soldSeatList: JsonElement?
)
