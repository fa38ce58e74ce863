/*
 * Declares the order module's tag, route and URL getters, its screen launchers and a message
 * sender. Every method with a body is an alias that forwards its arguments in the same order to
 * one abstract launcher.
 */
package cn.seldenor.lpublic.router

import android.content.Context
import android.location.Location

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface OrderRouterService {
    val orderTag: String
    fun getOrderDetailTag():String
    val orderRoute: String
    fun getOrderUrl():String
    fun getOrderPage():String

    fun openOrderCancel(context: Context,orderId: Int, orderCancleType:Int,type: Int)
    fun openOrderDispatch(context: Context,isAppointment: Int, orderId:Int,isHalou: Boolean)
    /**
     * Target of four aliases: startOrderDetail with a Location, toOrderDetail, startOrderPage and
     * openOrderPage.
     */
    fun openOrderDetail(context: Context,orderId: Int,isAppointment:Int,isPool:Boolean,location: Location)
    fun openOrderMap(context: Context,location: Location)
    fun openOrderProgress(context: Context,isAppointment: Int,orderId:Int)
    fun openOrderRate(context: Context, orderId: Int,address:String, price:Double,countDown:Int,endLat:Double,endLng:Double)
    fun openOrderTrack(context: Context,orderId:Int,type:Int,location: Location)
    
    /**
     * 发送订单消息
     * @param context 上下文
     * @param orderId 订单ID
     * @param content 消息内容
     * @param shiftId 班次ID
     */
    fun sendOrderMessage(context: Context, orderId: Int, content: String, shiftId: Int)

    /**
     * This overload takes isAppointment before orderId and reaches the dispatch screen, while the
     * next one takes orderId first and reaches the detail screen. They are told apart only by
     * arity, e.g. (ctx, 1, 42, true) lands here and adding a Location lands there. Both leading
     * values are Int, so swapping them still compiles.
     */
    fun startOrderDetail(context: Context, isAppointment: Int, orderId: Int, isHalou: Boolean) =
        openOrderDispatch(context, isAppointment, orderId, isHalou)

    fun startOrderDetail(context: Context, orderId: Int, isAppointment: Int, isPool: Boolean, location: Location) =
        openOrderDetail(context, orderId, isAppointment, isPool, location)

    fun toOrderDetail(context: Context, orderId: Int, isAppointment: Int, isPool: Boolean, location: Location) =
        openOrderDetail(context, orderId, isAppointment, isPool, location)

    fun startOrderPage(context: Context, orderId: Int, isAppointment: Int, isPool: Boolean, location: Location) =
        openOrderDetail(context, orderId, isAppointment, isPool, location)

    fun openOrderPage(context: Context, orderId: Int, isAppointment: Int, isPool: Boolean, location: Location) =
        openOrderDetail(context, orderId, isAppointment, isPool, location)

    fun openOrderLocation(context: Context, location: Location) = openOrderMap(context, location)

    /**
     * Keeps isAppointment before orderId, matching openOrderProgress.
     */
    fun startOrderSummary(context: Context, isAppointment: Int, orderId: Int) =
        openOrderProgress(context, isAppointment, orderId)
}
