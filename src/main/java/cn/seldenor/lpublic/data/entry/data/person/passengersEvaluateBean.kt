package cn.seldenor.lpublic.data.entry.data.person

data
/**
 * Summary figures are Strings while per-day series are numeric lists; none is declared nullable.
 */
class passengersEvaluateBean (
    var rank:String ,//旅客评价
    var orderNum:String, //服务单量
    var everydayRank:MutableList<Double>, //每日评益图
    var everydayOrder:MutableList<Int>, //每日服务单量
    var income:String, //收入
    var complaiNum:String, //投诉次数
    var serviceMileage:String, //服务里程
    var servicePoints:String, //服务分
    var serviceTime:String, //累计服务时长
    var everydayIncome:MutableList<Double> //每日收入
)
