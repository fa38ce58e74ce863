package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 取车 归还 车况
 */
@Parcelize
data class TakeCarConditionJson(
    val carMileage: String, // 0.0
    val remake: String, // 0
    val urlPhoto: ArrayList<Photo>,
    val insideUrlPhoto: List<Photo>?//内饰
) : Parcelable
