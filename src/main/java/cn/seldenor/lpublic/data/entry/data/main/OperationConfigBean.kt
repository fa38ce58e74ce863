package cn.seldenor.lpublic.data.entry.data.main

/**
 * Switches defaulting to -1 match neither 1 nor 0, so an unset switch is neither on nor off. As an
 * Int, shiftShow 010 arrives as 10.
 */
data class OperationConfigBean(
    // 0 禁止小费 1小费选一个 2小费选两个
    var isCash: Int,
    // 1可以最多选2个 0只能选一个
    var isDeclaration: Int,
    // 班车三个选择开关 100表示: 无约运价 010表示 班车出发前 001表示 敬请期待
    var shiftShow: Int,
    // 0无绿通行程优先 1有绿通行程优先
    var shiftTicketShow: Int,
    // 0非绿通时发空座 1非绿通时不发空座
    var surcharaecollection: Int,

    // 1 开启车票余额支付 0 关闭
    var balancePaid: Int = -1,

    // 1 司机下线接即时单 0 司机下线不接即时单
    var driverDownOrderFlag: Int = -1,

    // 1 开启理赔功能 0 关闭理赔功能
    var claimSwitch: Int = -1,

    // 1 开启编辑用信息证开关 0 关闭用信息证开关
    var idCardInfoSwitch: Int = -1,
// 0 表示需要选座, 1 表示不需选座
    var shiftSelectSeatFlag: Int = 0
)
