package cn.seldenor.lpublic.data.entry.data.main

/**
 * 司机首页订单数量、在线时长、已完成订单数、营业额、服务分
 */
class DriverIndex {
    /**
     * 在线时长
     */
    var onlineHoursToday: Double = 0.toDouble()
    /**
     * 订单数
     */
    var orderNum: Int = 0
    /**
     * 已完成订单数
     */
    var completionorderNum: Int = 0
    /**
     * 营业额
     */
    var todayBilling: Double = 0.toDouble()
    /**
     * 服务分
     */
    var servicePoint: Double = 0.toDouble()
}
