/*
 * Immutable carpool order record, parcelable for passing between Android components, with status
 * and flag values held as Int codes.
 */
package cn.seldenor.lpublic.data.entry.data.specially

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CarPoolBean(
    val destAddress: String,
    val isOnePrice: Int,
    val offerPrice: Double,
    val orderId: Int,
    val orderSn: String,
    val orderStatus: Int,
    val originAddress: String,
    val passengerMobile: String,
    val passengerName: String,
    val seatNum: Int,
    val isAppointment: Int,
    val strokeStatus: Int,
    val carType: Int,       //汽车信息
    val orderType: Int
) : Parcelable
