/*
 * Carries a rental's prepaid price breakdown as text, made Parcelable by Parcelize.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.android.parcel.Parcelize

/**
 * Every amount is a String, so arithmetic needs parsing first.
 */
@StabilityInferred(parameters = 1)
@Parcelize
data class PayFirstPriceDetailJson(
    val baseServerFee:String,
    val depositFee:String,
    val illegalFee:String,
    val mileageLimit:String,
    val payFirstPriceFee:String,
    val rentCarFee:String,
    val totalDayCount:String
):Parcelable
