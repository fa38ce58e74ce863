/*
 * Holds a rental's extra fees, their receipt photos and a remark as one Parcelable value that can
 * pass between Android components.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeedbackDetails(
    val additionalVO: List<PriceJson>, //附加费用
    val costVoucherPhoto: List<Photo>, //产生费用相关凭证图片
    val remark: String //费用补充说明
) : Parcelable
