/*
 * Turns each navigation call of the OrderRouterService contract into an explicit Intent for one
 * activity of the order UI, packing the arguments as extras under keys named after the parameters.
 * Most open methods set FLAG_ACTIVITY_NEW_TASK before startActivity, so they can be started from
 * any Context, but openOrderDispatch and openOrderProgress do not set it. The tag, URL and page
 * getters return the string form of an activity's KClass, so other modules can identify those
 * screens without importing the activity classes.
 */
package cn.seldenor.order.router

import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.Log

import cn.seldenor.lpublic.router.OrderRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.order.ui.OrderCancleReasonActivity
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.order.ui.OrderEvaluationActivity
import cn.seldenor.order.ui.OrderInterCityPushOrderActivity
import cn.seldenor.order.ui.OrderOverActivity
import cn.seldenor.order.ui.OrderPushOrderActivity
import cn.seldenor.order.ui.OrderReceiveOrderCancleActivity
import cn.seldenor.order.ui.OrderTaxationFormActivity
import cn.seldenor.order.ui.OrderUpdateAddressActivity
import cn.seldenor.order.ui.route.OrderRouteDetailedActivity

import com.appjoint2.annotations.ServiceProvider

@ServiceProvider
class OrderRouterServiceImpl : OrderRouterService {
    override fun openOrderDetail(
        context: Context,
        orderId: Int,
        isAppointment: Int,
        isPool: Boolean,
        location: Location
    ) {
        // The receiving activity must read these extras with the same keys and types.
        // isAppointment is an Int, so reading it with getBooleanExtra would return the default
        // value. location is passed as a Parcelable.
        val startIntent = Intent(context, OrderConfirmBillActivity::class.java)
        startIntent.putExtra("orderId", orderId)
        startIntent.putExtra("isPool", isPool)
        startIntent.putExtra("location", location)
        startIntent.putExtra("isAppointment", isAppointment)
        // 启动时不在任务栈里面跳转
        startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Android does not allow an activity to be started from a non-Activity context, such as
        // the application context, unless the new-task flag set above is present.
        context.startActivity(startIntent)
    }

    /**
     * The getter builds the string again on every read. The value is the KClass string of the
     * activity, so any comparison must use the same ::class.toString() form rather than a bare
     * class name.
     */
    override val orderTag: String
        get() = OrderReceiveOrderCancleActivity::class.toString()

    override val orderRoute: String
        get() = OrderInterCityPushOrderActivity::class.toString()

    override fun openOrderCancel(
        context: Context,
        orderId: Int,
        orderCancleType: Int,
        type: Int
    ) {
        val startIntent = Intent(context, OrderReceiveOrderCancleActivity::class.java)
        startIntent.putExtra("orderId", orderId)
        startIntent.putExtra("orderCancleType", orderCancleType)
        startIntent.putExtra("type", type)
        // 启动时不在任务栈里面跳转
        startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(startIntent)
    }

    override fun openOrderDispatch(context: Context, isAppointment: Int, orderId: Int, isHaLuo: Boolean) {
        val startIntent = Intent(context, OrderOverActivity::class.java)
        startIntent.putExtra("orderId", orderId)
        startIntent.putExtra("isAppointment", isAppointment)
        startIntent.putExtra("isHaLuo", isHaLuo)
        // No new-task flag is set here, so the context passed in must be an Activity context.
        context.startActivity(startIntent)
    }

    override fun getOrderDetailTag(): String {
        return OrderPushOrderActivity::class.toString()
    }

    override fun getOrderUrl(): String {
        return OrderCancleReasonActivity::class.toString()
    }

    override fun openOrderRate(
        context: Context,
        orderId: Int,
        address: String,
        price: Double,
        countDown: Int,
        endLat: Double,
        endLng: Double
    ) {
        // price, endLat and endLng are stored as Double extras, so the receiver must read them
        // with getDoubleExtra. For example, getFloatExtra("price", 0f) returns 0f for a stored
        // 12.5 because the stored type does not match.
        val startIntent = Intent(context, OrderUpdateAddressActivity::class.java)
        startIntent.putExtra("orderId", orderId)
        startIntent.putExtra("address", address)
        startIntent.putExtra("price", price)
        startIntent.putExtra("countDown", countDown)
        startIntent.putExtra("endLat", endLat)
        startIntent.putExtra("endLng", endLng)
        // 启动时不在任务栈里面跳转
        startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(startIntent)
    }

    override fun openOrderMap(
        context: Context,
        location: Location
    ) {
        val startIntent = Intent(context, OrderTaxationFormActivity::class.java)
        startIntent.putExtra("location", location)
        // 启动时不在任务栈里面跳转
        startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(startIntent)
    }

    override fun sendOrderMessage(context: Context, orderId: Int, content: String, shiftId: Int) {
        val startIntent = Intent(context, OrderInterCityPushOrderActivity::class.java)
        startIntent.putExtra("orderId", orderId)
        startIntent.putExtra("shiftId", shiftId)
        startIntent.putExtra("content", content)
        // 启动时不在任务栈里面跳转
        startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(startIntent)
    }

    override fun openOrderProgress(
        context: Context,
        isAppointment: Int,
        orderId: Int
    ) {
        val startIntent = Intent(context, OrderEvaluationActivity::class.java)
        startIntent.putExtra("orderId", orderId)
        startIntent.putExtra("isAppointment", isAppointment)
        // This has the same precondition as openOrderDispatch: without the new-task flag, an
        // Activity context is required.
        context.startActivity(startIntent)
    }

    override fun openOrderTrack(context: Context, orderId: Int, type: Int, location: Location) {
        val startIntent = Intent(context, OrderPushOrderActivity::class.java)
        startIntent.putExtra("orderId", orderId)
        startIntent.putExtra("location", location)
        startIntent.putExtra("type", type)
        // The message includes the Context's string form, so the log shows which kind of Context
        // starts this screen. This matters because of the new-task flag set below.
        val message = "上下文---$context"
        // Only log when logging is switched on
        if (Logutils.isEnabled()) {
            Log.i("GLOBL_LOG_PREFIX-->" + OrderRouterServiceImpl::class.simpleName, message.toString())
        }
        // 启动时不在任务栈里面跳转
        startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(startIntent)
    }

    override fun getOrderPage(): String {
        return OrderRouteDetailedActivity::class.toString()
    }
}
