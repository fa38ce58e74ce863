package cn.seldenor.lpublic.data.entry.data.main

/**
 * 是否允许声明接单
 */
class Dispatch {
    /**
     * 是否允许声明
     */
    var isDeclare: Int = 0
    /**
     * 接单类型
     */
    var serviceType: Int = 0
    /**
     * 车辆状态
     */
    var carStatus: Int = 0
}
