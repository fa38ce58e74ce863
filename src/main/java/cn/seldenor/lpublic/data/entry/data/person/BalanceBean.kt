package cn.seldenor.lpublic.data.entry.data.person

/**
 * Describe:余额bean
 */
class BalanceBean {
    /**
     * Both amounts are text, so convert them before any arithmetic or comparison.
     */
    var balance = ""//可提现余额
    var takeCash = ""//提现中余额
}
