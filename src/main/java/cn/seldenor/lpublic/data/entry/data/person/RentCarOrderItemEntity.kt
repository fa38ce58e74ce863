/*
 * Holds one rental-car order from a list and turns its raw fields into display text for a list
 * row. Every derived property is a getter, so each read fetches localized strings through the
 * application context or formats a timestamp again; no text is cached. Order status drives both a
 * label and a color resource, and the two mappings group the codes slightly differently.
 */
package cn.seldenor.lpublic.data.entry.data.person

import android.util.Log
import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.TimeUtil

//租车订单列表项
data class RentCarOrderItemEntity(
    val anywhereService: Int,
    val applyDepositState: Int,
    val applyIllegalState: Int,//违章办理
    val boxNum: String,
    val brandName: String,
    val carId: String,
    val cc: String,
    val createdAt: String,
    val depositFreeService: Int,
    val driverService: Int,//代驾服务
    val endTime: Long,//预计归还时间
    val gradeName: String,
    val homeToHomeService: Int,//送车上门服务
    val licenseNo: String,
    val modelName: String,
    val orderId: String,
    val orderSn: String,
    val orderStatus: Int,
    val ownerId: String,
    val payStatus: Int,
    val stall: String,
    val startTime: Long,//提车时间
    val takeCarWay: Int,//取车方式
    val totalTime: String,//取车时长
    val userName: String
) : IBean() {
    init {
        // The message string is built on every construction; only the logging call depends on the
        // debug flag.
        val message = "----" +
                orderSn + "---" + brandName + "--" + modelName + "---" + createdAt + "----" + startTime +
                "---"
        if (Logutils.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->" + RentCarOrderItemEntity::class.simpleName, message)
        }
    }

    /**
     * Supplies the binding variable id and the row layout used when this item is bound.
     */
    override fun getVariableId(): Int = BR.orderItem
    override fun getLayout(): Int = R.layout.person_rentcar_item_order_list

    //--------------- item  页使用

    //订单编号
    val mOrderSnText: String
        get() = BaseApplication.instance.context.getString(R.string.public_order_number) + "：$orderSn"

    //下单时间
    val orderTime: String
        get() = BaseApplication.instance.context.getString(R.string.public_order_time) + "：$createdAt"

    /**
     * Codes 0, 1 and 2 each pick their own string; any other value, such as 3 or -1, falls back to
     * the scan-code label.
     */
    val takeCarWayText: String
        get() = when (takeCarWay) {
            0 -> BaseApplication.instance.context.getString(R.string.public_take_the_car_to_the_shop)
            1 -> BaseApplication.instance.context.getString(R.string.public_pick_it_up_at_the_door)
            2 -> BaseApplication.instance.context.getString(R.string.public_configure_the_driver)
            else -> BaseApplication.instance.context.getString(R.string.public_scan_code_and_place_an_order)
        }


    //取车时间
    val orderStartTime: String
        get() = TimeUtil.formatDateMinuteMillis(startTime)

    //还车时间
    val orderEndTime: String
        get() = TimeUtil.formatDateMinuteMillis(endTime)

    /**
     * Codes 3 and 4 share one label, as do 5 and 6; 7 is not listed here, so it shows the
     * unknown-state text.
     */
    val orderStatusText: String
        get() = when (orderStatus) {
            //在车内
            1 -> BaseApplication.instance.context.getString(R.string.public_In_the_car)
            //等待用户取车
            2 -> BaseApplication.instance.context.getString(R.string.public_wait_for_the_user_to_pick_up_the_car)
            //订单中
            3,4 -> BaseApplication.instance.context.getString(R.string.public_in_the_lease)
            //确保归还中
            5,6 -> BaseApplication.instance.context.getString(R.string.public_return_the_car)
            //订单取消
            8 -> BaseApplication.instance.context.getString(R.string.public_canceled)
            else -> BaseApplication.instance.context.getString(R.string.public_unknown_state)
        }

    /**
     * Returns a color resource id, not a resolved color. Statuses 1 to 4 use the app color; every
     * other value, including 7 and 8, is gray.
     */
    val orderStatusTextColor: Int
        get() = when (orderStatus) {
            1,2,3,4 -> R.color.public_app_color
            5,6,7 -> R.color.public_gray_999
            else -> R.color.public_gray_999
        }

    //车辆信息
    val mVehicleInformation: String
        get() = "$brandName$modelName" + " " + "$stall" + " " +cc+" | " +  boxNum

}
