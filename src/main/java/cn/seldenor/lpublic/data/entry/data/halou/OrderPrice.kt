package cn.seldenor.lpublic.data.entry.data.halou

// 结算金额详情

data class OrderPrice(
        var transactionPrice:Double,//交易金额
        var driverPrice:Double,//司机应到金额
        var duration: Int,//总用时（分钟）
        var startTime: String,//起始时间
        var endTime: String,//结束时间
        var distance: Int,//里程
        var platform: String,//所属平台
        var prepaySate:Int,//预付状态，0：未预付 1：已预付
        var priceDetails: MutableList<PriceDetail>,//计费详情
        var scale: MutableList<PriceDetail>,//计费
        var rake: MutableList<PriceDetail>,//免佣
        var isEnterpriseCar:Int,//是否是企业车：0：否，1：是
        var approval:Int,//这个酒是否选择审批
        var approvalStatus:Int//当前酒是否为审核状态
    )
