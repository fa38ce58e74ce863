package cn.seldenor.lpublic.data.entry.data.intercity

import com.google.gson.JsonElement

/**
 * assignDrivers stays a raw JsonElement, so callers must work out its shape. shiftMaxRemainNum and
 * assignDrivers have no defaults, so they must always be passed, even as null.
 */
data class ClassesHttpBean(
        val id: String? ="",//id
        val nuclearNum: Int =0,//核载人数
        val outTime: Long =0,//发车前
        val pickUpTime: Long =0,
        val price: Double =0.0,//价格
        val remainNum: Int =0,//剩余座位数
        val serviceFee: Double =0.0,//	承运费用
        val nightFee: Double =0.0,//夜间费用
        val soldNum: Int =0,//已售人数
        val seatFlag: Int =0,//1：可选座次 0：不可选座次
        val surchargeCollection: Int =0,//0、不代收 1、代收
        val origin: String ="",//起点
        val destination: String ="",//终点
        val originCode: String? ="",//起点id
        val destinationCode: String? ="",//终点id
        val shiftMaxRemainNum: Int?,
        val assignDrivers: JsonElement?
)
