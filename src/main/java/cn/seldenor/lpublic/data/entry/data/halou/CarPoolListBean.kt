/*
 * Wraps a mutable list of carpool orders together with a nullable transfer count, so both travel
 * as one Parcelable.
 */
package cn.seldenor.lpublic.data.entry.data.halou

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CarPoolListBean(val list: MutableList<CarPoolBean>, val carpoolTransferNum: Int?) : Parcelable
