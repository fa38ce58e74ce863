package cn.seldenor.lpublic.data.entry.data.specially

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**拼车列表
 */
@Parcelize
data class CarPoolListBean(
    val list: List<CarPoolBean>,
    val carpoolTransferNum: Int?
) : Parcelable
