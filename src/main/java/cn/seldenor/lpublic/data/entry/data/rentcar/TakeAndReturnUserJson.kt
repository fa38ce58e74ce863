/*
 * Holds a person's name, mobile number, identity card and driving licence numbers, plus an owner
 * name that may be null, as a Parcelable value.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TakeAndReturnUserJson(
    val drivingLicenseNum: String,
    val identityCardNum: String,
    val mobile: String,
    val name: String,
    val ownerName: String?
) : Parcelable
