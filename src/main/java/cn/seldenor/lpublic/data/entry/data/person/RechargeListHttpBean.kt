package cn.seldenor.lpublic.data.entry.data.person

/**
 * 充值金额列表
 */
class RechargeListHttpBean(
    val announcement: String,
    val rechargeGive: List<RechargeGive>
)
