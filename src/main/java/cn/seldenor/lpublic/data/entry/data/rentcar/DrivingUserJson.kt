/*
 * Bundles one driver's licence, identity card, mobile and name strings.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DrivingUserJson(
    val drivingLicenseNum: String,
    val identityCardNum: String,
    val mobile: String,
    val name: String,
    val ownerName: String
) : Parcelable
