package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 预结算信息
 *
 * @property baseServerFee 基础服务费
 * @property depositFee 押金
 * @property illegalFee 违章费
 * @property mileageLimit 里程限制
 * @property payFirstPriceFee 预结算金额
 * @property rentCarFee 租金
 * @property totalDayCount 总天数
 */
@Parcelize
data class ReturnDefaultFeeJson(
        val baseServerFee: String,
        val depositFee: String,
        val illegalFee: String,
        val mileageLimit: String,
        val payFirstPriceFee: String,
        val rentCarFee: String,
        val totalDayCount: String
) : Parcelable
