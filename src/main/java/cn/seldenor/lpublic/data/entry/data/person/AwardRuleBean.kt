/*
 * Holds one award rule: city, time period, amount as text, and integer type codes.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class AwardRuleBean(
        val activityPeriod: String,  //时间段
        val activityType: Int,
        val awardAmount: String,   //奖励金额
        val awardType: Int,
        val cityName: String  //城市名字
)
