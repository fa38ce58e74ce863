package cn.seldenor.lpublic.data.entry.data.intercity

import com.google.gson.JsonElement

/**
 *@param id:调度信息id
 *@param routeId:路线id
 *@param routeOrigin:路线起点
 *@param routeOriginAdCode:起点adcode
 *@param originFenceCityName:起点围栏城市名称
 *@param routeDestination:路线终点
 *@param routeDestinationAdCode:终点adcode
 *@param fenceCityName:终点围栏城市名称
 *@param seatFlag:是否可售 0：可售 1：不可售
 *@param strokeStatus:趟次状态 0：待发车 1：待出发 2：未出发 3：出发 4：送达 5：等待送达 6：回调中
 *@param soldNum:已售座位数
 *@param mileage:路线里程
 *@param isBack:是否返程 0：去程 1：返程
 *@param remainNum:剩余座位数
 *@param outTime:出发时间戳
 *@param carInformation:车辆信息
 *@param pickUpTime:到达时间
 *@param originFenceCityCode:起点围栏城市编码
 *@param fenceCityCode:终点围栏城市编码
 */
data class DriverSchedulingInfoListBean( var id: Int, var routeId: Long, var routeOrigin: String, var routeOriginAdCode: String,  var originFenceCityName: String,  var routeDestination: String, var routeDestinationAdCode: String,  var fenceCityName: String, var seatFlag: Int, var strokeStatus: Int,
                                         var soldNum: Int, var mileage: Int,  var isBack: Int,var remainNum: Int,var outTime: Long,var carInformation: String,var pickUpTime: Long, var originFenceCityCode:String, var fenceCityCode: String, var isCharter: Int?, val soldSeatList: JsonElement?)
