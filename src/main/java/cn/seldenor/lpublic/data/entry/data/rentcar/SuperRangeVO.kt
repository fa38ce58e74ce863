package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Over-mileage and over-time limits of a rental order.
 */
@Parcelize
data class SuperRangeVO(
    val superMileageOne: String?,   //每超限1千米收费(半天)
    val superMileageTwo: String?,   //每超限1千米收费(一天)
    val timeLimitOne: String?,      //超过半天不满一天按一天收费的时间
    val timeLimitTwo: String?       //超过次日N:00还车按一天收费
) : Parcelable
