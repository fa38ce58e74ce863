package cn.seldenor.lpublic.data.entry.data.rentcar

/**
 * Not Parcelable; the mileage limits and per-kilometre fees are strings and need parsing before
 * any arithmetic.
 */
data class LimitRangeFareJson(
    val limitRangeButton: Int,    //开关 可用（1）不可用（-1）
    val mileageLimitDay: String,    //里程限制每天
    val mileageLimitHalfDay: String,  //里程限制半天
    val superMileageOne: String,   //每超限1千米收费
    val superMileageTwo: String   //每超限1千米收费
)
