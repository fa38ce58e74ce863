/*
 * Pairs a PriceJson list with a Photo list in one record.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so PriceJson and Photo must be types it can write.
 */
@Parcelize
data class CostReturnDetails(
    val additionalVO: List<PriceJson>,
    val costVoucherPhoto: List<Photo>
) : Parcelable
