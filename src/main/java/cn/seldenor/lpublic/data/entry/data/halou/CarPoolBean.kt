/*
 * An immutable record of one carpool order, passed between Android components as a Parcelable. The
 * @Parcelize plugin generates the parcel read and write code from the constructor properties.
 * Being a data class, it also gets equals, hashCode and copy over all thirteen properties.
 */
package cn.seldenor.lpublic.data.entry.data.halou

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes the properties in constructor order, so reordering, adding or removing one
 * changes the parcel layout that both sides must share.
 */
@Parcelize
data class CarPoolBean(
        /**
         * 终点地址
         */
        val destAddress: String,
        /**
         * 是否一口价
         */
        val isOnePrice: Int,
        /**
         * 报价金额
         */
        val offerPrice: Double,
        /**
         * 订单id
         */
        val orderId: Int,
        /**
         * 订单编号
         */
        val orderSn: String,
        /**
         * 订单状态
         */
        val orderStatus: Int,
        /**
         * 起点地址
         */
        val originAddress: String,
        /**
         * 乘客手机号
         */
        val passengerMobile: String,
        /**
         * 乘客姓名
         */
        val passengerName: String,
        /**
         * 坐席数
         */
        val seatNum: Int,
        /**
         * 是否预约
         */
        val isAppointment: Int,
        /**
         * 行程状态
         */
        val strokeStatus: Int,
        /**
         * 车辆类型
         */
        val carType: Int
)
        : Parcelable
