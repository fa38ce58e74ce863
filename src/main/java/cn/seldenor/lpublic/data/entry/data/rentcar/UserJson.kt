/*
 * Holds a person's name, mobile number, identity card and driving licence numbers; unlike
 * TakeAndReturnUserJson, ownerName here cannot be null.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserJson(
    val drivingLicenseNum: String,
    val identityCardNum: String,
    val mobile: String,
    val name: String,
    val ownerName: String
) : Parcelable
