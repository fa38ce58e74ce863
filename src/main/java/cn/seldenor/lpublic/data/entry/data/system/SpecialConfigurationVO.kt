package cn.seldenor.lpublic.data.entry.data.system

/**
 * 特殊配置项
 */
data class SpecialConfigurationVO(
        val destination: Int,
        val destinationTime: Int,
        val fiveHighPraisePoints: Double,
        val fourHighPraisePoints: Double,
        val highPraisePoints: Double,
        val oneBadReviewPoints: Double,
        val onePriceOrder: Int,
        val shakeOrder: Int,
        val sweepOrder: Int,
        val threeBadReviewPoints: Double,
        val twoBadReviewPoints: Double,
        val carpoolPrompt: String?,
        val offlinePay: Int,
        val prepay:Int,
        val driPubOrder: Int,
        val driCollection:Int,
        val carpoolLimit:Int,
        val driverPlaceOrderLimit:Int,
        val takeBdOrderSw: Int

)
