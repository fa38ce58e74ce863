package cn.seldenor.lpublic.data.entry.data.specially

/**
 *
 * @description: 预估价格
 *
 */
data class OrderPrice(
    var transactionPrice: Double, // 预估金额
    var driverPrice: Double,//司机收入
    var duration: Int, //预计时长
    var startTime: String, //起始时间
    var endTime: String,
    var distance: Int,//总距离
    var platform: String,
    var prepaySate: Int, //1.需要预付
    var priceDetails: List<PriceDetail>,
    var scale: List<PriceDetail>,//差价金额
    var rake: List<PriceDetail>,//抽佣
    var isEnterpriseCar : Int,// 0 - 正常 1-- 企业司机上车
    var approval : Int,// 0 - 不需要审批 1 -- 需要审批
    var approvalStatus : Int,//审批状态 0 - 待审核 1 - 通过 2 - 拒绝
    var orderType: Int,// 订单类型 1 - 加价单 2 -- 一口价或实时抢单
)
