/*
 * Wraps an optional list of outTime and shiftId pairs, null by default.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

data class ShiftTimeHttpBean(val time: ArrayList<ShiftTimeBean>? = null) {
    @Parcelize
    data class ShiftTimeBean(val outTime: Long = 0,
            val shiftId: Int = 0): Parcelable
}
