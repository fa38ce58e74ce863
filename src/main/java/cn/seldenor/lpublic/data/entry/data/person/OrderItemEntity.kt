/*
 * Wraps one order record as a data-bound list row and turns its raw codes into display values. The
 * constructor fields hold the order values as given, and the computed properties read serviceType,
 * charterFlag, isCharter, carType, orderType, orderStatus and isPlatformPay to pick strings from
 * the application context, color resources and visibility flags. getLayout and getVariableId give
 * the IBean binding code the row layout to inflate and the binding variable that receives this
 * object. Each custom getter has no backing field and recomputes on every read, so reassigning the
 * var fields isAppointment or orderStatus changes the text shown on the next binding pass.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.getServiceTypeName
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.StringUtils

/**
 * As a data class, equals, hashCode and copy cover every constructor parameter. serviceType,
 * driverPrice and carLevelId are the only non-null fields without defaults. isCharter, isPay,
 * isOnePrice, isPlatformPay, charterFlag, taxiOrderType, orderStatus and ptel fall back to their
 * defaults only when the caller omits them.
 */
data class OrderItemEntity(
        val acceptTime: String?,
        val adcode: String?,
        val appointmentTime: String?,
        val areaCode: Any?,
        val carId: Int?,
        val carType: Int?,
        val cityCode: String?,
        val ckStrokeId: Int?,
        val couponId: Int?,
        val createdAt: String?,
        val destination: String?,
        val routeOrigin: String?,
        val routeDestination: String?,
        val destinationAdCode: String?,
        val destinationAddress: String?,
        val destinationCityCode: String?,
        val destinationLat: String?,
        val destinationLon: String?,
        val driverSex: Int?,
        val employee: Int?,
        val employer: Int?,
        val endTime: String?,
        val excludingPrice: Double?,
        val id: Int?,
        val isCharter: Int = 0,
        val isAbnormalOrder: Int?,
        var isAppointment: Int?,
        val isBack: Int?,
        val isChange: Int?,
        val isCkReply: Int?,
        val isCoupon: Int?,
        val isFriendshake: Int?,
        val isInvoice: Int?,
        val isMutualReply: Int?,
        val isPooling: Int?,
        val isResponsible: Int?,
        val isService: Int?,
        val isSjReply: Int?,
        val lat: String?,
        val location: String?,
        val lon: String?,
        val offerDistance: Int?,
        val offerDuration: Int?,
        val offerPrice: Double?,
        val orderAddress: Any?,
        val orderImei: Any?,
        val orderImsi: Any?,
        val orderLat: Any?,
        val orderLon: Any?,
        val orderMac: Any?,
        val orderSn: String?,
        var orderStatus: Int? = 0,
        val orderType: Int?,
        val origin: String?,
        val payCode: Int?,
        val payPrice: Double?,
        val payStatus: Int?,
        val platform: String?,
        val priceDetails: String?,
        val reason: String?,
        val remark: String?,
        val seatNum: Int?,
        val serviceType: Int,
        val startTime: String?,
        val strokeId: Int?,
        var strokeStatus: Int?,
        val thankFee: Double?,
        val tollFee: Int?,
        val tpOrderSn: String?,
        val transactionDistance: Int?,
        val transactionDuration: Int?,
        val transactionPrice: Double?,
        val updatedAt: String?,
        val driverPrice: Double,
        val waOrderData: Any?,
        val shiftId: Int?,
        val carLevelId: Int,
        val isPay: Int = 0,
        val isOnePrice: Int = 0,
        val routeOriginAdCode: String?,
        val routeDestinationAdCode: String?,
        val remainNum: Int?,
        val originFenceCityCode: String?,
        val originFenceCityName: String?,
        val fenceCityCode: String?,
        val fenceCityName: String?,
        val isPlatformPay: Int = 0,
        val charterFlag: Int = 0,  // 订单是否是包车辆(0不是 1是)
        val taxiOrderType: Int = 0,//订单类型 1城际,其他城区
        val voiceFileUrl: String?,//语音文件请求地址
        val ptel: String = ""

) : IBean() {
    // Row layout that IBean's binding code inflates for this item.
    override fun getLayout(): Int {
        return R.layout.person_item_order
    }

    // Delegates to getServiceTypeName, so the label set for each serviceType code lives there, not
    // in this class.
    val textIName: String //类型名称
        get() {
            return getServiceTypeName(serviceType)
        }

    // The elvis operator binds tighter than && and ==, so this reads as (orderType is not 80, with
    // null counting as not 80) && serviceType == 2. For example, orderType 80 with serviceType 2
    // gives false, and orderType null with serviceType 2 gives true.
    val levelVisi: Boolean
        get() = orderType?.let { it != 80 } ?: true && serviceType == 2

    // Returns an Int flag, not a Boolean: 0 for a chartered serviceType 2 order or a serviceType 2
    // order with carType 10, otherwise isOnePrice unchanged.
    fun isOnePriceVisi() = if (serviceType == 2 && charterFlag == 1) 0 else if (serviceType == 2 && carType == 10) 0 else isOnePrice
    // 1 when the order is chartered (serviceType 2 with charterFlag, or serviceType 6 with
    // isCharter) or carType is 10, else 0. poolText picks a label in exactly these cases.
    val poolVisi: Int
        get() {
            if ((serviceType == 2 && charterFlag == 1)
                    || (serviceType == 6 && isCharter == 1)
                    || (carType == 10)) {
                return 1
            }
            return 0
        }
    // The branches are checked in order, so a chartered order with carType 10 shows the charter
    // label, not the level-ten label.
    val poolText: String
        get() {
            when {
                serviceType == 2 && charterFlag == 1 -> {
                    return BaseApplication.getInstance().getContext().getString(R.string.public_order_chartered_bus)
                }
                serviceType == 6 && isCharter == 1 -> return BaseApplication.getInstance().getContext().getString(R.string.public_order_chartered_bus)
                carType == 10 -> return BaseApplication.getInstance().getContext().getString(R.string.public_car_level_ten)
                else -> return ""
            }


        }
    // Hidden only for serviceType 6.
    val appointmentTimeVisible: Boolean
        get() = serviceType != 6

    // orderType 50 wins over isAppointment. Otherwise only isAppointment == 1 gives the
    // appointment text, and null or any other value gives the real-time text.
    val appointmentTimeText: String//预约
        get() {
            if (orderType != null && orderType == 50) {
                return BaseApplication.getInstance().getContext().getString(R.string.public_call_car)
            } else {
                return if (isAppointment != null && isAppointment == 1) {
                    BaseApplication.getInstance().getContext().getString(R.string.public_appointment)
                } else {
                    BaseApplication.getInstance().getContext().getString(R.string.public_real_time)
                }
            }

        }

    // Only taxiOrderType 1 gives the intercity text. The default 0 and every other value give the
    // urban text.
    val taxiOrderTypeText: String//订单类型 1城际,其他城区
        get() {
            return if (taxiOrderType == 1) {
                "城际"
            } else {
                "城区"
            }

        }

    // A chartered serviceType 2 order shows a seat count one more than seatNum. For example,
    // seatNum 4 gives the charter string, then ":5", then public_zuo. A null seatNum gives 0.
    val textILevel: String//等级
        get() {
            if (serviceType == 2 && charterFlag == 1) {
                val num: Int = if (seatNum != null) {
                    seatNum + 1
                } else {
                    0
                }
                return BaseApplication.getInstance().getContext().getString(R.string.public_order_chartered_bus) + ":" + num + BaseApplication.getInstance().getContext().getString(R.string.public_zuo)
            } else {
                // A null or unlisted carType falls back to the level-one string, the same as
                // carType 1.
                return when (carType) {
                    1 -> BaseApplication.getInstance().getContext().getString(R.string.public_car_level_one)
                    2 -> BaseApplication.getInstance().getContext().getString(R.string.public_car_level_two)
                    3 -> BaseApplication.getInstance().getContext().getString(R.string.public_car_level_three)
                    4 -> BaseApplication.getInstance().getContext().getString(R.string.public_car_level_four)
                    5 -> BaseApplication.getInstance().getContext().getString(R.string.public_car_level_five)
                    10 -> BaseApplication.getInstance().getContext().getString(R.string.public_car_level_ten)
                    else -> BaseApplication.getInstance().getContext().getString(R.string.public_car_level_one)
                }
            }

        }


    // Non-empty only for carType 10. It shows seatNum as stored, without the +1 that textILevel
    // adds for charters.
    val textSeatNum: String
        get() {
            return when (carType) {
                10 -> {
                    "(" + seatNum + BaseApplication.getInstance().getContext().getString(R.string.public_zuo) + ")"
                }
                else -> ""
            }

        }


    // isPlatformPay == 1 overrides every status and always shows public_status_6. Otherwise
    // orderStatus selects the text. Statuses 1 and 2 share one string, 5 to 7 share one, and 8 and
    // 9 share one. A null or unlisted status gives an empty string.
    val textIPrice: String//消费详情
        get() {
            if (isPlatformPay == 1) {
                return BaseApplication.getInstance().getContext().getString(R.string.public_status_6)
            } else {
                // serviceType 6 uses the same status groups but never adds a price.
                return if (serviceType == 6) {
                    when (orderStatus) {
                        1 -> {
                            BaseApplication.getInstance().getContext().getString(R.string.public_status_1)
                        }
                        2 -> {
                            BaseApplication.getInstance().getContext().getString(R.string.public_status_1)
                        }
                        3 -> {
                            BaseApplication.getInstance().getContext().getString(R.string.public_status_2)
                        }
                        4 -> {
                            BaseApplication.getInstance().getContext().getString(R.string.public_status_3)
                        }
                        5 -> {
                            BaseApplication.getInstance().getContext().getString(R.string.public_status_5)
                        }
                        6 -> {
                            BaseApplication.getInstance().getContext().getString(R.string.public_status_5)
                        }
                        7 -> {
                            BaseApplication.getInstance().getContext().getString(R.string.public_status_5)
                        }
                        8 -> {
                            BaseApplication.getInstance().getContext().getString(R.string.public_status_4)
                        }
                        9 -> {
                            BaseApplication.getInstance().getContext().getString(R.string.public_status_4)
                        }
                        else -> {
                            ""
                        }
                    }
                } else {
                    when (orderStatus) {
                        1 -> {
                            BaseApplication.getInstance().getContext().getString(R.string.public_status_1)
                        }
                        2 -> {
                            BaseApplication.getInstance().getContext().getString(R.string.public_status_1)
                        }
                        // Status 3 puts the yuan sign and driverPrice, formatted by
                        // BigDecimalUtil.format to 2 places, before public_status_2.
                        3 -> {
                            "￥" + BigDecimalUtil.format(driverPrice, 2) + " " + BaseApplication.getInstance().getContext().getString(R.string.public_status_2)
                        }
                        // At status 4, a type-50 order shows the status_5 text instead of an
                        // amount. Any other type shows payPrice, with null treated as 0.0, before
                        // public_status_3.
                        4 -> {
                            if (orderType != null && orderType == 50) {
                                BaseApplication.getInstance().getContext().getString(R.string.public_status_5)
                            }
                            else {
                                "￥" + BigDecimalUtil.format(payPrice ?: 0.0, 2) + " " + BaseApplication.getInstance().getContext().getString(R.string.public_status_3)
                            }
                        }
                        5 -> {
                            BaseApplication.getInstance().getContext().getString(R.string.public_status_5)
                        }
                        6 -> {
                            BaseApplication.getInstance().getContext().getString(R.string.public_status_5)
                        }
                        7 -> {
                            BaseApplication.getInstance().getContext().getString(R.string.public_status_5)
                        }
                        8 -> {
                            BaseApplication.getInstance().getContext().getString(R.string.public_status_4)
                        }
                        9 -> {
                            BaseApplication.getInstance().getContext().getString(R.string.public_status_4)
                        }
                        else -> {
                            ""
                        }
                    }
                }

            }

        }


    // Gives a color resource id, not a color value. An empty destination gets public_black_9,
    // matching the placeholder endText shows.
    val endColor: Int//目的地颜色
        get() = if (StringUtils.isEmpty(destination)) R.color.public_black_9 else R.color.public_black_6


    // Falls back to the public_endaddress placeholder when destination is empty, so the result is
    // non-null unless getString itself returns null.
    val endText: String?//目的地
        get() = if (StringUtils.isEmpty(destination)) BaseApplication.getInstance().getContext().getString(R.string.public_endaddress) else destination

    // Binding variable id (BR.ItemOrderEntity) that the row layout declares to receive this
    // entity.
    override fun getVariableId(): Int {
        return BR.ItemOrderEntity
    }
}
