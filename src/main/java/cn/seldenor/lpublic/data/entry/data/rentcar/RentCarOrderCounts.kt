package cn.seldenor.lpublic.data.entry.data.rentcar

/**
 * Unlike SeldenorRentcarCar, this is not Parcelable, so it cannot go into a Bundle as is.
 */
data class RentCarOrderCounts(
        var orderNum :Int,// '订单总笔数'
        var todayBilling :Double// '当日汇总'
)
