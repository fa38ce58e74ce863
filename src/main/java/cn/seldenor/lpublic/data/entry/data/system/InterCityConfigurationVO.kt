package cn.seldenor.lpublic.data.entry.data.system

/**
 * Switch fields use 1 for on and 0 for off; all fields are non-null Int values.
 */
data class InterCityConfigurationVO (
        //可预约天数
        val bookingDay: Int,
        //抢单截止时间
        val claimEndTime: Int,
        //抢单起始时间
        val claimStartTime: Int,
        //抢单开关 1开启 0关闭
        val claimSwitch: Int,
        //改价开关(费用变动开关) 0关 1开
        val changePriceFlag: Int,
        //身份证信息公开开关 1开启 0关闭
        val idCardInfoSwitch: Int,
        //现金开关 1开启 0关闭
        val isCash: Int,
        //发票开关 1开启 0关闭
        val isDeclaration: Int,
        //上线公里数
        val pickNum: Int
)
