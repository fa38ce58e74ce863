/*
 * Immutable holder for invitation results: totals, reward settings and optional lists of
 * registered users, order successes and reward details.
 */
package cn.seldenor.lpublic.data.entry.data.person

/**
 * Only the three Int counts are non-null; the others may be null.
 */
data class RecommentListBean(
    val invitationBonus: Double?,// 邀请注册总奖励
    val invitationCouponNum: Int,// 邀请注册券数量
    val mobileOrderSuccess: List<MobileOrderSucces>?,
    val mobileRegister: List<MobileRegister>?,// 邀请注册人员列表
    val rewardDetailList: List<RewardDetailList>?,
    val registerNum: Int,// 邀请注册人数
    val rewardMode: String?,// 邀请注册奖励模式
    val rewardPrice: Double?,// 邀请注册奖励
    val rewardSuccessNum: Int,
    val rewardType: String?
)
