package cn.seldenor.lpublic.data.entry.data.rentcar

/**
价格明细
 */
data class PriceDetailed(
    val baseFareJson: BaseFareJson,
    val cityCode: String,
    val cityName: String,
    val driverFareJson: DriverFareJson,
    val gradeId: String,
    val gradeName: String,
    val homeToHomeFare: String,
    val limitDurationFareJson: LimitDurationFareJson,
    val limitRangeFareJson: LimitRangeFareJson,
    val startingFareJson: StartingFareJson,
    val type: Int,
    val valuationId: String
)
