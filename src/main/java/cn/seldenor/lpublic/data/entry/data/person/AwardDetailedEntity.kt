package cn.seldenor.lpublic.data.entry.data.person

/**
 * 类简述
 * 奖励详情实体类
 */
data class AwardDetailedEntity(
    val beginDateTime: String,
    val cityName: String,
    val completeOrderTotal: Int,
    /**
     * 奖励规则 0.完单量 1.跑单量
     */
    val computingRule: List<Int>?,
    val content: String,
    val description: String,
    val endDateTime: String,
    val flowWaterTotal: Double,
    val getState: Int,
    val id: Int,
    val orderType: List<Int>?,
    val progress: List<Progres>?,
    /**
     * 达标规则值 奖励规则是流水，为1时显示的是流水，为0时显示的是完单量
     */
    val rank: List<Rank>?,
    val rewardsRule: List<RewardsRule>?,
    val ruleType: Int,
    val serviceType: Int,
    val title: String,
    val vehicleType: List<Int>?
)
