/*
 * Declares rental launchers for car details, equipment, certification, orders and the map. Each
 * has a default alias that forwards its arguments unchanged.
 */
package cn.seldenor.lpublic.router

import android.app.Activity
import android.location.Location

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface RentCarRouterService {

    /**
     * 打开设备详情
     */
    fun openRentCar(activity: Activity, carId: String)
    
    /**
     * 打开设备详情（带flag）
     * @param activity Activity
     * @param carId 车辆ID
     * @param flag 标志位
     */
    fun openRentCarWithFlag(activity: Activity, carId: String, flag: Int)

    fun openRentCarPage(activity: Activity, carId: String, flag: Int) = openRentCarWithFlag(activity, carId, flag)

    /**
     * 打开设备详情
     */
    fun openRentEquipment(activity: Activity, equipmentNo: String)
    
    /**
     * 打开租车认证页面
     */
    fun openRentCertify(activity: Activity,flag:Int, isReauth: Boolean,location: Location)

    /**
     * Shares the name openRentCar with the carId launcher and is told apart by its parameters; it
     * opens certification, not car details.
     */
    fun openRentCar(activity: Activity, flag: Int, isReauth: Boolean, location: Location) =
        openRentCertify(activity, flag, isReauth, location)

    fun openRentOrder(activity: Activity, orderId: String)

    /**
     * orderId is a String here, unlike the Int ids of the other order routers.
     */
    fun startOrderDetail(activity: Activity, orderId: String) = openRentOrder(activity, orderId)

    /**
     * 打开租车地图
     */
    fun openRentCarMap(activity: Activity, location: Location)

    /**
     * Forwards to openRentCarMap, the map launcher, with the same Activity and Location.
     */
    fun openRentCarCert(activity: Activity, location: Location) = openRentCarMap(activity, location)
}
