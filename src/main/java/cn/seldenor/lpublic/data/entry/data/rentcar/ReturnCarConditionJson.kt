package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 车况json
 *
 * @property urlPhoto 外观照片地址
 * @property insideUrlPhoto 内饰照片地址
 * @property remake 备注
 */
@Parcelize
data class ReturnCarConditionJson(
        val carMileage: String,
        val remake: String,
        val urlPhoto: List<Photo>,
        val insideUrlPhoto: List<Photo>?
) : Parcelable
