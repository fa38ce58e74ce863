package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 坐标地址json
 */
@Parcelize
data class ReturnCarAddressJson(
        val addressDetails: String,
        val lat: String,
        val lon: String
) : Parcelable
