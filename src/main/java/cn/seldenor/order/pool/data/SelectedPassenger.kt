package cn.seldenor.order.pool.data

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * 选择的乘车人
 * @property passengersName 姓名
 * @property identityCard 证件号码
 * @property phone 手机号码
 * @property passengersType 乘车人类型
 */
@Serializable
data class SelectedPassenger(
    @SerializedName("identityCard")
    val identityCard: String = "",
    @SerializedName("passengersName")
    val passengersName: String = "",
    @SerializedName("passengersType")
    val passengersType: Int = 0,
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("type")
    val type: Int = 0
)
