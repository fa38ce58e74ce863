package cn.seldenor.lpublic.data.entry.data.cert

/**
 * Every property has a default, giving a no-argument constructor.
 */
class Traffic {
    var date: Int = 0//公历日期,精确到天
    var flowId: Int = 0//订单id
    var flowNum: Int = 0//订单号
    var price: Double = 0.0//费用,单位元
}
