/*
 * Parcelable request carrying user, type and order numbers, with uid defaulting to zero.
 */
package cn.seldenor.lpublic.data.socket

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
class RequestBean(var uid: Int = 0, var type: Int, var orderId: Int) : Parcelable {
    /**
     * Parcelling skips these constants.
     */
    @IgnoredOnParcel
    val id = "20"
    @IgnoredOnParcel
    val isDriver = 1
}
